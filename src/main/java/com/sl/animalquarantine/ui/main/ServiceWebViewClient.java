/*
 * Keeps links followed in MyWebViewActivity's page inside that activity's own web view.
 */
package com.sl.animalquarantine.ui.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ServiceWebViewClient extends WebViewClient {
    final MyWebViewActivity activity;

    ServiceWebViewClient(MyWebViewActivity myWebViewActivity) {
        this.activity = myWebViewActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        activity.webView.loadUrl(str);
        return false;
    }
}
