/*
 * Hosts the declaration record list: a four-tab TabLayout over one frame, where each tab index
 * maps to one lazily created fragment. showFragment hides every known fragment, then shows or adds
 * the one for the index, so fragments left by a tab switch keep their state. The declare type read
 * from the launching intent selects the toolbar title and is passed to each new fragment and to
 * the add screen.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.DeclareRecordPresenter;
import com.sl.animalquarantine.util.AnimalTypeUtil;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 申报点申报查询列表新
 */
public class DeclareRecordNewListActivity extends BaseActivity {

    /**
     * 0 gives the regular-mode title and any other value the batch-mode title; it is 0 when the
     * intent has no "type" extra.
     */
    private int declareType;

    /**
     * One field per tab; each stays null until found by tag or created in showFragment.
     */
    private DeclareRecordLocalFragment localFragment;
    private DeclareRecordBHFragment batchFragment;
    private DeclareRecordBHFragment bhFragment;
    private DeclareRecordNetFragment netFragment;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tab_declare_record)
    TabLayout mTabLayout;

    /**
     * Index of the tab shown first; 0 selects the local record fragment.
     */
    int currentTab = 0;

    //tab
    private List<String> tabTitles = new ArrayList<>();

    /**
     * Tab order must match the case indices in showFragment: 0 not reported, 1 rejected, 2
     * awaiting acceptance, 3 accepted.
     */
    private void initTabs() {
        tabTitles.add("未上报");
        tabTitles.add("驳回");
        tabTitles.add("待受理");
        tabTitles.add("已受理");
        for (int i = 0; i < tabTitles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles.get(i)));
        }
    }

    private void addTabListener() {
        mTabLayout.addOnTabSelectedListener(new TabSwitchListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        toolbarTitle.setText(declareType == 0 ? "检疫申报(常规模式)" : "检疫申报(批量模式)");
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText("新增");
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarBack.setOnClickListener(view -> finish());
        // Opens the add screen with the current declare type and finishes this list, so going back
        // from the add screen does not land here.
        toolbarRight.setOnClickListener(view -> { //跳转时携带申报类型
            startActivityWithType(AddDeclareNewActivity.class, declareType);
            finish();
        });
    }

    @Override
    public void initView() {
        super.initView();
        // declareType must be read before showFragment, because the created fragment receives it
        // through newInstance.
        declareType = getIntent().getIntExtra("type", 0);
        showFragment(currentTab);
        // Tabs are added after the first fragment is shown, and the listener after the tabs, so
        // the automatic selection of the first added tab reaches no listener.
        initTabs();
        addTabListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_declare_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AnimalTypeUtil.init();
    }

    @Override
    protected DeclareRecordPresenter createPresenter() {
        return new DeclareRecordPresenter(this);
    }

    //显示对应Fragment
    void showFragment(int index) {
        // Look fragments up by tag first, so that ones the FragmentManager restored after
        // recreation are reused rather than added a second time to the same frame.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (localFragment == null) {
            localFragment = (DeclareRecordLocalFragment) getSupportFragmentManager().findFragmentByTag("local");
        }
        if (batchFragment == null) {
            batchFragment = (DeclareRecordBHFragment) getSupportFragmentManager().findFragmentByTag("batch");
        }
        if (bhFragment == null) {
            bhFragment = (DeclareRecordBHFragment) getSupportFragmentManager().findFragmentByTag("bh");
        }
        if (netFragment == null) {
            netFragment = (DeclareRecordNetFragment) getSupportFragmentManager().findFragmentByTag("net");
        }
        // Hide everything before showing one; otherwise an earlier tab's fragment would stay
        // visible in the shared frame.
        hideAllFragments(transaction);
        switch (index) {
            case 0:
                // 本地
                if(localFragment!=null){
                    transaction.show(localFragment);
                }else{
                    localFragment = DeclareRecordLocalFragment.newInstance(declareType);
                    transaction.add(R.id.frame_declare_record, localFragment, "local");
                }

                break;
            case 1:
                // 驳回
                if (batchFragment != null) {
                    transaction.show(batchFragment);
                } else {
                    // Tabs 1 and 2 use the same fragment class, told apart only by the second
                    // newInstance argument (10 here, 0 for tab 2) and by their tags.
                    batchFragment = DeclareRecordBHFragment.newInstance(declareType, 10);
                    transaction.add(R.id.frame_declare_record, batchFragment, "batch");
                }

                break;
            case 2:
                // 待受理
                if(bhFragment!=null){
                    transaction.show(bhFragment);
                }else{
                    bhFragment = DeclareRecordBHFragment.newInstance(declareType, 0);
                    transaction.add(R.id.frame_declare_record, bhFragment, "bh");
                }
                break;
            case 3:
                // 已受理
                if(netFragment!=null){
                    transaction.show(netFragment);
                }else{
                    netFragment = DeclareRecordNetFragment.newInstance(declareType);
                    transaction.add(R.id.frame_declare_record, netFragment, "net");
                }
                break;
            // An index outside 0 to 3 only hides everything, leaving the frame empty.
            default:
                break;
        }
        transaction.commit();
    }

    //隐藏所有Fragment
    private void hideAllFragments(FragmentTransaction transaction) {
        if (localFragment != null) {
            transaction.hide(localFragment);
        }
        if (batchFragment != null) {
            transaction.hide(batchFragment);
        }
        if (bhFragment != null) {
            transaction.hide(bhFragment);
        }
        if (netFragment != null) {
            transaction.hide(netFragment);
        }
    }
}
