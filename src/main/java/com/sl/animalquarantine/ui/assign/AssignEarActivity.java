package com.sl.animalquarantine.ui.assign;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.BigFarmBindListBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine_js.R;

/**
 * One contract farm, in two tabs: its details (AssignUserFragment) and its feeding records
 * (AssignEarFragment). Reads the farm from the "bean" extra; "type" 1 opens on the records tab.
 */
public class AssignEarActivity extends BaseActivity {

    BigFarmBindListBean bean;
    AssignUserFragment userFragment;
    AssignEarFragment earFragment;
    private TabLayout tabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assign_ear;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // When the "bean" extra is absent, the title falls back to "放养户" and both fragments get a
        // null "bean" argument.
        bean = (BigFarmBindListBean) getIntent().getSerializableExtra("bean");
        ((TextView) findViewById(R.id.toolbar_title)).setText(bean != null ? bean.getContractFarmName() : "放养户");
        tabLayout = (TabLayout) findViewById(R.id.tab_assign_ear);
        tabLayout.addTab(tabLayout.newTab().setText("基本信息"));
        tabLayout.addTab(tabLayout.newTab().setText("饲养记录"));
    }

    @Override
    public void initData() {
        super.initData();
        // The tab listener removes the other tab's fragment, so both exist from the start; the
        // details tab is shown first, as the first tab is selected.
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        userFragment = new AssignUserFragment();
        userFragment.setArguments(bundle);
        earFragment = new AssignEarFragment();
        earFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_assign_ear, userFragment).commit();
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // The listener is attached before the select below, so selecting tab 1 reaches it and
        // swaps in earFragment.
        tabLayout.addOnTabSelectedListener(new AssignEarTabListener(this));
        // Any other "type", including a missing one (0), leaves the details tab showing.
        if (getIntent().getIntExtra("type", 0) == 1) {
            tabLayout.getTabAt(1).select();
        }
    }
}
