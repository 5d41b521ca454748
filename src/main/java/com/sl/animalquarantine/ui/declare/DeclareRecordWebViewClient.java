/*
 * Keeps link navigation inside the record WebView and turns every followed link into a POST
 * carrying the adapter's request body as bytes; returning true stops the WebView loading the URL
 * itself.
 */
package com.sl.animalquarantine.ui.declare;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DeclareRecordWebViewClient extends WebViewClient {
    final DeclareRecordAdapter adapter;
    final WebView webView;

    DeclareRecordWebViewClient(DeclareRecordAdapter adapter, WebView webView) {
        this.adapter = adapter;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        webView.postUrl(url, adapter.requestBody.getBytes());
        return true;
    }
}
