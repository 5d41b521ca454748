/*
 * Screen that shows a toolbar titled in initViews and places a new WhhShenBaoFragment into
 * frame_whh. Tab changes on rgTabWhh go to WhhTabCheckedListener, and a tap on toolbar_back
 * finishes the activity. The @BindView fields are filled in onCreate right after super.onCreate.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.view.BaseActivity;
import com.sl.animalquarantine_js.R;

public class WuHaiHuaShenBaoActivity extends BaseActivity {


    @BindView(R.id.rb_whh_shenbao)
    RadioButton rbWhhShenbao;
    @BindView(R.id.rg_tab_whh)
    RadioGroup rgTabWhh;
    @BindView(R.id.frame_whh)
    FrameLayout frameWhh;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wuhaihua;
    }

    @Override
    public void initViews() {
        toolbarTitle.setText("病死畜申报受理");
    }

    @Override
    public void setListeners() {
        setOnClick(toolbarBack);
    }

    @Override
    public void initData() {
        initFragment();
    }

    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace swaps out whatever fragment frame_whh holds, so each call to initFragment starts
        // from a fresh fragment instance.
        transaction.replace(R.id.frame_whh, new WhhShenBaoFragment());
        // commitAllowingStateLoss commits even after the activity's state has been saved,
        // accepting that this fragment change may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
        rgTabWhh.setOnCheckedChangeListener(new WhhTabCheckedListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields; any use of them before this line sees null.
        ButterKnife.bind(this);
    }


    @Override
    public void processOnclick(View v) {
        // Only toolbar_back is handled; clicks with any other id pass through the switch with no
        // effect.
        switch (v.getId()){

            case R.id.toolbar_back:
                finish();
                break;
        }
    }


}
