package com.sl.animalquarantine.ui.declarenew;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AdapterWebViewClient extends WebViewClient {

    AdapterWebViewClient(DeclareRecordNewAdapter declareRecordNewAdapter, WebView view) {
        adapter = declareRecordNewAdapter;
        webView = view;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {
        // Every link is reloaded as a POST carrying the adapter's requestBody, using the WebView
        // passed in, not the one in the callback.
        webView.postUrl(url, adapter.requestBody.getBytes());
        // Returning true stops the WebView loading the URL itself, so only the POST runs.
        return true;
    }

    final WebView webView;
    final DeclareRecordNewAdapter adapter;
}
