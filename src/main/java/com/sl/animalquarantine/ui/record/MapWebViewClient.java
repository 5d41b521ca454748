/*
 * Keeps every link clicked on the map page inside the activity's own WebView.
 */
package com.sl.animalquarantine.ui.record;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class MapWebViewClient extends WebViewClient {

    final MapActivity activity;

    MapWebViewClient(MapActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.webView.loadUrl(url);
        // Returning false also lets this WebView continue the load itself.
        return false;
    }

}
