/*
 * Shows the H5 declaration detail page in a WebView. initView configures the WebView, registers a
 * JavaScript bridge and POSTs an encrypted request built from the intent extras postShowType and
 * batchGroupCode. The back key walks the page history but re-posts the detail page instead of
 * returning to it. onDestroy tears the WebView down. The page can close the activity by calling
 * the bridge with type 1.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.AppConfig;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.PostWebShowRequest;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.EncryptUtil;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.view.ProgressWebView;
import com.sl.animalquarantine_js.R;

public class WebForAnimalNewActivity extends BaseActivity {

  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.pwb_message)
  ProgressWebView webView;
  /**
   * The last form body posted, shaped as RequestEncryptionJson=<encrypted request>.
   */
  private String requestBody;

  @Override
  public void initBeforeCreate() {
    super.initBeforeCreate();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_message_url;
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  public void initData() {
    super.initData();

    String mTitle = getIntent().getStringExtra("title");
      toolbarTitle.setText(mTitle);

  }

  @Override
  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  public void initView() {
    super.initView();
    android.webkit.WebSettings webSettings = webView.getSettings();
        /*
        * 设置是否支持 Javascript
        */
    webSettings.setJavaScriptEnabled(true);
    //    支持通过JS打开新窗口   setJavaScriptCanOpenWindowsAutomatically
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置允许JS弹窗
    // Caching is off, so every load fetches the page afresh.
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSettings.setUseWideViewPort(true);
    //    缩放至屏幕大小
    webSettings.setLoadWithOverviewMode(true);

    // Mixed content is allowed only on SDK levels above 21, which lets HTTPS pages load HTTP
    // resources there.
    if (Build.VERSION.SDK_INT > 21) {
      webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); // 设置允许运行所有的
    }

    // Page script reaches WebJsInterface as window.android. Only its @JavascriptInterface methods
    // are visible to script.
    webView.addJavascriptInterface(
        new WebJsInterface(getApplication()), "android");
    webView.getSettings().setBlockNetworkImage(false); // 不阻塞加载网络图片
    webView.getSettings().setDisplayZoomControls(false); // 隐藏放大缩小控件
    loadDetailPage();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // The keyboard starts hidden, and the window resizes when the keyboard appears so inputs on
    // the page stay in view.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
  }


  @Override
  protected void onDestroy() {
    // The WebView is detached from its parent, stopped and emptied before destroy(), since destroy
    // is meant for a view already removed from the hierarchy. super.onDestroy runs last.
    ViewParent parent = webView.getParent();
    if (parent != null) {
      ((ViewGroup) parent).removeView(webView);
    }

    webView.stopLoading();
    webView.getSettings().setJavaScriptEnabled(false);
    webView.clearHistory();
    webView.clearView();
    webView.removeAllViews();
    webView.destroy();
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {

    // The back key is consumed whenever the WebView has history, even if no step ends up being
    // taken. Without history, default handling closes the activity.
    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
      WebBackForwardList webBackForwardList = webView.copyBackForwardList();
      if (webBackForwardList != null) {
        if (webBackForwardList.getSize() != 0) {
          //                        获取后退的上一个页面，
          WebHistoryItem webHistoryItem =
              webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1);

          if (webHistoryItem != null) {
            if (webHistoryItem
                .getUrl()
                .equals(AppConfig.getInstance().getAqWebUrl() + "DeclarationAnimalH5DetailAndOperation")) {
              loadDetailPage();
              webView.postDelayed(new ClearHistoryTask(this), 600);
            }else {
              webView.goBack();
            }
          }
        }
      }
      return true;
    } else {

      return super.onKeyDown(keyCode, event);
    }
  }

  private class WebJsInterface {

    Context context;

    public WebJsInterface(Context context) {
      this.context = context;
    }

    @JavascriptInterface
    public void returnAndroid(int type, String messaage) {

      LogUtil.log(type + "-------------" + messaage);
      if (type == 1) {
        finish();
      }
    }
  }

  //    请求报文数据
  private void loadDetailPage() {
    // The request object is turned into JSON by buildRequestJson and passed through
    // EncryptUtil.encrypt. Every '+' is then replaced with %2b because the body is form-encoded,
    // where a bare '+' decodes as a space; for example "ab+c=" is sent as "ab%2bc=". The URL is
    // the configured web base plus DeclarationAnimalH5DetailAndOperation, the same string
    // onKeyDown compares against.
    String networkRequest =
        buildRequestJson(
            new PostWebShowRequest(
                getIntent().getIntExtra("postShowType", 0),
                getIntent().getStringExtra("batchGroupCode")));
    String encryptionJson = EncryptUtil.encrypt(networkRequest);
    String s = encryptionJson.replace("+", "%2b");
    requestBody = "RequestEncryptionJson=" + s;
    webView.postUrl(
            AppConfig.getInstance().getAqWebUrl() + "DeclarationAnimalH5DetailAndOperation", requestBody.getBytes());
    // A new WebViewUrlClient is installed on every call, including the reloads triggered from
    // onKeyDown.
    webView.setWebViewClient(new WebViewUrlClient(this));
  }
}
