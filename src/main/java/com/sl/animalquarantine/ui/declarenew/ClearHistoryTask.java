/*
 * Clears the WebView's back/forward history when run, which is used after the detail page is
 * reloaded from the back key.
 */
package com.sl.animalquarantine.ui.declarenew;

class ClearHistoryTask implements Runnable {
    final WebForAnimalNewActivity activity;

    ClearHistoryTask(WebForAnimalNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.webView.clearHistory();
    }
}
