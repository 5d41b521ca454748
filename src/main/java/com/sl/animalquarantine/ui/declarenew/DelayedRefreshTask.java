/*
 * Runnable that calls the activity's saveDeclare when run, so saving can be posted to a handler or
 * thread.
 */
package com.sl.animalquarantine.ui.declarenew;

class DelayedRefreshTask
        implements Runnable {
    DelayedRefreshTask(AddDeclareNewActivity addDeclareNewActivity) {
        activity = addDeclareNewActivity;
    }

    @Override
    public void run() {
        activity.saveDeclare();
    }

    final AddDeclareNewActivity activity;
}
