/*
 * Shows the product declaration records as two tabs, pending and processed, above one fragment
 * container. initView reads the "type" extra from the launching intent and passes it on to the
 * first list fragment, which it puts into the container. It then adds the two tabs and attaches a
 * ProductListTabListener built with this activity, which handles switching when a tab is selected.
 * The fragments are held in fields, and no presenter is created.
 */
package com.sl.animalquarantine.ui.product;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tab_product_record)
    TabLayout mTabLayout;

    @BindView(R.id.frame_product_record)
    FrameLayout frameProductRecord;
    /**
     * Created in initView with the "type" argument; twoFragment is never assigned here, so it
     * stays null until other code sets it.
     */
    ProductListOneFragment oneFragment;
    ProductListTwoFragment twoFragment;
    /**
     * Filled by initTabs; its index matches the tab index, 0 for pending and 1 for processed.
     * Calling initTabs again would add the titles and tabs twice.
     */
    private List<String> tabTitles = new ArrayList<String>();
    /**
     * Zero when the launching intent has no "type" extra.
     */
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null tells BaseActivity that this screen has no presenter.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; the toolbar and tab fields are null
        // until this has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        super.initView();
        // Read before the fragment is built so the same value reaches its arguments bundle.
        type = getIntent().getIntExtra("type", 0);
        toolbarTitle.setText("申报记录");

        oneFragment = new ProductListOneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        oneFragment.setArguments(bundle);
        // Only the first fragment is put in up front, replacing any the activity had before it was
        // recreated. The tab listener handles switching to the other tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_product_record, oneFragment).show(oneFragment).commit();

        // Tabs are added before the listener exists. Adding the first tab selects it, and since no
        // listener is attached yet, no selection callback fires and the fragment committed above
        // stays shown.
        initTabs();
        addTabListener();
    }

    /*
     * 添加待处理和已处理两个tab
     */
    private void initTabs() {
        tabTitles.add("待处理");
        tabTitles.add("已处理");

        for (int i = 0; i < tabTitles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles.get(i)));
        }
    }

    /*
     * 设置tab选中监听
     */
    private void addTabListener() {
        // The listener is given this activity as its only argument; the switching between the two
        // tab contents happens in ProductListTabListener.
        mTabLayout.addOnTabSelectedListener(new ProductListTabListener(this));
    }


}
