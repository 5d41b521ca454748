/*
 * Pages through the common farms and lets the user drop one or switch to the search tab. onResume,
 * pull-to-refresh and load-more all go through loadCommonFarms, which asks for page pageIndex in
 * pages of 10 and hands the answer to AddFarmerListSubscriber. farmerList is one list shared with
 * the adapter, so it is filled and emptied in place and never replaced. A swipe delete sends the
 * row's ObjID to DeleteMyCommonObjFarm and hands the row position to FarmerRemoveSubscriber.
 * initBackButton needs initView to have run first, because it uses smartAddFarmer.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.AddFarmerRequest;
import com.sl.animalquarantine.bean.request.SearchMyFarmerRequest;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.addfarmer.fragment.AddFarmSearchFragment;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuItem;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 添加养殖场户: two tabs. The first pages through the user's common farms
 * (MyCommonObj/GetMyCommonObjFarmList); tapping one adds it to the declaration (extra
 * "DeclarationGuid") within the jurisdiction's towns (extra "townIds"), a swipe removes it from the
 * common farms. The second tab searches regulated farms (AddFarmSearchFragment) to make one a
 * common farm.
 */
public class AddFarmerListActivity extends BaseActivity {
    SmartRefreshLayout smartAddFarmer;
    TextView tvAddFarmerNodata;
    /**
     * The adapter holds this same instance, so the list is only cleared or filled in place, and
     * every change must be followed by a notify call, as reload does.
     */
    List<FarmerBean> farmerList = new ArrayList<>();
    RecyclerView.Adapter adapter;
    private View llAddFarmerList;
    private View frameAddFarmer;
    private AddFarmSearchFragment searchFragment;
    /**
     * One-based page number for the next request. Load-more raises it before asking, and reload
     * sets it back to 1.
     */
    int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_farmer_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("添加养殖场户");
        smartAddFarmer = (SmartRefreshLayout) findViewById(R.id.smart_add_farmer);
        tvAddFarmerNodata = (TextView) findViewById(R.id.tv_add_farmer_nodata);
        llAddFarmerList = findViewById(R.id.ll_add_farmer_list);
        frameAddFarmer = findViewById(R.id.frame_add_farmer);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_add_farmer);
        tabLayout.addTab(tabLayout.newTab().setText("常用养殖场户"));
        tabLayout.addTab(tabLayout.newTab().setText("查找养殖场户"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        SwipeRecyclerView recyclerView = (SwipeRecyclerView) findViewById(R.id.rv_add_farmer);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(20, 20, 0, 0));
        // Every row gets the same single red delete item on its right side.
        recyclerView.setSwipeMenuCreator((leftMenu, rightMenu, position) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(this);
            deleteItem.setBackground(R.drawable.selector_red);
            deleteItem.setText("删除");
            deleteItem.setTextColor(Color.WHITE);
            deleteItem.setWidth(getResources().getDimensionPixelSize(R.dimen.dp_70));
            deleteItem.setHeight(-1);
            rightMenu.addMenuItem(deleteItem);
        });
        // The menu is closed before the row is removed, so the delete works on the position that
        // was swiped.
        recyclerView.setOnItemMenuClickListener((bridge, position) -> {
            bridge.closeMenu();
            removeCommonFarm(position);
        });
        // Missing extras reach the adapter as null, because getStringExtra and
        // getIntegerArrayListExtra return null when the key is absent.
        adapter = new AddFarmerListAdapter(farmerList, this, getIntent().getStringExtra("DeclarationGuid"),
                getIntent().getIntegerArrayListExtra("townIds"));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // A refresh starts again from page 1 with an empty list, instead of appending.
        smartAddFarmer.setOnRefreshListener(refreshLayout -> reload());
        // Each load-more asks for the next page of 10. For example, once page 1 has loaded,
        // pageIndex becomes 2 and the request covers rows 11 to 20.
        smartAddFarmer.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadCommonFarms();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is rebuilt from page 1 every time the screen returns to the front, so farms
        // added on the search tab or elsewhere show up.
        showLoadingDialog();
        reload();
    }

    /**
     * Tab 0 shows the list and tab 1 shows the fragment frame. The fragment is created and added
     * only on the first visit to tab 1; later switches only change visibility, so its state is
     * kept.
     */
    private void showTab(int position) {
        llAddFarmerList.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        frameAddFarmer.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        if (position == 1 && searchFragment == null) {
            searchFragment = new AddFarmSearchFragment();
            Bundle args = new Bundle();
            args.putString("DeclarationGuid", getIntent().getStringExtra("DeclarationGuid"));
            // The fragment gets the single "townId" extra (0 when absent), not the townIds list
            // that the adapter gets.
            args.putInt("townId", getIntent().getIntExtra("townId", 0));
            searchFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.frame_add_farmer, searchFragment).commit();
        }
    }

    private void reload() {
        pageIndex = 1;
        farmerList.clear();
        // The adapter is notified before the request, so old rows are not drawn while the first
        // page loads.
        adapter.notifyDataSetChanged();
        loadCommonFarms();
    }

    private void loadCommonFarms() {
        // The user id comes from the "SSOUserID" preference (0 when unset), with the current page
        // and a page size of 10.
        ApiRetrofit.getInstance().GetMyCommonObjFarmList(buildRequestJson(
                new SearchMyFarmerRequest(preferenceHelper.getInt("SSOUserID", 0), pageIndex, 10)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddFarmerListSubscriber(this));
    }

    /**
     * position must be a valid index into farmerList, otherwise get throws. The same position is
     * passed to the subscriber, which deals with the answer.
     */
    private void removeCommonFarm(int position) {
        showLoadingDialog();
        ApiRetrofit.getInstance().DeleteMyCommonObjFarm(buildRequestJson(
                new AddFarmerRequest(farmerList.get(position).getObjID())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FarmerRemoveSubscriber(this, position));
    }
}
