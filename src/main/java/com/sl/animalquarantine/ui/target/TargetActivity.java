/*
 * Screen that lists two target kinds in a vertical RecyclerView and opens the chosen one through
 * TargetItemClickListener. initData fills a fixed two-item list from CodeDict values and attaches
 * a TargetAdapter. initBackButton then uses that adapter to attach the click listener. initView
 * sets the layout manager and divider decoration.
 */
package com.sl.animalquarantine.ui.target;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.CodeDict;
import com.sl.animalquarantine.bean.TargetListBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

public class TargetActivity extends BaseActivity {

    private TargetAdapter adapter;
    List<TargetListBean> targetList = new ArrayList<>();
    @BindView(R.id.rv_target)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used by this screen.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_target;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through TargetActivity_ViewBinding, searching the window's
        // decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        toolbarTitle.setText(ToastUtil.getString(R.string.duixiang));
        // The farm type is paired with the small page size, and the household type on the next
        // line with the large one; list order sets row order on screen.
        targetList.add(new TargetListBean(CodeDict.farmType, CodeDict.pageSizeSmall));
        targetList.add(new TargetListBean(CodeDict.householdType, CodeDict.pageSizeLarge));
        // The adapter keeps a reference to targetList itself, so later changes to the list show up
        // in the rows after a notify call.
        adapter = new TargetAdapter(targetList, this);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // The back area simply closes this activity.
        toolbarBack.setOnClickListener(view -> finish());
        // This needs adapter to be set already, so initData must run before initBackButton, or
        // this line throws a NullPointerException.
        adapter.setOnItemClickListener(new TargetItemClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // Adds spacing decoration between rows using the project's own DividerItemDecoration with
        // fixed arguments.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                0, 10, 5, 5));
    }
}
