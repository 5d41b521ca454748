/*
 * A screen that only shows a long text. initView puts the intent extra "titleName" into the
 * toolbar title and "showInfo" into the body, and the back button finishes the activity.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine_js.R;

/**
 * 单独展示长内容
 */
public class OnlyShowLongInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.showInfo)
    TextView showInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_show_long_info;
    }

    /**
     * No presenter is needed because this screen loads and sends nothing.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the three @BindView fields from the layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initView() {
        super.initView();
        // A missing extra yields null, which the TextView shows as empty.
        toolbarTitle.setText(getIntent().getStringExtra("titleName"));
        showInfo.setText(getIntent().getStringExtra("showInfo"));
    }
}
