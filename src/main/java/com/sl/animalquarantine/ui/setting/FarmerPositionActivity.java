/*
 * Shows where the device is. After the location permission step, showPosition reads a fix and
 * stores its coordinates. It starts a thread that geocodes the address and signals MarkerHandler,
 * then loads the map page whose client places the marker. The fields longitude, latitude and
 * address are shared with those helpers.
 */
package com.sl.animalquarantine.ui.setting;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LocationHelper;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

/**
 * 养殖场位置: shows the device's current position on the bundled map page (res/raw/farmer_map.html,
 * whose addMarker(lon, lat) MapWebViewClient calls after each load) and, below it, the address
 * geocoded from that position (shown by MarkerHandler).
 */
public class FarmerPositionActivity extends BaseActivity {
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION = 1;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.wv_farmer_position)
    WebView webView;
    @BindView(R.id.tv_point)
    TextView tvPoint;

    /**
     * Written on the main thread before the page loads; they keep 0.0 until a fix has been read.
     */
    double longitude;
    double latitude;
    /**
     * Set on the geocoding thread just before it sends message 0 to handler.
     */
    String address;
    /**
     * Holds this activity; onDestroy clears its queue.
     */
    final Handler handler = new MarkerHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_farmer_position;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("养殖场位置");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MapWebViewClient(this));
        // Only the fine permission is checked, but both are requested together.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            showPosition();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // showPosition runs for this request code whatever the grant results are.
        if (requestCode == REQUEST_LOCATION) {
            showPosition();
        }
    }

    /**
     * Takes the current fix, loads the map page (the marker goes on when it has loaded) and
     * geocodes the address off the main thread.
     */
    void showPosition() {
        Location location = LocationHelper.getInstance(this).getLocation();
        // Without a fix, a toast is shown and no geocoding starts, yet the map page below still
        // loads.
        if (location == null) {
            ToastUtil.showToast("未获取到当前位置，请开启定位后重试");
        } else {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            // Geocoding runs off the main thread; the handler message brings the result back to
            // it.
            new Thread(() -> {
                address = LocationHelper.getInstance(this).getAddress(getApplicationContext(), location);
                handler.sendEmptyMessage(0);
            }).start();
        }
        webView.loadUrl("file:///android_res/raw/farmer_map.html");
    }

    @Override
    protected void onDestroy() {
        // Drops any pending message so none is handled after destroy; the thread itself is not
        // stopped.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
