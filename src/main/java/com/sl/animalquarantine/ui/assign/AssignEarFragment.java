package com.sl.animalquarantine.ui.assign;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.bean.request.DeleteRecordRequest;
import com.sl.animalquarantine.bean.request.GetFpdFeedRecordListRequest;
import com.sl.animalquarantine.bean.request.RequestBean;
import com.sl.animalquarantine.bean.result.BigFarmBindListBean;
import com.sl.animalquarantine.bean.result.FeedRecordListRsult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The feeding records of one contract farm (argument "bean"). Each reload replaces the whole list;
 * a row can be edited, opened for its ear-tag packs, or deleted.
 */
public class AssignEarFragment extends BaseFragment {

    /**
     * One request fetches every record, since AssignEarObserver replaces the list.
     */
    private static final int PAGE_SIZE = 100;

    SmartRefreshLayout refreshAssignEar;
    TextView tvAssignEarNo;
    /**
     * Shared with the adapter, so it is cleared and refilled, never reassigned; a new list would
     * leave the adapter showing the old one.
     */
    List<FeedRecordListRsult> records = new ArrayList<>();
    AssignEarAdapter adapter;
    private BigFarmBindListBean bean;
    private final Gson gson = new Gson();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assign_ear;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        if (getArguments() != null) {
            bean = (BigFarmBindListBean) getArguments().getSerializable("bean");
        }
        refreshAssignEar = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_assign_ear);
        tvAssignEarNo = (TextView) rootView.findViewById(R.id.tv_assign_ear_no);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_assign_ear);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        // The adapter gets the same records list that the observers change.
        adapter = new AssignEarAdapter(records, getActivity());
        // Delete taps go to AssignEarItemClickListener, which holds this fragment.
        adapter.setOnDeleteClickListener(new AssignEarItemClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        refreshAssignEar.setOnRefreshListener(refreshLayout -> loadRecords());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return, so an edit, a delete or an allotment shows at once. No modal
        // dialog: AssignEarObserver closes it only in onCompleted, which a failed request skips.
        loadRecords();
    }

    private void loadRecords() {
        // Both empty strings leave the filters unset, and only page 1 is asked for, with PAGE_SIZE
        // rows.
        GetFpdFeedRecordListRequest request = new GetFpdFeedRecordListRequest(bean.getContractFarmid(),
                bean.getBigFarmid(), "", "", PAGE_SIZE, 1);
        ApiRetrofit.getInstance().GetFpdFeedRecordList(gson.toJson(new RequestBean(request)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AssignEarObserver(this));
    }

    /**
     * Deletes the record at the position on the server; AssignEarRemoveObserver drops the row.
     */
    void deleteRecord(int pos) {
        // The loading dialog opens before the request and stays up until the observer ends it.
        ToastUtil.showLoading(getActivity());
        // pos must be a valid index into records, or get throws before any request is sent.
        DeleteRecordRequest request = new DeleteRecordRequest(records.get(pos).getFeedRecordId());
        ApiRetrofit.getInstance().DeleteRecord(gson.toJson(new RequestBean(request)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AssignEarRemoveObserver(this, pos));
    }
}
