package com.sl.animalquarantine.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Application class: gives static access to the application context and keeps the stack of
 * created activities so that all of them can be finished on exit.
 */
public class MyApplication extends Application {
    /**
     * Null until onCreate has run, so getAppContext() returns null before that.
     */
    private static MyApplication instance;

    /**
     * Activities in creation order; an activity leaves the list when it is destroyed.
     */
    private static final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered in onCreate so every activity, the first included, passes onActivityCreated.
        registerActivityLifecycleCallbacks(new ActivityStackCallbacks());
    }

    public static Context getAppContext() {
        return instance;
    }

    /**
     * Finishes every activity still on the stack.
     */
    public static void finishAllActivities() {
        // Loops over a copy, so removals by onActivityDestroyed cannot disturb the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            // Activities already finishing are skipped, so finish is not called on them twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once; the destroy callbacks that follow remove from an empty list and change
        // nothing.
        activities.clear();
    }

    /**
     * Pushes activities on creation and removes them on destruction.
     */
    private static class ActivityStackCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Added on every creation, re-creation after a configuration change included. The old
            // instance leaves through its own destroy callback.
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
