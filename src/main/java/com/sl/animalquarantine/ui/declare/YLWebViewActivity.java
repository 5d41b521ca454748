/*
 * Previews a declaration in a web view, as a product declaration when type is 2 and as an animal
 * declaration for any other type. initView reads the declaration id, type and guid from the intent
 * and then calls loadWebPage, which branches on all three. With a positive id the page is fetched
 * by GET with the id in the query string. Otherwise the declaration is read from local storage by
 * guid, converted to request objects through a Gson round trip, and POSTed as a form body named
 * DeclarationJson.
 */
package com.sl.animalquarantine.ui.declare;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.base.AppConfig;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.DeclarationAnimalRequest;
import com.sl.animalquarantine.bean.request.DeclarationRequest;
import com.sl.animalquarantine.bean.request.ProductRequest;
import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.greendao.ProductBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.view.ProgressWebView;
import com.sl.animalquarantine_js.R;

import java.util.List;

/**
 * 预览
 */

public class YLWebViewActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.pwb_map)
    ProgressWebView webView;
    // 2：产品预览，其他：动物预览
    private int type;
    /**
     * Key for the locally stored records; used only when declarationId is not positive.
     */
    String declarationGuid;

    /**
     * Both are filled by loadWebPage; requestBody stays empty on the GET path.
     */
    String url = "", requestBody = "";
    /**
     * A positive value selects the server-side page; 0, also the default when the intent lacks the
     * extra, selects the locally stored declaration.
     */
    int declarationId = 0;

    /**
     * 加载网页页面
     */
    private void loadWebPage() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置网页在加载的时候暂时不利用缓存加载
        webSettings.setUseWideViewPort(true);   //自适应屏幕
        // The mixed-content call below uses a strict greater-than check, so API 21 itself keeps
        // the WebView default.
        webSettings.setLoadWithOverviewMode(true);
        // MIXED_CONTENT_ALWAYS_ALLOW： 允许从任何来源加载内容，即使起源是不安全的；
        // MIXED_CONTENT_NEVER_ALLOW： 不允许Https加载Http的内容，即不允许从安全的起源去加载一个不安全的资源；
        // MIXED_CONTENT_COMPATIBILITY_MODE： 当涉及到混合式内容时，WebView 会尝试去兼容最新Web浏览器的风格；
        // android 5.0 以上默认不支持 Mixed Content(所谓Mixed Content 是指 Https 的页面中存在 Http 的链接, 或者反过来)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // 5.0以上参数设置
            webView.getSettings().setMixedContentMode(0);
        }
        // Example: type 2 with DeclarationID 57 loads the web url plus
        // "DeclarationProductH5Detail?DeclarationID=57"; type 0 with id 0 POSTs the stored animal
        // declaration to the web url plus "DeclarationH5Detail?".
        if (type == 2) {//产品的预览
            if (declarationId > 0) {
                url = AppConfig.getInstance().getWebUrl() + "DeclarationProductH5Detail?DeclarationID=" + declarationId;
            } else {
                //获取产品数据数据
                ProductBean productBean = productDaoHelper.queryProductBean(declarationGuid);
                Gson productGson = new Gson();
                // Serializing the stored bean and parsing it back as ProductRequest copies every
                // field whose JSON name matches; fields the request type lacks are dropped.
                ProductRequest request=productGson.fromJson(productGson.toJson(productBean),ProductRequest.class);
                requestBody = "DeclarationJson=" + gson.toJson(request);
                LogUtil.log(TAG, requestBody);

                url = AppConfig.getInstance().getWebUrl() + "DeclarationProductH5Detail?";
            }
        } else {//动物的预览
            if (declarationId > 0) {
                url = AppConfig.getInstance().getWebUrl() + "DeclarationH5Detail?DeclarationID=" + declarationId;
            } else {
                //获取畜养人信息
                final List<FarmerBean> farmerList = farmerDaoHelper.queryFarmerBeanList(declarationGuid);
                //获取耳标信息
                final List<EarmarkBean> earmarkList = earmarkDaoHelper.queryEarmarkBeanList(declarationGuid);
                //获取基本信息
                DeclareBean declareBean = declareDaoHelper.queryDeclareBean(declarationGuid);

                DeclarationAnimalRequest declarationRequest=gson.fromJson(gson.toJson(declareBean),DeclarationAnimalRequest.class);
                // The target lists are raw, so the element type Gson builds comes only from the
                // token classes.
                List farmerJson = gson.fromJson(gson.toJson(farmerList), new YLFarmerListToken(this).getType());
                List earmarkJson = gson.fromJson(gson.toJson(earmarkList), new YLEarmarkListToken(this).getType());


                // The basic info, the farmer list and the earmark list are combined so the page
                // receives a single JSON document.
                DeclarationRequest requestModel = new DeclarationRequest(declarationRequest, farmerJson, earmarkJson);
                requestBody = "DeclarationJson=" + gson.toJson(requestModel);
                LogUtil.log(TAG, requestBody);

                url = AppConfig.getInstance().getWebUrl() + "DeclarationH5Detail?";
            }
        }
        LogUtil.log(TAG, url);
        // Images from the network are explicitly left unblocked before the page loads.
        webView.getSettings().setBlockNetworkImage(false);

        // This branch matches the one that built url: a positive id gives a complete query URL for
        // GET, while any other value sends requestBody as the POST body.
        if (declarationId > 0) {
            webView.loadUrl(url);
        } else {
            // getBytes uses the platform default charset, which on Android is UTF-8.
            webView.postUrl(url, requestBody.getBytes());
        }
        webView.setWebViewClient(new YLWebViewClient(this));

    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("申报详情");
        // All three extras are read before loadWebPage runs, because its choice of page and
        // request depends on them.
        declarationId = getIntent().getIntExtra("DeclarationID", 0);
        type = getIntent().getIntExtra("type", 0);
        declarationGuid = getIntent().getStringExtra("DeclarationGuid");

        loadWebPage();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_webview;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
