/*
 * Shows the server's product declaration records in statuses 20 and 30 for the stored ObjID and
 * ObjType and the product type from the arguments, ten per page. It follows ProductListOneFragment
 * and inflates the same layout, but filters on other statuses and hands replies to
 * ProductTwoLoadSubscriber, which works on productBeans, pageIndex and the views here. onResume
 * and pull-to-refresh restart from page 1 with an emptied list; load-more fetches the next page.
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
public class ProductListTwoFragment extends BaseFragment {
    @BindView(R.id.tv_product_record_no)
    TextView tvProductRecordNo;
    @BindView(R.id.rv_product_record)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.refresh_product_record)
    SmartRefreshLayout refreshProductRecord;

    /**
     * Shared with productAdapter by reference and cleared in place on refresh and resume.
     */
    List<ProductBean> productBeans = new ArrayList<>();
    ProductListAdapter productAdapter;
    private int pageSize = 10;
    /**
     * 1-based page number; refresh and onResume set it back to 1.
     */
    int pageIndex = 1;
    int productType = 0;

    private void loadProducts() {
        List<Integer> status = new ArrayList<>();
        // Requests statuses 20 and 30 rather than the 0 and 10 requested by
        // ProductListOneFragment.
        status.add(20);
        status.add(30);
        // ObjID defaults to 0; ObjType is kept as a string and parsed, so a missing or non-numeric
        // value throws NumberFormatException.
        ProductListRequest requestBean = new ProductListRequest(status,preferenceHelper.getInt("ObjID", 0), Integer.parseInt(preferenceHelper.getString("ObjType", "")), pageSize,pageIndex,0,productType);

        // Network work runs on the io scheduler; ProductTwoLoadSubscriber receives the reply on
        // the main thread.
        ApiRetrofit.getInstance().GetAPPDeclarationProductRecord(buildRequestJson(requestBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductTwoLoadSubscriber(this));
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 20, 0, 0));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The LandingAnimator replaces the DefaultItemAnimator, so the 500 ms timings below apply
        // to it.
        mRecyclerView.setItemAnimator(new LandingAnimator());
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);
    }

    @Override
    public void initData() {
        super.initData();
        // Needs productType from initViews; passes mode 2 as the other server list does.
        productAdapter = new ProductListAdapter(productBeans,getActivity(), 2, productType);
        mRecyclerView.setAdapter(productAdapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        refreshProductRecord.setOnRefreshListener(refreshLayout -> {
            // Back to page 1 with an empty list before refetching, so stale rows vanish at once.
            pageIndex = 1;
            productBeans.clear();
            productAdapter.notifyDataSetChanged();
            loadProducts();
        });

        // Load-more increments the page first; ProductTwoLoadSubscriber rolls it back if the request
        // fails.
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
    public void onResume() {
        super.onResume();
        productBeans.clear();
        productAdapter.notifyDataSetChanged();
        pageIndex = 1;
        // Every resume shows the loading dialog and refetches page 1; productAdapter from initData
        // must already exist.
        showLoadingDialog();
        loadProducts();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // 0 if the arguments lack a "type" entry.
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
