/*
 * Keeps link navigation inside the message screen: when a page asks to go to a new URL, the URL is
 * loaded into the activity's own webView.
 */
package com.sl.animalquarantine.ui.message;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class MessageUrlWebViewClient extends WebViewClient {
    final MessageUrlActivity activity;

    MessageUrlWebViewClient(MessageUrlActivity activity){
        this.activity = activity;
    }
    /**
     * 当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，
     * 则返回true，不接管则返回false
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.webView.loadUrl(url);
        return false;
    }
}
