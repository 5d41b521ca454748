package com.sl.animalquarantine.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Simple activity base without a presenter. onCreate sets the layout from getLayoutId(), binds
 * the views, then runs initViews(), initData() and setListeners() in that order. Views passed to
 * setOnClick() forward their clicks to processOnclick().
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Bound here too, because subclasses bind only after super.onCreate, when the hooks
        // below have already run.
        ButterKnife.bind(this);
        // The hooks run in this order, after binding, so initData and setListeners can use the
        // views set up by initViews.
        initViews();
        initData();
        setListeners();
    }

    /**
     * @return the content layout resource
     */
    public abstract int getLayoutId();

    public void initViews() {
    }

    public void initData() {
    }

    public void setListeners() {
    }

    /**
     * Handles the clicks of the views registered with setOnClick().
     */
    public abstract void processOnclick(View v);

    /**
     * Sends the view's clicks to processOnclick().
     */
    public void setOnClick(View v) {
        // Replaces any click listener the view already had.
        v.setOnClickListener(this::processOnclick);
    }

    public View findView(int id) {
        return findViewById(id);
    }
}
