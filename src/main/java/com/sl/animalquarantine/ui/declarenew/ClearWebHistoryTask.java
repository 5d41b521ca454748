/*
 * Runnable holding a CertificateInformationActivity that, when run, clears the back-and-forward
 * history of that activity's webView field.
 */
package com.sl.animalquarantine.ui.declarenew;

class ClearWebHistoryTask implements Runnable {
    final CertificateInformationActivity activity;

    ClearWebHistoryTask(CertificateInformationActivity certificateInformationActivity) {
        activity = certificateInformationActivity;
    }

    @Override
    public void run() {
        activity.webView.clearHistory();
    }
}
