/*
 * Lists the farm's transfers ten per page, with the state chosen by confirm mode. Pull-to-refresh
 * and onResume restart at page 1 with an emptied list, load-more asks for the next page, and
 * TransferListCallback receives each page. transferList is shared with the adapter, so clearing it
 * and notifying updates the rows.
 */
package com.sl.animalquarantine.ui.transfer;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.TransferListClassBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of the farm's insurance transfers. Extra "tag" true lists the transfers still to be
 * confirmed, false the confirmed ones; a row opens TransferInfoActivity.
 */
public class TransferListActivity extends BaseActivity {

    /**
     * Transfer states sent as "state" (inferred from the two menu entries).
     */
    private static final int STATE_UNCONFIRMED = 0;
    private static final int STATE_CONFIRMED = 1;
    /**
     * Rows asked for per request.
     */
    private static final int PAGE_SIZE = 10;

    SmartRefreshLayout smartReceiveRecord;
    TextView tvCaseAllNo;
    /**
     * The same list instance the adapter was built with; it must be changed in place, not
     * replaced.
     */
    List<TransferListClassBean.ContentBean> transferList = new ArrayList<>();
    RecyclerView.Adapter transferAdapter;
    boolean isConfirmMode;
    /**
     * Starts at 1 and is reset to 1 on refresh and on resume.
     */
    int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        isConfirmMode = getIntent().getBooleanExtra("tag", false);
        ((TextView) findViewById(R.id.toolbar_title)).setText(isConfirmMode ? "转移确认" : "转移记录");
        smartReceiveRecord = (SmartRefreshLayout) findViewById(R.id.smart_receive_record);
        tvCaseAllNo = (TextView) findViewById(R.id.tv_case_all_no);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_transfer_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        TransferListAdapter adapter = new TransferListAdapter(transferList, this);
        adapter.setOnItemClickListener(new TransferListItemListener(this));
        transferAdapter = adapter;
        recyclerView.setAdapter(transferAdapter);
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // The list is emptied and the adapter notified before the request, so rows from old pages
        // never mix with page 1.
        smartReceiveRecord.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            transferList.clear();
            transferAdapter.notifyDataSetChanged();
            loadTransfers();
        });
        smartReceiveRecord.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request: after page 1 has loaded, a pull-up asks for page 2.
            pageIndex++;
            loadTransfers();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1, so a transfer confirmed on the detail screen leaves the list.
        pageIndex = 1;
        transferList.clear();
        transferAdapter.notifyDataSetChanged();
        // Only this path opens the loading dialog; the pull gestures rely on the refresh layout's
        // own indicator.
        showLoadingDialog();
        loadTransfers();
    }

    private void loadTransfers() {
        // The page number goes in both of the first two arguments, and the farm ObjID (0 if
        // absent) goes as text. The state is 0 in confirm mode and 1 otherwise.
        ApiRetrofit.getInstance().getAPI2()
                .GetFarmTransferList(pageIndex, pageIndex, String.valueOf(preferenceHelper.getInt("ObjID", 0)),
                        isConfirmMode ? STATE_UNCONFIRMED : STATE_CONFIRMED, PAGE_SIZE)
                .enqueue(new TransferListCallback(this));
    }
}
