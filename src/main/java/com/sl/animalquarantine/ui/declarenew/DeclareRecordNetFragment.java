/*
 * Shows a paged, pull-to-refresh list of declaration records fetched from the network for one
 * record type passed in the fragment arguments. Fetched rows live in the shared records list that
 * the adapter displays. Pull-to-refresh and re-showing the fragment reset the page to 1 and clear
 * that list, while load-more advances the page. Each fetch builds a request from the stored SSO
 * user id, page size, page index, record type and a fixed type list. It runs on an IO thread and
 * passes the result on the main thread to DeclareRecordNetCallback, which receives this fragment.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.bean.request.DeclareRecordRequest;
import com.sl.animalquarantine.bean.result.DeclarationResultNew;
import com.sl.animalquarantine.presenter.DeclareRecordPresenter;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DeclareRecordNetFragment extends BaseFragment {
    @BindView(R.id.rv_declare_record)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_declare_record)
    SmartRefreshLayout refreshDeclareRecord;

    @BindView(R.id.tv_declare_record_no)
    TextView tvDeclareRecordNo;

    /**
     * Cleared in place, never reassigned, both on refresh and when the fragment is shown again.
     */
    List<DeclarationResultNew> records = new ArrayList<>();
    DeclareRecordNewAdapter adapter;

    private int recordType;

    /**
     * Page size stays fixed at 10 while pageIndex is 1-based; after two load-mores pageIndex is 3,
     * so the request asks for page 3 of size 10.
     */
    private int pageSize = 10;
    int pageIndex = 1;

    /**
     * Stores declareType under the "recordtype" key; initViews reads it back, falling back to 0 if
     * absent.
     */
    public static DeclareRecordNetFragment newInstance(int declareType) {

        Bundle args = new Bundle();
        args.putInt("recordtype",declareType);
        DeclareRecordNetFragment fragment = new DeclareRecordNetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DeclareRecordPresenter createPresenter() {
        return new DeclareRecordPresenter((BaseActivity) getActivity());
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        ButterKnife.bind(this, rootView);
        initRecyclerView();
        // recordType must be set before initData, because the adapter and every request take it.
        recordType = getArguments().getInt("recordtype", 0);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_declare_one;
    }


    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new MyLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 20, 0, 0));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter wraps the same records list that refresh, load-more and re-show work on.
        adapter = new DeclareRecordNewAdapter(records, getActivity(),recordType);
        mRecyclerView.setAdapter(adapter);
        showLoadingDialog();
        requestDeclarationList();
    }


    @Override
    public void initListeners() {
        super.initListeners();
        // Resets to page 1 and empties the list, notifying the adapter before the request so old
        // rows disappear; the empty-state label is shown meanwhile.
        refreshDeclareRecord.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            records.clear();
            adapter.notifyDataSetChanged();
            tvDeclareRecordNo.setVisibility(View.VISIBLE);
            requestDeclarationList();

        });

        refreshDeclareRecord.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request so it asks for the next page rather than repeating
            // the current one.
            pageIndex++;
            requestDeclarationList();
        });
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again does the same reset as a refresh, plus the loading dialog.
        if (!hidden) {
            pageIndex = 1;
            records.clear();
            adapter.notifyDataSetChanged();
            tvDeclareRecordNo.setVisibility(View.VISIBLE);
            showLoadingDialog();
            requestDeclarationList();
        }
    }


    private void requestDeclarationList() {
        // declaration types to query
        List<Integer> typeList = new ArrayList<>();
        // Fixed type codes sent with every request, whatever recordType is.
        typeList.add(20);
        typeList.add(30);
        // The user id comes from SpUtil under "SSOUserID", defaulting to 0 if nothing is stored.
        DeclareRecordRequest request = new DeclareRecordRequest(SpUtil.getInstance(getContext())
                .getInt("SSOUserID", 0), pageSize, pageIndex, recordType,typeList);
        // The call runs on the IO scheduler and is observed on the main thread, so the callback
        // can update views.
        ApiRetrofit.getInstance()
                .GetDeclarationList_20220606(buildRequestJson(request))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeclareRecordNetCallback(DeclareRecordNetFragment.this));
    }
}
