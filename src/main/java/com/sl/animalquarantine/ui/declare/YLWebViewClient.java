/*
 * Handles link taps in the activity's WebView: with a positive declarationId the link is loaded by
 * GET, otherwise it is posted with the activity's request body; returning true stops default
 * loading.
 */
package com.sl.animalquarantine.ui.declare;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class YLWebViewClient extends WebViewClient {
    final YLWebViewActivity activity;

    YLWebViewClient(YLWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (activity.declarationId > 0) {
            activity.webView.loadUrl(url);
        } else {
            activity.webView.postUrl(url, activity.requestBody.getBytes());
        }
        return true;
    }
}
