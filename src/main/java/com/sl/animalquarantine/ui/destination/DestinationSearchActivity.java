/*
 * Lets the user search destinations by keyword inside a county chosen from the region picker,
 * shows the results page by page, and returns a tapped or newly added destination to the caller
 * with result code 1001. The search button, pull-to-refresh and load-more all first require a
 * keyword and a county ID other than 0. Search and refresh clear the list and restart at page 1,
 * onLoadSuccess appends each page, and onLoadFail takes back a page that load-more had advanced. A
 * four-tab category grid decides, by selected position, the first argument that requestData puts
 * into the request.
 */
package com.sl.animalquarantine.ui.destination;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.DestinationSearchRequest;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.DestinationSearchPresenter;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.PickerPopup;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 目的地查询
 */

public class DestinationSearchActivity extends BaseActivity<BaseView, DestinationSearchPresenter> implements BaseView {


    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_search_destination)
    ClearEditText etSearchDestination;
    @BindView(R.id.tv_search_destination)
    TextView tvSearchDestination;
    @BindView(R.id.tv_destination_nodata)
    Button tvDestinationNodata;
    @BindView(R.id.rv_search_destination)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_destination)
    SmartRefreshLayout smartDestination;
    @BindView(R.id.rel_des)
    AutoRelativeLayout relDes;
    @BindView(R.id.rel_des_nodata)
    AutoRelativeLayout relDesNodata;
    @BindView(R.id.tv_search_farmer_range)
    TextView tvSearchFarmerRange;
    @BindView(R.id.tv_destination_nodata1)
    Button tvDestinationNodata1;
    @BindView(R.id.rv_des_search)
    RecyclerView rvDesSearch;


    /**
     * Created in initData and shares destinationList by reference, so every change to that list
     * must be followed by notifyDataSetChanged.
     */
    private DestinationSearchAdapter adapter;
    private DesTitleAdapter titleAdapter;

    /**
     * 1-based page number; it never drops below 1, because onLoadFail only decrements it when it
     * is above 1.
     */
    private int pageIndex = 1;
    /**
     * Rows gathered across pages: cleared by a new search or refresh, and appended to on each
     * successful reply.
     */
    private final List<DestinationListResult.MyJsonModelBean.MyModelBean> destinationList = new ArrayList<>();
    private String provinceName = "江苏省", cityName = "", countyName = "";
    /**
     * initView replaces these starting values with stored preferences; a countyId of 0 means no
     * county is chosen and blocks every search path.
     */
    private int provinceId = 818, cityId = 0, countyId = 0;

    /**
     * Reassigned by requestData from the selected tab before each request.
     */
    private int pageSize = 40;
    /**
     * 获取layout资源id
     *
     * @return id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_destination_search;
    }

    /**
     * 获取mPresenter
     *
     * @return mPresenter
     */
    @Override
    protected DestinationSearchPresenter createPresenter() {
        return new DestinationSearchPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; those fields are null until this
        // call runs.
        ButterKnife.bind(this);
    }

    /**
     * 加载失败
     *
     * @param error 错误信息
     */
    @Override
    public void onLoadFail(String error) {
        // Both indicators are finished whichever action started the request, so neither the
        // refresh nor the load-more spinner is left running.
        smartDestination.finishLoadMore();
        smartDestination.finishRefresh();
        dismissProgressDialog();
        // Undoes the step taken by load-more: a failed page 3 sets pageIndex back to 2, so the
        // next load-more asks for page 3 again.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtil.showToast(error);
    }

    /**
     * 加载成功
     *
     * @param data 结果的基类
     */
    @Override
    public void onLoadSuccess(ResultPublic data) {
        LogUtil.log(TAG, data.getEncryptionJson());
        smartDestination.finishLoadMore();
        smartDestination.finishRefresh();
        dismissProgressDialog();
        DestinationListResult myData = gson.fromJson(data.getEncryptionJson(), DestinationListResult.class);
        if (myData.isIsSuccess()) {
            // Rows are appended, not replaced, which is how load-more grows the list; the callers
            // that start a fresh search clear it beforehand.
            destinationList.addAll(myData.getMyJsonModel().getMyModel());
            adapter.notifyDataSetChanged();
            // The no-data view appears only when the whole list is empty, so an empty later page
            // keeps the earlier rows on screen.
            if (destinationList.size() > 0) {
                relDesNodata.setVisibility(View.GONE);
            } else {
                relDesNodata.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.showToast(myData.getMessage());
        }
    }

    /**
     * 列表数据加载
     */
    @Override
    public void initData() {
        super.initData();

        adapter = new DestinationSearchAdapter(destinationList, this);
        mRecyclerView.setAdapter(adapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText(R.string.destination_search);

        // The user's stored region becomes the search range; missing keys give empty names and ID
        // 0, and then a county must be picked before any search runs.
        provinceName = preferenceHelper.getString("ProvinceRegionName", "");
        cityName = preferenceHelper.getString("CityRegionName", "");
        countyName = preferenceHelper.getString("CountyRegionName", "");

        provinceId = preferenceHelper.getInt("ProvinceRegionID", 0);
        cityId = preferenceHelper.getInt("CityRegionID", 0);
        countyId = preferenceHelper.getInt("CountyRegionID", 0);
        tvSearchFarmerRange.setText(provinceName + cityName + countyName);

        LinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 2, 0, 0));


        // A 4-column grid that cannot scroll vertically, so all four category tabs stay in view
        // together.
        NonScrollGridLayoutManager manager = new NonScrollGridLayoutManager(this, this, 4);
        rvDesSearch.setLayoutManager(manager);
        rvDesSearch.addItemDecoration(new DividerItemDecoration(10, 10, 10, 10));

        // The order here fixes the tab positions that requestData maps: 0 slaughterhouse, 1
        // trading market, 2 farm, 3 farmer.
        List<String> mData = new ArrayList<>();
        mData.add("屠宰场");
        mData.add("交易市场");
        mData.add("养殖场");
        mData.add("养殖户");
        titleAdapter = new DesTitleAdapter(mData, this);
        rvDesSearch.setAdapter(titleAdapter);
    }

    @Override
    public void initBackButton() {
        super.initBackButton();

        tvSearchFarmerRange.setOnClickListener(view -> PickerPopup.getInstance().showRegionPicker(this, tvSearchFarmerRange, false,
                false, provinceName, cityName, countyName, "", provinceId, cityId, countyId, 0, (provinceName1, cityName1, countyName1, townName, provinceId1, cityId1, countyId1, townId) -> {
                    // A pick is accepted only when the province, city and county IDs are all above
                    // zero; otherwise a toast asks for at least a county and the popup stays open.
                    if (provinceId1 > 0 && cityId1 > 0 && countyId1 > 0) {
                        DestinationSearchActivity.this.provinceName = provinceName1;
                        DestinationSearchActivity.this.cityName = cityName1;
                        DestinationSearchActivity.this.countyName = countyName1;
                        DestinationSearchActivity.this.provinceId = provinceId1;
                        DestinationSearchActivity.this.cityId = cityId1;
                        DestinationSearchActivity.this.countyId = countyId1;
                        tvSearchFarmerRange.setText(provinceName1 + cityName1 + countyName1);
                        PickerPopup.getInstance().dismiss();
                    } else {
                        ToastUtil.showToast("至少选择到区县");
                    }
                }));

        // The no-data button opens the add screen with request code 1 and passes on this screen's
        // "type" extra, or 0 if it is absent; the 1001 result comes back through onActivityResult.
        tvDestinationNodata.setOnClickListener(view -> startActivityForResultWithIntent(new Intent(this, DestinationAddActivity.class)
                .putExtra("type", getIntent().getIntExtra("type", 0)), 1));

        // Load more: the same checks as a new search, but it advances pageIndex before the request
        // (onLoadFail takes it back) and keeps the rows already loaded.
        smartDestination.setOnLoadMoreListener(refreshLayout -> {
            if (TextUtils.isEmpty(etSearchDestination.getText().toString())) {
                ToastUtil.showToast("请输入搜索内容");
                smartDestination.finishLoadMore();
            } else if (countyId == 0) {
                ToastUtil.showToast("请选择区划");
                smartDestination.finishLoadMore();
            } else {
                pageIndex++;
                requestData();
            }
        });
        // Refresh clears the rows and restarts at page 1; when validation fails no request is
        // made, so this listener must call finishRefresh itself.
        smartDestination.setOnRefreshListener(refreshLayout -> {
            if (TextUtils.isEmpty(etSearchDestination.getText().toString())) {
                ToastUtil.showToast("请输入搜索内容");
                smartDestination.finishRefresh();
            } else if (countyId == 0) {
                ToastUtil.showToast("请选择区划");
                smartDestination.finishRefresh();
            } else {
                destinationList.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                requestData();
            }
        });

        tvSearchDestination.setOnClickListener(view -> {
            if (TextUtils.isEmpty(etSearchDestination.getText().toString())) {
                ToastUtil.showToast("请输入搜索内容");
            } else if (countyId == 0) {
                ToastUtil.showToast("请选择区划");
            } else {
                // Only the search button shows the loading dialog; both onLoadSuccess and
                // onLoadFail dismiss it.
                showLoadingDialog();
                destinationList.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                requestData();
            }
        });
    }

    private void requestData() {

        // The selected tab sets the first request argument: position 0 gives 40, 1 gives 100, 2
        // gives 10 and 3 gives 20; any other position keeps the previous value, which starts at
        // 40.
        if (titleAdapter.getSelectedPosition() == 0) {
            pageSize = 40;
        } else if (titleAdapter.getSelectedPosition() == 1) {
            pageSize = 100;
        } else if (titleAdapter.getSelectedPosition() == 2) {
            pageSize = 10;
        } else if (titleAdapter.getSelectedPosition() == 3) {
            pageSize = 20;
        }
        // The keyword, countyId and pageIndex are read at call time, so load-more sends the page
        // number it has just incremented.
        presenter.getDataFromNet(buildRequestJson(new DestinationSearchRequest(pageSize, etSearchDestination.getText().toString(), countyId, pageIndex, 10)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the add screen returns the new place (1001), this screen passes it on and closes too.
        if (requestCode == 1 && resultCode == 1001) {
            setResult(1001, data);
            finish();
        }
    }
}
