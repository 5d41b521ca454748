/*
 * Searches farms or farmers by name within a chosen region and pages the results into a
 * RecyclerView. initViews loads the saved region from preferences, initData reads the fragment
 * arguments and attaches the adapter, and initListeners wires the region picker, the search button
 * and pull-to-refresh and load-more to searchFarmers. Each request asks for pageNum with 10 items
 * per page. SearchFarmerSubscriber appends each page to farmers, so every new search clears the
 * list and resets pageNum to 1 first.
 */
package com.sl.animalquarantine.ui.addfarmer.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.bean.request.SearchFarmerRequest;
import com.sl.animalquarantine.bean.result.SearchTargetResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.addfarmer.FarmerAdapter;
import com.sl.animalquarantine.util.PickerPopup;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

public class AddFarmSearchFragment extends BaseFragment {

    /**
     * Read and notified by SearchFarmerSubscriber after each page arrives.
     */
    public FarmerAdapter farmerAdapter;
    @BindView(R.id.et_search_farmer)
    ClearEditText etSearchFarmer;
    @BindView(R.id.tvShow)
    TextView tvShow;
    @BindView(R.id.tv_search_farmer)
    TextView tvSearchFarmer;
    @BindView(R.id.rv_farmer)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_agent_nodata)
    TextView tvAgentNodata;
    @BindView(R.id.smart_agent)
    SmartRefreshLayout smartAgent;
    @BindView(R.id.tv_farmer_tip)
    TextView tvFarmerTip;
    @BindView(R.id.tv_search_farmer_range)
    TextView tvSearchFarmerRange;
    private int argTownId;
    private String declarationGuid;


    /**
     * Backing list shared with farmerAdapter; it is cleared and filled in place and never
     * replaced, so the adapter keeps seeing the same list.
     */
    List<SearchTargetResult.MyJsonModelBean.MyModelBean> farmers = new ArrayList<>();
    /**
     * 1-based page asked for next; load-more increments it before the request, and new searches
     * reset it to 1.
     */
    private int pageNum=1;
    /**
     * Region that filters searches; initViews replaces these starting values with the saved
     * region, passing empty names and 0 ids as the fallback defaults.
     */
    private String provinceName = "江苏省";
    private String cityName = "";
    private String countyName = "";
    private String townName = "";
    private int provinceId = 818;
    private int cityId = 0;
    private int countyId = 0;
    private int townId = 0;

    /**
     * Asks for one page of 10 for the current region and search text. The call runs on the io
     * scheduler and its result is delivered on the main thread to SearchFarmerSubscriber, which
     * also closes the loading dialog shown here.
     */
    private void searchFarmers() {
        showLoadingDialog();
        ApiRetrofit.getInstance().GetObjectInfo(buildRequestJson(new SearchFarmerRequest(provinceId,cityId,countyId,townId,etSearchFarmer.getText().toString(),pageNum,10)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchFarmerSubscriber(this));
    }

    @Override
    public void initData() {
        super.initData();

        // Needs non-null arguments; a missing townId reads as 0 from the Bundle, which leaves the
        // region editable.
        declarationGuid = getArguments().getString("DeclarationGuid");
        argTownId = getArguments().getInt("townId");

        // With a town passed in, the label text changes to describe the farm's region.
        if (argTownId != 0) {
            tvShow.setText("养殖场(户)所在区域");
        }

        farmerAdapter = new FarmerAdapter(farmers, getActivity());
        mRecyclerView.setAdapter(farmerAdapter);

    }

    @Override
    public void initListeners() {
        super.initListeners();

        // setOnClickListener makes the view clickable again, so the setClickable call at the end
        // of this method must stay after it for a passed-in town to lock the region.
        tvSearchFarmerRange.setOnClickListener( v ->  PickerPopup.getInstance().showRegionPicker(getActivity(), tvSearchFarmerRange,
                false, true, provinceName, cityName, countyName, townName, provinceId, cityId, countyId, townId,
                (provinceName1, cityName1, countyName1, town, provinceId1, cityId1, countyId1, townId1) -> {

                    // Province, city and county must all be picked (ids above 0), while the town
                    // may stay 0; picking ids 3, 5, 0 keeps the old region and shows the
                    // at-least-county hint.
                    if (provinceId1 > 0 && cityId1 > 0 && countyId1 > 0) {
                        provinceName = provinceName1;
                        cityName = cityName1;
                        countyName = countyName1;
                        townName = town;
                        provinceId = provinceId1;
                        cityId = cityId1;
                        countyId = countyId1;
                        townId = townId1;

                        // The label joins the names without separators, and the picker closes only
                        // after a valid choice.
                        tvSearchFarmerRange.setText(provinceName + cityName + countyName+townName);

                        PickerPopup.getInstance().dismiss();
                    } else {
                        ToastUtil.showToast("至少选择到区县");
                    }
                }));

        // A query needs at least 2 characters. A valid one clears the old results and shows the
        // empty list before page 1 is requested.
        tvSearchFarmer.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etSearchFarmer.getText().toString())) {
                ToastUtil.showToast(getString(R.string.search_hint_search));
                return;
            }
            if (etSearchFarmer.getText().toString().length() < 2) {
                ToastUtil.showToast(getString(R.string.search_input_hint_line2));
                return;
            }

            farmers.clear();
            farmerAdapter.notifyDataSetChanged();
            pageNum = 1;
            searchFarmers();
        });

        // Without text, load-more only stops its animation; otherwise it asks for the next page,
        // which the subscriber appends.
        smartAgent.setOnLoadMoreListener(refreshLayout -> {
            if (TextUtils.isEmpty(etSearchFarmer.getText().toString())) {
                ToastUtil.showToast(getString(R.string.search_hint_search));
                smartAgent.finishLoadMore();
                return;
            }
            pageNum++;
            searchFarmers();
        });

        // Refresh reruns the search from page 1. It rejects empty text and the three listed fixed
        // words with a hint to enter a proper name, ending the refresh animation in each case.
        smartAgent.setOnRefreshListener(refreshLayout -> {
            if (TextUtils.isEmpty(etSearchFarmer.getText().toString())) {
                ToastUtil.showToast(getString(R.string.search_hint_search));
                smartAgent.finishRefresh();
                return;
            }
            if(etSearchFarmer.getText().toString().equals("养殖")||etSearchFarmer.getText().toString().equals("殖场")||etSearchFarmer.getText().toString().equals("殖户")){
                ToastUtil.showToast("请输入正确的养殖场户名称");
                smartAgent.finishRefresh();
                return;
            }
            farmers.clear();
            farmerAdapter.notifyDataSetChanged();
            pageNum = 1;
            searchFarmers();
        });
        //传入了 townId 时区域不可编辑
        tvSearchFarmerRange.setClickable(argTownId==0);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields on the view the base class inflated from getLayoutId.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_farmer_search;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the fragment calls the API itself.
        return null;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Restores the user's saved region as the default search scope and shows it in the range
        // label.
        provinceName = preferenceHelper.getString("ProvinceRegionName","");
        cityName = preferenceHelper.getString("CityRegionName","");
        countyName = preferenceHelper.getString("CountyRegionName","");
        townName = preferenceHelper.getString("TownName","");
        provinceId = preferenceHelper.getInt("ProvinceRegionID",0);
        cityId = preferenceHelper.getInt("CityRegionID",0);
        countyId = preferenceHelper.getInt("CountyRegionID",0);
        townId = preferenceHelper.getInt("TownID",0);
        tvSearchFarmerRange.setText(provinceName+cityName+countyName+townName);

        // Vertical list with 20-pixel dividers on two sides.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(20, 20, 0, 0));
        //设置列表项动画
        mRecyclerView.setItemAnimator(new LandingAnimator());
        // Sets add and remove animations to 500 ms each.
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);
    }

}
