/*
 * Shows one fixed web page in a ProgressWebView below a toolbar. onCreate binds the views with
 * ButterKnife. initView, an override of the BaseActivity hook, sets the toolbar title, then
 * configures the web view and loads the page. The activity uses no presenter.
 */
package com.sl.animalquarantine.ui.main;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.view.ProgressWebView;
import com.sl.animalquarantine_js.R;

public class MyWebViewActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.pwb_map)
    ProgressWebView webView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_webview;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The page needs no presenter, so none is created.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads toolbarTitle and webView, so it may run only after this binding has
        // filled them.
        ButterKnife.bind(this);
    }


    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("联系我们");
        initWebView();
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //设置支持属性
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置自适应屏幕，两者合用
        //将图片调整到适合WebView的大小
        settings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        // The check is strictly greater than 21, so it applies on API 22 and above.
        // MIXED_CONTENT_ALWAYS_ALLOW lets a secure page load insecure resources.
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Leaves network images enabled so the page's remote pictures load.
        webView.getSettings().setBlockNetworkImage(false);

        webView.loadUrl("http://host.example/html5/service.html");
        // The client keeps link navigation inside this web view instead of handing it to another
        // app.
        webView.setWebViewClient(new ServiceWebViewClient(this));
    }
}
