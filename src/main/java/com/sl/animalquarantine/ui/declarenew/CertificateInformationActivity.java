package com.sl.animalquarantine.ui.declarenew;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.sl.animalquarantine.base.AppConfig;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.PostWebShowRequest;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.EncryptUtil;
import com.sl.animalquarantine.view.ProgressWebView;
import com.sl.animalquarantine_js.R;

/**
 * 检疫证明信息: the web page of a certified declaration batch (extras "postShowType" and
 * "batchGroupCode"), posted like the detail page of WebForAnimalNewActivity. Back inside the page
 * goes back in its history; at the first page it closes the screen.
 */
public class CertificateInformationActivity extends BaseActivity {
    ProgressWebView webView;
    private String pageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_url;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {
        super.initView();
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("检疫证明信息");
        webView = (ProgressWebView) findViewById(R.id.pwb_message);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT > 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setBlockNetworkImage(false);
        webSettings.setDisplayZoomControls(false);
        // Links open inside this view, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        loadPage();
    }

    private void loadPage() {
        String request = buildRequestJson(new PostWebShowRequest(
                getIntent().getIntExtra("postShowType", 0),
                getIntent().getStringExtra("batchGroupCode")));
        // In a form-encoded body a "+" would be read as a space, so it is sent as %2b; no other
        // character is escaped.
        String requestBody = "RequestEncryptionJson=" + EncryptUtil.encrypt(request).replace("+", "%2b");
        // Kept so the posted page can be recognised in the back history.
        pageUrl = AppConfig.getInstance().getAqWebUrl() + "DeclarationAnimalH5DetailAndOperation";
        webView.postUrl(pageUrl, requestBody.getBytes());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            // Going back onto the posted page would resend it without its body, so the page is
            // posted again and the history before it dropped once it has loaded.
            int index = webView.copyBackForwardList().getCurrentIndex();
            // For example, at index 2 with entry 1 being pageUrl, back posts the page again
            // instead of stepping to entry 1.
            if (index > 0 && pageUrl.equals(webView.copyBackForwardList().getItemAtIndex(index - 1).getUrl())) {
                loadPage();
                // The 600 ms wait is fixed and is not tied to the page actually finishing.
                webView.postDelayed(new ClearWebHistoryTask(this), 600);
            } else {
                webView.goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // WebView.destroy() expects a view detached from the window, so it is removed from its
        // parent first.
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }
}
