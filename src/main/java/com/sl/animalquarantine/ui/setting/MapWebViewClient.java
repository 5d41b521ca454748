/*
 * After every page load, calls the page's addMarker script with the activity's longitude and
 * latitude. Link clicks load in the same WebView.
 */
package com.sl.animalquarantine.ui.setting;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class MapWebViewClient extends WebViewClient {
  final FarmerPositionActivity activity;

  MapWebViewClient(FarmerPositionActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageFinished(WebView view, String url) {
    activity.webView.loadUrl(
        "javascript:addMarker(" + activity.longitude + "," + activity.latitude + ")");
  }

  @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
    activity.webView.loadUrl(url);
    return false;
  }
}
