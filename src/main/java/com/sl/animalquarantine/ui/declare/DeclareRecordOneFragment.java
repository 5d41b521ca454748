/*
 * pageIndex is the shared cursor. Pull-to-refresh and onResume reset it to 1 and empty the list,
 * load-more raises it, and a failed or unsuccessful reply steps it back so the same page is asked
 * for again. Requests go through DeclareRecordPresenter, which answers in onLoadSuccess or
 * onLoadFail. Each good reply is appended to declarations, the list the adapter reads.
 * DeclareRecordTwoFragment reuses all of this and overrides only statusList.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.bean.request.DeclareRecordRequest;
import com.sl.animalquarantine.bean.result.DeclarationResult;
import com.sl.animalquarantine.bean.result.DeclareRecordResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.DeclareRecordPresenter;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 申报记录-待处理: the user's animal declarations on the server whose status is 0 (pending) or 10
 * (rejected), one page of ten at a time, through DeclareRecordPresenter (Declaration/GetDeclarationList).
 */
public class DeclareRecordOneFragment extends BaseFragment<BaseView, DeclareRecordPresenter> implements BaseView {
    List<DeclarationResult> declarations = new ArrayList<>();
    DeclareRecordAdapter recordAdapter;
    SmartRefreshLayout refreshDeclareRecord;
    TextView tvDeclareRecordNo;
    private RecyclerView mRecyclerView;
    /**
     * The page number is 1-based; page 1 is the first page of ten.
     */
    private int pageIndex = 1;

    /**
     * @return the declaration states this tab lists
     */
    List<Integer> statusList() {
        // Arrays.asList gives a fixed-size list; a subclass changes the tab's contents by
        // overriding this method, as DeclareRecordTwoFragment does.
        return Arrays.asList(0, 10);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_declare_one;
    }

    @Override
    protected DeclareRecordPresenter createPresenter() {
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        return new DeclareRecordPresenter((BaseActivity) getActivity());
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        refreshDeclareRecord = rootView.findViewById(R.id.refresh_declare_record);
        tvDeclareRecordNo = rootView.findViewById(R.id.tv_declare_record_no);
        mRecyclerView = rootView.findViewById(R.id.rv_declare_record);
        LinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 20, 0, 0));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void initData() {
        super.initData();
        recordAdapter = new DeclareRecordAdapter(declarations, getActivity(), 2);
        mRecyclerView.setAdapter(recordAdapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        refreshDeclareRecord.setOnRefreshListener(refreshLayout -> {
            // The old rows are cleared before the request, so page 1 is not appended below them
            // and they do not stay on screen while it loads.
            pageIndex = 1;
            declarations.clear();
            recordAdapter.notifyDataSetChanged();
            loadDeclarations();
        });
        refreshDeclareRecord.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request and lowered again on failure. For example,
            // load-more at page 3 asks for 4; if that fails the index returns to 3, so the next
            // pull asks for 4 again.
            pageIndex++;
            loadDeclarations();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts over from page 1 whenever the tab comes back, e.g. after an edit or a withdrawal.
        pageIndex = 1;
        declarations.clear();
        recordAdapter.notifyDataSetChanged();
        // Only onResume opens the modal dialog; pulls use the refresh layout's own indicator, and
        // finishLoading closes both kinds either way.
        showLoadingDialog();
        loadDeclarations();
    }

    private void loadDeclarations() {
        // The request carries the user id (0 if none is stored), a page size of 10, the current
        // page and this tab's statuses.
        presenter.getDataFromNet(buildRequestJson(new DeclareRecordRequest(
                preferenceHelper.getInt("SSOUserID", 0), 10, pageIndex, statusList())));
    }

    @Override
    public void onLoadSuccess(ResultPublic result) {
        finishLoading();
        LogUtil.log(TAG, result.getEncryptionJson());
        DeclareRecordResult recordResult = new Gson().fromJson(result.getEncryptionJson(), DeclareRecordResult.class);
        if (recordResult.isIsSuccess()) {
            // A reply with no model or no list counts as an empty page; the adapter is still
            // notified.
            if (recordResult.getMyJsonModel() != null && recordResult.getMyJsonModel().getMyModel() != null) {
                declarations.addAll(recordResult.getMyJsonModel().getMyModel());
            }
            recordAdapter.notifyDataSetChanged();
        } else {
            if (pageIndex > 1) pageIndex--;
            ToastUtil.showToast(recordResult.getMessage());
        }
        // Updated on both branches, so the empty view also shows when the first page fails.
        tvDeclareRecordNo.setVisibility(declarations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadFail(String error) {
        finishLoading();
        if (pageIndex > 1) pageIndex--;
        ToastUtil.showToast(error);
    }

    /**
     * Ends both the refresh and the load-more animation, whichever one started the request, so the
     * layout is not left spinning.
     */
    private void finishLoading() {
        dismissProgressDialog();
        refreshDeclareRecord.finishRefresh();
        refreshDeclareRecord.finishLoadMore();
    }
}
