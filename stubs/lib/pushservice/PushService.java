/*
 * Stand-in for the push notification service (its servers and the part of it that runs in the app), which can't be
 * had here. A notification handed to it is delivered to the app as the service does: it gets a new notification id
 * and goes to the app's receivers of ACTION_NOTIFICATION_RECEIVED as a broadcast, with the title, the text and the
 * sender's own fields (a JSON object) as extras. It shows nothing in the status bar.
 */
package pushservice;

import android.content.Context;
import android.content.Intent;

/**
 * The push service as the app sees it: the broadcast it delivers notifications with, and delivering one.
 */
public final class PushService {
    /** Action of the broadcast that hands a received notification to the app. */
    public static final String ACTION_NOTIFICATION_RECEIVED = "pushservice.intent.NOTIFICATION_RECEIVED";
    /** The notification's id (int), new for each notification. */
    public static final String EXTRA_NOTIFICATION_ID = "pushservice.NOTIFICATION_ID";
    /** The notification's title. */
    public static final String EXTRA_NOTIFICATION_TITLE = "pushservice.NOTIFICATION_CONTENT_TITLE";
    /** The notification's text. */
    public static final String EXTRA_ALERT = "pushservice.ALERT";
    /** The sender's own fields, a JSON object as text. */
    public static final String EXTRA_EXTRA = "pushservice.EXTRA";

    private static int lastNotificationId;

    private PushService() {
    }

    /** Delivers a notification to the app of the context. */
    public static synchronized void deliver(Context context, String title, String alert, String extra) {
        context.sendBroadcast(new Intent(ACTION_NOTIFICATION_RECEIVED)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_NOTIFICATION_ID, ++lastNotificationId)
                .putExtra(EXTRA_NOTIFICATION_TITLE, title)
                .putExtra(EXTRA_ALERT, alert)
                .putExtra(EXTRA_EXTRA, extra));
    }
}
