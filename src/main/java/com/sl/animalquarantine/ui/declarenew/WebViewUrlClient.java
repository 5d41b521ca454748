/*
 * Keeps link navigation inside WebForAnimalNewActivity's WebView.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient {
    final WebForAnimalNewActivity activity;

    WebViewUrlClient(WebForAnimalNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {//webview就会不跳转浏览器而跳转到当前webview
        // Loads into the activity's webView field rather than the view argument, and returns false
        // so the WebView also handles the URL itself.
        activity.webView.loadUrl(url);
        return false;
    }
}
