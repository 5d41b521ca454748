/*
 * Shows the menu for receiving quarantine certificates. Four buttons open the animal A, animal B,
 * product A and product B screens, the right-hand toolbar text opens RecycleMainActivity, and the
 * back area closes the screen. The two product buttons are hidden when the stored ObjType is 10,
 * 20 or 40. The screen creates no presenter.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine_js.R;

public class ShouZhengMainActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.bt_animalA)
    Button btAnimalA;
    @BindView(R.id.bt_animalB)
    Button btAnimalB;
    @BindView(R.id.bt_productA)
    Button btProductA;
    @BindView(R.id.bt_productB)
    Button btProductB;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shou_zheng_main;
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarBack.setOnClickListener(v -> finish());
        btAnimalA.setOnClickListener(v->startActivityOf(AnimalAActivity.class));
        btAnimalB.setOnClickListener(v->startActivityOf(AnimalBActivity.class));
        btProductA.setOnClickListener(v->startActivityOf(ProductAActivity.class));
        btProductB.setOnClickListener(v->startActivityOf(ProductBActivity.class));
        // Paper certificates taken back without a scan are registered by hand.
        toolbarRight.setOnClickListener(v->startActivityOf(RecycleMainActivity.class));
    }

    @Override
    public void initView() {
        super.initView();
        // The right-hand toolbar text set here is the registration entry that initBackButton wires
        // to RecycleMainActivity.
        toolbarTitle.setText("回收检疫证");
        toolbarRight.setText("回收登记");
        // ObjType is read as a string with an empty default, so a missing value falls to the else
        // branch and shows both product buttons.
        if (preferenceHelper.getString("ObjType","").equals("20")||preferenceHelper.getString("ObjType","").equals("10")||preferenceHelper.getString("ObjType","").equals("40")){
            btProductA.setVisibility(View.GONE);
            btProductB.setVisibility(View.GONE);
        }else{
            btProductA.setVisibility(View.VISIBLE);
            btProductB.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after the base class's onCreate has
        // run.
        ButterKnife.bind(this);
    }
}
