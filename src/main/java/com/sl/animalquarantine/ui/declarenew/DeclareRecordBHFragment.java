/*
 * Gives one paged server list of declarations for the user and status that newInstance stores in
 * the arguments. initData builds the adapter and starts the first load through reload. Pull to
 * refresh and load more then change pageIndex and call requestDeclarationList. Every response goes
 * to a DeclareRecordBHCallback that holds this fragment. The callback decides what reaches
 * declarationList and the empty text.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.bean.request.DeclareRecordRequest;
import com.sl.animalquarantine.bean.result.DeclarationResultNew;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Server declarations of one state for the new declaration list: state 10 (驳回) or 0 (待受理),
 * passed as "status" next to the declaration type ("recordtype", 0 regular, 1 batch). Rows can be
 * re-declared, copied or taken back for editing (adapter mode 2).
 */
public class DeclareRecordBHFragment extends BaseFragment {
    SmartRefreshLayout refreshDeclareRecord;
    TextView tvDeclareRecordNo;
    List<DeclarationResultNew> declarationList = new ArrayList<>();
    DeclareRecordNewAdapter adapter;
    private RecyclerView mRecyclerView;
    private int recordType;
    private int status;
    /**
     * One-based page number sent with each request; refresh and reload set it back to 1, load more
     * adds one.
     */
    int pageIndex = 1;

    public static DeclareRecordBHFragment newInstance(int declareType, int status) {
        Bundle args = new Bundle();
        args.putInt("recordtype", declareType);
        args.putInt("status", status);
        DeclareRecordBHFragment fragment = new DeclareRecordBHFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_declare_one;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Missing arguments fall back to 0, which is the regular type and the 待受理 state.
        recordType = getArguments().getInt("recordtype", 0);
        status = getArguments().getInt("status", 0);
        refreshDeclareRecord = rootView.findViewById(R.id.refresh_declare_record);
        tvDeclareRecordNo = rootView.findViewById(R.id.tv_declare_record_no);
        mRecyclerView = rootView.findViewById(R.id.rv_declare_record);
        LinearLayoutManager layoutManager = new MyLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 20, 0, 0));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is made here rather than in initViews, after recordType is read; reload
        // needs it to exist because it notifies it.
        adapter = new DeclareRecordNewAdapter(declarationList, getActivity(), 2, recordType);
        mRecyclerView.setAdapter(adapter);
        reload();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Same reset as reload but without the loading dialog, since the refresh header already
        // shows progress.
        refreshDeclareRecord.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            declarationList.clear();
            adapter.notifyDataSetChanged();
            requestDeclarationList();
        });
        refreshDeclareRecord.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, so after the first load this asks for page
            // 2.
            pageIndex++;
            requestDeclarationList();
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the list is fetched fresh from page 1.
        if (!hidden) {
            reload();
        }
    }

    private void reload() {
        // The list is emptied and the adapter told before the request, so rows from an earlier
        // state or page never stay on screen while waiting.
        pageIndex = 1;
        declarationList.clear();
        adapter.notifyDataSetChanged();
        showLoadingDialog();
        requestDeclarationList();
    }

    private void requestDeclarationList() {
        // The request takes a list of states; this fragment always sends just its one.
        List<Integer> statusList = new ArrayList<>();
        statusList.add(status);
        // The user id falls back to 0 when no SSOUserID is stored.
        DeclareRecordRequest request = new DeclareRecordRequest(preferenceHelper.getInt("SSOUserID", 0),
                10, pageIndex, recordType, statusList);
        // The call runs on the IO scheduler and the callback is delivered on the main thread,
        // where it can touch the views.
        ApiRetrofit.getInstance()
                .GetDeclarationList_20220606(buildRequestJson(request))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeclareRecordBHCallback(this));
    }
}
