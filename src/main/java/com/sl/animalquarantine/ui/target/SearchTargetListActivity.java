/*
 * Shows the targets of one object type, taken from the intent, that match a search text and an
 * optional town, loading them ten at a time and letting the user delete a row through a swipe
 * menu. Every full reload (resume, pull to refresh, the search button and the town panel's
 * complete button) sets pageNo to 1, clears targets and calls loadTargets, while load-more only
 * raises pageNo so that results append. The presenter answers through onLoadSuccess or onLoadFail
 * for searches, getRegion for towns and deleteFarm for deletions. The targets and towns lists are
 * shared with their adapters.
 */
package com.sl.animalquarantine.ui.target;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jkb.slidemenu.SlideMenuLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.BaseBack;
import com.sl.animalquarantine.bean.TownItemBean;
import com.sl.animalquarantine.bean.request.DeleteFarmRequest;
import com.sl.animalquarantine.bean.request.SearchTargetRequest;
import com.sl.animalquarantine.bean.result.GetChildRegionResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.SearchTargetResult;
import com.sl.animalquarantine.contract.GetTownContract;
import com.sl.animalquarantine.presenter.SearchTargetPresenter;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.NoScrollGridView;
import com.sl.animalquarantine.view.recyclerview.OnItemMenuClickListener;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuCreator;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuItem;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

/**
 * SearchTargetListActivity 搜索target
 * [ 搜索添加过的target
 *   滑动菜单删除]
 */

public class SearchTargetListActivity extends BaseActivity<GetTownContract.GetTownView, SearchTargetPresenter> implements GetTownContract.GetTownView {

    @BindView(R.id.et_search_target)
    ClearEditText etSearchTarget;
    @BindView(R.id.tv_search_target)
    TextView tvSearchTarget;
    @BindView(R.id.tv_target_nodata)
    TextView tvTargetNodata;
    @BindView(R.id.rv_search_target)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.sm_search_target)
    SlideMenuLayout mSlideMenuLayout;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.smart_target_list)
    SmartRefreshLayout smartTargetList;

    private TargetListAdapter targetAdapter;
    /**
     * The same list object is handed to TargetListAdapter, so rows change only by mutating it in
     * place and then notifying the adapter.
     */
    private List<SearchTargetResult.MyJsonModelBean.MyModelBean> targets = new ArrayList<>();
    /**
     * One-based page number sent with each request; after a refresh and two load-mores it is 3.
     */
    private int pageNo = 1;
    /** Set while a load-more request is out, so only its failure takes pageNo back. */
    private boolean loadingMore;

    /**
     * 侧滑菜单
     */
    @BindView(R.id.gv_search_target)
    NoScrollGridView mGridView;
    private TownGridAdapter townAdapter;
    /**
     * Town filter sent with each request; the complete button sets it to 0 when no town is
     * checked.
     */
    private int townId = 0;
    private List<TownItemBean> towns = new ArrayList<>();

    @BindView(R.id.btn_search_target_complete)
    Button btnSearchTargetComplete;

    /**
     * Sends one page request and shows a progress dialog; it neither clears targets nor changes
     * pageNo, so callers set both first. The object type defaults to 20 when the intent lacks it,
     * region ids default to 0 when unset in preferences, and the page size is fixed at 10.
     */
    private void loadTargets() {

        SearchTargetRequest request = new SearchTargetRequest(getIntent().getIntExtra("ObjectType", 20), etSearchTarget.getText().toString(), "", preferenceHelper.getInt("ProvinceRegionID", 0), preferenceHelper.getInt("CityRegionID", 0), preferenceHelper.getInt("CountyRegionID", 0), townId, pageNo, 10);
        showProgressDialog("搜索中...");
        presenter.getDataFromNet(buildRequestJson(request));
    }

    private OnItemMenuClickListener menuItemClickListener = new MenuItemClickListener(this);

    private void setupRecyclerView() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(15, 15, 0, 0));

        LandingAnimator animator = new LandingAnimator();
        mRecyclerView.setItemAnimator(animator);
        // getItemAnimator returns the LandingAnimator set just above, so rows slide in and out
        // over 500 milliseconds.
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);

        mRecyclerView.setSwipeMenuCreator(menuCreator);
        mRecyclerView.setOnItemMenuClickListener(menuItemClickListener);
    }

    /**
     * Builds the swipe menu with one delete item 70dp wide, shown at the row's end when the row is
     * swiped to the left; the menu click listener opens the delete dialog for its index 0.
     */
    private SwipeMenuCreator menuCreator = (menu, rightMenu, viewType) -> {

        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

        SwipeMenuItem deleteItem = new SwipeMenuItem(this);
        deleteItem.setBackground(R.drawable.selector_red);
        deleteItem.setText("删除");
        deleteItem.setTextColor(Color.WHITE);
        deleteItem.setWidth(width);
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        rightMenu.addMenuItem(deleteItem);
    };

    @Override
    protected SearchTargetPresenter createPresenter() {
        return new SearchTargetPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_target_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        toolbarTitle.setText(R.string.search_target);
        toolbarRight.setText(R.string.newAdd);
        // Asks for the towns of the county saved in preferences; they arrive in getRegion and fill
        // the grid.
        presenter.GetTownFromNet(buildRequestJson(preferenceHelper.getInt("CountyRegionID", 0)));

        targetAdapter = new TargetListAdapter(targets, this);
        mRecyclerView.setAdapter(targetAdapter);

        townAdapter=new TownGridAdapter(this,towns);
        mGridView.setAdapter(townAdapter);
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarBack.setOnClickListener(view -> finish());

        smartTargetList.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            targets.clear();
            loadTargets();
        });
        // loadingMore is set before pageNo rises so that onLoadFail can take the page back; for
        // example page 2 becomes 3, and a network failure returns it to 2.
        smartTargetList.setOnLoadMoreListener(refreshLayout -> {
            loadingMore = true;
            pageNo++;
            loadTargets();
        });

        toolbarRight.setOnClickListener(view ->
                startActivityWithIntent(new Intent(SearchTargetListActivity.this, AddTargetActivity.class)));

        // An empty search text only shows a toast, while refresh and resume still search with
        // whatever text is present, empty included.
        tvSearchTarget.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(etSearchTarget.getText().toString())) {
                targets.clear();
                pageNo = 1;
                loadTargets();
            } else {
                ToastUtil.showToast("请输入搜索内容");
            }

        });

        // townId becomes the id of the last checked town, or 0 when none is checked;
        // TownItemClickListener leaves at most one checked.
        btnSearchTargetComplete.setOnClickListener(view -> {
            if (townAdapter!=null) {
                townId=0;
                List<TownItemBean> towns=townAdapter.getTowns();
                for (int i=0;i<towns.size();i++){
                    if (towns.get(i).isCheck())
                        townId=towns.get(i).getId();
                }
                mSlideMenuLayout.closeRightSlide();
                pageNo = 1;
                targets.clear();
                loadTargets();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setupRecyclerView();
        mSlideMenuLayout.setAllowTogging(true);
        mGridView.setOverScrollMode(GridView.OVER_SCROLL_NEVER);
    }

    @Override
    public void onLoadFail(String msg) {
        dismissProgressDialog();
        // Only a failed load-more steps pageNo back; a failed refresh or search leaves it at 1.
        if (loadingMore) {
            pageNo--;
        }
        loadingMore = false;
        ToastUtil.showToast(msg);
        // Both finish calls run whichever gesture started the load, so neither the refresh nor the
        // load-more spinner is left running.
        smartTargetList.finishRefresh();
        smartTargetList.finishLoadMore();
    }

    @Override
    public void onLoadSuccess(ResultPublic result) {

        LogUtil.log(TAG, result.getEncryptionJson());
        dismissProgressDialog();
        smartTargetList.finishRefresh();
        smartTargetList.finishLoadMore();
        loadingMore = false;

        SearchTargetResult searchTargetResult = gson.fromJson(result.getEncryptionJson(), SearchTargetResult.class);

        // A success appends this page to what is already listed; full reloads cleared targets
        // first, so page 1 replaces the list.
        if (searchTargetResult.isIsSuccess()) {
            targets.addAll(searchTargetResult.getMyJsonModel().getMyModel());
            targetAdapter.notifyDataSetChanged();
            // The empty-state text depends on the whole accumulated list, so an empty later page
            // keeps it hidden.
            if (targets != null && targets.size() > 0) {
                tvTargetNodata.setVisibility(View.GONE);
            } else {
                tvTargetNodata.setVisibility(View.VISIBLE);
            }
        } else {
            // A server-side failure steps pageNo back whenever it is above 1, whether or not a
            // load-more asked for it; for example page 3 returns to 2.
            if (pageNo > 1) pageNo--;
            ToastUtil.showToast(searchTargetResult.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen returns to the front, so targets added in
        // AddTargetActivity show up on return.
        targets.clear();
        pageNo = 1;
        loadTargets();
    }

    /**
     * Index of the row whose delete was chosen, set by MenuItemClickListener; deleteFarm removes
     * the row at this index when the server confirms.
     */
    int selectedPosition = 0;

    void showDeleteDialog(int position) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定删除这条数据?")
                .setNegativeButton("否", (dialogInterface, i) -> {
                })
                .setPositiveButton("是", (dialogInterface, i) -> {
                    // Only rows whose review status is 0 are sent for deletion; others only show a
                    // toast.
                    if (targets.get(position).getReviewStatus() == 0) {
                        deleteTarget(position);
                    } else {
                        ToastUtil.showToast("该条数据不能删除");
                    }
                })
                .create().show();
    }

    private void deleteTarget(int position) {
        showProgressDialog("数据删除中..");
        // The request carries the row's ObjID, and the reply comes back through deleteFarm.
        presenter.deleteFarmFromNet(buildRequestJson(new DeleteFarmRequest(targets.get(position).getObjID())));
    }

    @Override
    public void deleteFarm(ResultPublic result) {
        dismissProgressDialog();
        BaseBack baseBack = gson.fromJson(result.getEncryptionJson(), BaseBack.class);
        if (baseBack.getSuccess()) {
            // Removes the row and rebinds the rows after it so their positions match; for example
            // with 5 rows and selectedPosition 1, 4 remain and rows 1 to 3 are rebound.
            targets.remove(selectedPosition);
            targetAdapter.notifyItemRemoved(selectedPosition);
            targetAdapter.notifyItemRangeChanged(selectedPosition, targets.size() - selectedPosition);
        } else {
            ToastUtil.showToast(baseBack.getMessage());
        }
    }

    @Override
    public void getRegion(ResultPublic regionInfo) {
        LogUtil.log(TAG, regionInfo.getEncryptionJson());
        GetChildRegionResult regionResult = gson.fromJson(regionInfo.getEncryptionJson(), GetChildRegionResult.class);
        if (regionResult.isIsSuccess()) {
            // Each region becomes an unchecked town appended to towns without clearing it first; a
            // failed reply leaves the grid unchanged.
            for (int i = 0; i < regionResult.getMyJsonModel().getMyModel().size(); i++) {
                towns.add(new TownItemBean(regionResult.getMyJsonModel().getMyModel().get(i).getRegionID(),
                        regionResult.getMyJsonModel().getMyModel().get(i).getRegionName(), false));
            }
            townAdapter.notifyDataSetChanged();
        }
    }

}
