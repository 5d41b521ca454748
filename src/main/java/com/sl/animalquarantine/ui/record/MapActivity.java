/*
 * Shows a web map page inside a ProgressWebView. The page is either a live view for the user's
 * region or a trip playback for one vehicle, picked from the extras of the starting intent.
 * initData sets the title and then calls loadMap. loadMap configures the WebView, builds the page
 * address from stored region ids and the intent, loads it and installs MapWebViewClient.
 */
package com.sl.animalquarantine.ui.record;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.view.ProgressWebView;
import com.sl.animalquarantine_js.R;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MapActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @BindView(R.id.pwb_map)
    ProgressWebView webView;

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen has no presenter and does all its work in loadMap.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Set before loadMap, which replaces it in the live view branch.
        toolbarTitle.setText("轨迹回放");

        loadMap();

    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarBack.setOnClickListener(v -> finish());
    }

    private void loadMap() {
        // JavaScript, wide viewport and overview mode are turned on for the loaded page. Caching
        // is off, so each open fetches the page again.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
// 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        // Mixed-content mode is set only above API 21, letting a secure page load insecure
        // resources.
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String currentTime = year + "-" + month + "-" + day + " " + "00:00:00";
        String currentTime1 = year + "-" + month + "-" + day + " " + "23:59:59";

        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // getInt never returns an empty string, so ProvinceRegionIDString is at least "0" and an
        // unset id shows as "0".
        int ProvinceRegionID = 0;
        ProvinceRegionID = preferenceHelper.getInt("ProvinceRegionID", 0);

        String ProvinceRegionIDString = "";
        ProvinceRegionIDString = "" + ProvinceRegionID;

        String url = "";

        try {
            // Any non-null "code" other than the one checked leaves url empty; only a null code
            // leads to the trip branch.
            if (getIntent().getStringExtra("code") != null) {
                if (getIntent().getStringExtra("code").equals("0x001")) {
                    // Example: county 0 and city 12 give xResult "12", while county 7 wins over
                    // any city or province value.
                    String CountyRegionIDString = "";
                    CountyRegionIDString = "" + preferenceHelper.getInt("CountyRegionID", 0);

                    String CityRegionIDString = "";
                    CityRegionIDString = "" + preferenceHelper.getInt("CityRegionID", 0);

                    // pick the most specific region id that is set
                    String xResult = "";
                    // Every id string is built from an int and is never empty; an unset id is "0".
                    if (!CountyRegionIDString.equals("0"))
                        xResult = preferenceHelper.getInt("CountyRegionID", 0) + "";
                    else if (!CityRegionIDString.equals("0"))
                        xResult = preferenceHelper.getInt("CityRegionID", 0) + "";
                    else
                        xResult = preferenceHelper.getInt("ProvinceRegionID", 0) + "";

                    toolbarTitle.setText("实时信息");
                    // The chosen region id is appended unencoded; it is always a decimal int.
                    url = "http://qua.vehicle-map.example/live-map/mobile?area_no=" + xResult;
                }
            } else {
                // String.valueOf turns a missing "carno" extra into the text "null", which is then
                // encoded. UTF-8 form encoding turns spaces into + and non-ASCII characters into
                // %XX bytes.
                String carNo = URLEncoder.encode(String.valueOf(getIntent().getStringExtra("carno")), "UTF-8");
                url = "http://open.vehicle-map.example/trips/mobile?car_no=" + carNo + "&area_no=" + ProvinceRegionIDString + "&type=0";
            }
        } catch (Exception e) {
            // url keeps whatever value it had before the exception, possibly empty, and is still
            // logged and loaded below.
            e.printStackTrace();
        }

        LogUtil.log("qwe", url);

        // Explicitly allows images fetched over the network for the page loaded next.
        webView.getSettings().setBlockNetworkImage(false);
        webView.loadUrl(url);

        webView.setWebViewClient(new MapWebViewClient(this));
    }


}
