/*
 * Entry menu for distribution, under a toolbar titled 分销申请: the first tile opens
 * ReceiveRecordActivity and the second opens DistributionRecordActivity.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine_js.R;

public class FenXiaoActivity extends BaseActivity {

    @BindView(R.id.rel_fenxiao_1)
    RelativeLayout relFenxiao1;
    @BindView(R.id.rel_fenxiao_2)
    RelativeLayout relFenxiao2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fenxiao;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; this screen only navigates.
        return null;
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // The click listeners are added after super.initBackButton, so the base back-button setup
        // still runs.
        relFenxiao1.setOnClickListener(view -> {
            startActivityOf(ReceiveRecordActivity.class);
        });
        relFenxiao2.setOnClickListener(view -> {
            startActivityOf(DistributionRecordActivity.class);
        });
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("分销申请");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
