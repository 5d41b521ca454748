/*
 * Shows the user's QR code card and keeps it current. Once initBackButton runs, refreshTask
 * requests the code right away and then every five minutes through mHandler. Each request shows a
 * loading dialog and calls the API on an IO thread. FarmerCodeSubscriber handles the reply on the
 * main thread and fills ivFarmerCode and tvCode. onDestroy removes the pending task so the
 * repetition stops.
 */
package com.sl.animalquarantine.ui.setting;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FarmerCodeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.iv_farmer_code)
    ImageView ivFarmerCode;
    @BindView(R.id.tv_code)
    TextView tvCode;

    /**
     * Five minutes: 1000 x 60 x 5 = 300000 ms between requests.
     */
    static int REFRESH_INTERVAL_MS = 1000* 60 *5;
    Handler mHandler = new Handler();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_farmer_code;
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarTitle.setText("二维码名片");
        // Starts the refresh loop; RefreshTask reposts itself after each request.
        mHandler.post(refreshTask);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Drops the queued refresh; without this, RefreshTask would keep reposting for a destroyed
        // screen.
        mHandler.removeCallbacks(refreshTask);
        super.onDestroy();
    }

    Runnable refreshTask = new RefreshTask(this);

    final void requestFarmerCode() {
        showLoadingDialog();
        ApiRetrofit.getInstance().GetUserQRCode(buildRequestJson(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FarmerCodeSubscriber(this));
    }
}
