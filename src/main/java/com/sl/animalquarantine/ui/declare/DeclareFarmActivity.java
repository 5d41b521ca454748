/*
 * Shows the farmers from the launching intent in a vertical RecyclerView with row spacing.
 * initView sets up the title, layout manager and spacing, and initData builds a DeclareFarmAdapter
 * over the intent's farmer and earmark lists and attaches it. The 'Sign' extra, true when absent,
 * is passed to the adapter as its file visibility.
 */
package com.sl.animalquarantine.ui.declare;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;

/**
 * 养殖户列表
 */
public class DeclareFarmActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_declare_farm)
    RecyclerView mRecyclerView;
    private DeclareFarmAdapter adapter;
    /**
     * These empty lists are replaced in initData by the intent's lists, which are null when an
     * extra is missing.
     */
    private ArrayList<FarmerBean> farmers = new ArrayList<>();
    private ArrayList<EarmarkBean> earmarks = new ArrayList<>();
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_declare_farm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("养殖户列表");


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Spacing comes from DividerItemDecoration with the arguments 10, 10, 0 and 0.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10,
                10,0,0));
    }



    @Override
    public void initData() {
        super.initData();
        farmers = getIntent().getParcelableArrayListExtra("farmer");
        earmarks = getIntent().getParcelableArrayListExtra("earmark");
        adapter = new DeclareFarmAdapter(farmers,earmarks,this);
        // A missing 'Sign' extra counts as true.
        adapter.setFileVisible(getIntent().getBooleanExtra("Sign",true));
        mRecyclerView.setAdapter(adapter);
    }
}
