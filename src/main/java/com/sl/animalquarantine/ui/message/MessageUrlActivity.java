/*
 * Opens the link carried by a pushed message. The MessageBean from the intent supplies the toolbar
 * title and the URL, which loads in a JavaScript-enabled WebView scaled to the screen width.
 */
package com.sl.animalquarantine.ui.message;

import android.os.Build;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.MessageBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.view.ProgressWebView;
import com.sl.animalquarantine_js.R;

/**
 * Shows the page a message links to (extra "bean", its additionalRedirectUrl) in a WebView;
 * links open in the same view through MessageUrlWebViewClient.
 */
public class MessageUrlActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.pwb_message)
    ProgressWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_url;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // The caller must put a MessageBean under "bean" as a Serializable extra; the cast assumes
        // it.
        MessageBean bean = (MessageBean) getIntent().getSerializableExtra("bean");
        toolbarTitle.setText(bean.getNOTIFICATION_CONTENT_TITLE());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Wide viewport with overview mode lays the page out at its own width and zooms out to fit
        // the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The mixed-content setting is applied only on API levels above 21; on older ones the
        // WebView default stays.
        if (Build.VERSION.SDK_INT > 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The client is set before loadUrl so the very first load already goes through
        // MessageUrlWebViewClient.
        webView.setWebViewClient(new MessageUrlWebViewClient(this));
        webView.loadUrl(bean.getAdditionalRedirectUrl());
    }
}
