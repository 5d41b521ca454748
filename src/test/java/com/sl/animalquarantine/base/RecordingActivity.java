/*
 * Each BaseActivity hook appends its name to hooks. The hooks around layout and presenter setup
 * also append what they can observe at that moment, so tests can check both order and timing.
 * onLoadSuccess and onLoadFail store what the presenter delivers in volatile fields that a test
 * thread polls.
 */
package com.sl.animalquarantine.base;

import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.LoginPresenter;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen on BaseActivity with the login presenter, as the home screens are built; it records the hooks
 * in the order they run and what reaches the view.
 */
public class RecordingActivity extends BaseActivity<BaseView, LoginPresenter> implements BaseView {
    public final List<String> hooks = new ArrayList<>();
    public volatile ResultPublic result;
    /**
     * Set through String.valueOf, so a null message becomes the text "null" and still ends the
     * tests' polling loops.
     */
    public volatile String error;

    @Override
    public void initBeforeCreate() {
        // Looks for a view from popup_region, the layout getLayoutId returns; false means the
        // content view is not set yet.
        hooks.add("initBeforeCreate:" + (getWindow().getDecorView().findViewById(R.id.rvList) != null));
    }

    @Override
    protected int getLayoutId() {
        hooks.add("getLayoutId");
        return R.layout.popup_region;
    }

    @Override
    protected LoginPresenter createPresenter() {
        hooks.add("createPresenter");
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {
        // Records whether the layout is set, and whether the presenter exists and is bound to this
        // activity.
        hooks.add("initView:" + (findViewById(R.id.rvList) != null) + ":" + (presenter != null && presenter.getView() == this));
    }

    @Override
    public void initData() {
        hooks.add("initData");
    }

    @Override
    public void initBackButton() {
        hooks.add("initBackButton");
    }

    @Override
    public void onLoadSuccess(ResultPublic result) {
        this.result = result;
    }

    @Override
    public void onLoadFail(String error) {
        this.error = String.valueOf(error);
    }
}
