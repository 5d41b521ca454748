/*
 * Runs the declaration record screen. It has a toolbar whose back control finishes the activity
 * and whose right control opens AddDeclareActivity, a two-tab TabLayout, and a frame showing
 * DeclareRecordOneFragment. Tab selections go to a DeclareRecordTabListener that is given this
 * activity. The toolbar and tab fields are bound in onCreate, and the overrides initView, initData
 * and initBackButton then fill and wire them.
 */
package com.sl.animalquarantine.ui.declare;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.DeclareRecordPresenter;
import com.sl.animalquarantine.util.AnimalTypeUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

public class DeclareRecordActivity extends BaseActivity {


    /**
     * Created in initView with an empty Bundle as its arguments and placed in
     * frame_declare_record.
     */
    DeclareRecordOneFragment oneFragment;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @BindView(R.id.tab_declare_record)
    TabLayout mTabLayout;

    DeclareRecordTwoFragment twoFragment;

    private List<String> tabTitles = new ArrayList<>();

    /**
     * Tabs are added in list order, so the first title is tab index 0 and the second is index 1.
     * Because tabTitles is a field, a second call would append both titles again and add duplicate
     * tabs.
     */
    private void initTabs() {
        tabTitles.add("待处理");
        tabTitles.add("已处理");


        for (int i = 0; i < tabTitles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles.get(i)));
        }
    }
    private void initTabListener() {
        mTabLayout.addOnTabSelectedListener(new DeclareRecordTabListener(this));

    }
    @Override
    public void initData() {
        super.initData();
        toolbarTitle.setText(ToastUtil.getString(R.string.record_declare));
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // Both click handlers are set here, so toolbarBack and toolbarRight must already be bound
        // when this runs.
        toolbarBack.setOnClickListener(v->{
            finish();
        });
        toolbarRight.setOnClickListener(v->{

            startActivityOf(AddDeclareActivity.class);
        });
    }

    @Override
    public void initView() {
        super.initView();
        oneFragment = new DeclareRecordOneFragment();
        Bundle bundle =new Bundle();
        oneFragment.setArguments(bundle);
        // Replaces whatever the container holds, so a recreated activity shows one list only.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_declare_record,oneFragment).show(oneFragment).commit();
        initTabs();
        initTabListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills toolbarBack, toolbarTitle, toolbarRight and mTabLayout from the activity's window
        // before AnimalTypeUtil.init runs.
        ButterKnife.bind(this);
        AnimalTypeUtil.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_declare_record;
    }

    @Override
    protected DeclareRecordPresenter createPresenter() {
        return new DeclareRecordPresenter(this);
    }


}
