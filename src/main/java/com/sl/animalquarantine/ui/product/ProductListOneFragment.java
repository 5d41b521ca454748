/*
 * Shows the server's product declaration records with status 0 or 10 for the stored ObjID and
 * ObjType, limited to the product type from the fragment arguments, ten per page. onResume and
 * pull-to-refresh restart at page 1 with an emptied list, and load-more asks for the next page.
 * loadProducts sends the request off the main thread and hands the reply to
 * ProductOneLoadSubscriber, which works on this fragment's productBeans, pageIndex and views.
 */
package com.sl.animalquarantine.ui.product;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.bean.request.ProductListRequest;
import com.sl.animalquarantine.greendao.ProductBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * description：产品申报服务器记录列表
 */
public class ProductListOneFragment extends BaseFragment {
    @BindView(R.id.tv_product_record_no)
    TextView tvProductRecordNo;
    @BindView(R.id.rv_product_record)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.refresh_product_record)
    SmartRefreshLayout refreshProductRecord;


    /**
     * Shared by reference with productAdapter, so it is cleared in place rather than reassigned.
     */
    List<ProductBean> productBeans = new ArrayList<>();
    ProductListAdapter productAdapter;
    private int pageSize = 10;
    /**
     * 1-based page number sent with each request; reset to 1 by refresh and onResume, raised by
     * load-more.
     */
    int pageIndex = 1;
    int productType = 0;

    private void loadProducts() {
        // Only records in statuses 0 and 10 are requested; ProductListTwoFragment asks for 20 and
        // 30 instead.
        List<Integer> status = new ArrayList<>();
        status.add(0);
        status.add(10);
        // ObjID defaults to 0; ObjType is stored as a string and parsed here, so a missing or
        // non-numeric value makes parseInt throw NumberFormatException.
        ProductListRequest requestBean = new ProductListRequest(status,preferenceHelper.getInt("ObjID", 0), Integer.parseInt(preferenceHelper.getString("ObjType", "")), pageSize,pageIndex,0,productType);
        // Runs the call on the io scheduler and delivers the result on the Android main thread,
        // where the subscriber can touch views.
        ApiRetrofit.getInstance().GetAPPDeclarationProductRecord(buildRequestJson(requestBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductOneLoadSubscriber(this));
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 20, 0, 0));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Replaces the DefaultItemAnimator from the previous line, so the 500 ms durations apply
        // to the LandingAnimator.
        mRecyclerView.setItemAnimator(new LandingAnimator());
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);
    }

    @Override
    public void initData() {
        super.initData();
        // Mode 2 here, against 1 in the local list; productType must already be set by initViews.
        productAdapter = new ProductListAdapter(productBeans,getActivity(), 2, productType);
        mRecyclerView.setAdapter(productAdapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        refreshProductRecord.setOnRefreshListener(refreshLayout -> {
            // Resets paging and empties the visible list before the first page is fetched again.
            pageIndex = 1;
            productBeans.clear();
            productAdapter.notifyDataSetChanged();
            loadProducts();
        });

        // Load-more advances the page before the request; ProductOneLoadSubscriber rolls pageIndex
        // back when the request fails.
        refreshProductRecord.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadProducts();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1 behind the loading dialog; the adapter created in
        // initData must exist by now.
        productBeans.clear();
        productAdapter.notifyDataSetChanged();
        pageIndex = 1;
        showLoadingDialog();
        loadProducts();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // getInt returns 0 when the "type" key is absent.
        productType = getArguments().getInt("type");
        initRecyclerView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_product_one;
    }
}
