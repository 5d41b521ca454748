/*
 * Lists vehicle records from the server ten at a time, with a search box, pull-to-refresh,
 * load-more and a toolbar button that opens AddRecordActivity. initData creates the record list
 * and adapter. Each trigger sets pageNum and, for a fresh list, clears records before loadRecords
 * sends the request. The reply goes to RecordListObserver.
 */
package com.sl.animalquarantine.ui.record;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.request.BaseBean;
import com.sl.animalquarantine.bean.request.MyApiUserModelBean;
import com.sl.animalquarantine.bean.request.SearchVehicleRequest;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_record)
    RecyclerView mRecyclerView;

    @BindView(R.id.et_search_target)
    ClearEditText etSearchTarget;

    @BindView(R.id.tv_search_target)
    TextView tvSearchTarget;

    @BindView(R.id.tv_declare_record_no)
    TextView tvDeclareRecordNo;

    @BindView(R.id.refresh_declare_record)
    SmartRefreshLayout refreshDeclareRecord;

    /**
     * records is the same list the adapter was given, so its contents are what the RecyclerView
     * draws.
     */
    RecordAdapter adapter;
    List<MyModelBean> records;

    /**
     * 1-based page index sent with each request: reset to 1 for a fresh list and raised by one for
     * load-more.
     */
    int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Needs records already set by initData. Each return to this screen, such as after adding
        // a record, reloads page 1 from an empty list.
        records.clear();
        pageNum = 1;
        loadRecords();
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        records = new ArrayList<>();
        adapter = new RecordAdapter(records, this);
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarBack.setOnClickListener(v -> finish());
        toolbarRight.setOnClickListener(v -> startActivityOf(AddRecordActivity.class));
        refreshDeclareRecord.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            records.clear();
            loadRecords();
        });
        refreshDeclareRecord.setOnLoadMoreListener(refreshLayout -> {
            // Unlike refresh and search, records is kept here and only pageNum moves on, for
            // example from 1 to 2.
            pageNum++;
            loadRecords();
        });

        // Searching starts over from page 1 and sends the search box's current text in the
        // request.
        tvSearchTarget.setOnClickListener(v -> {
            pageNum = 1;
            records.clear();
            loadRecords();
        });
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("车辆备案列表");
        // setTooltipText exists only from API 26, so older devices get no tooltip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            toolbarRight.setTooltipText(getString(R.string.menu_add));
        }
    }

    private void loadRecords() {
        // Shown before the request is built; RecordListObserver is handed this activity and
        // receives the reply.
        showLoadingDialog();

        // Page size is fixed at 10. The user id and the three region ids come from preferences and
        // read as 0 when unset.
        SearchVehicleRequest request = new SearchVehicleRequest(preferenceHelper.getInt(
                "SSOUserID", 0),
                "",
                etSearchTarget.getText().toString(),
                0,
                "",
                "",
                pageNum,
                10,
                preferenceHelper.getInt(
                        "ProvinceRegionID", 0),
                preferenceHelper.getInt(
                        "CityRegionID", 0),
                preferenceHelper.getInt(
                        "CountyRegionID", 0)
        );
        MyApiUserModelBean userModel = new MyApiUserModelBean(
                SpUtil.getInstance(this).getString("LoginName", ""),
                SpUtil.getInstance(this).getString("ObjName", ""),
                ToastUtil.getDeviceId(),
                ToastUtil.getVersionName()
        );

        // The request and user model are wrapped in BaseBean and sent as one JSON string, which is
        // logged first.
        BaseBean bean = new BaseBean("", userModel, request);
        LogUtil.log(TAG, gson.toJson(bean));
        // The call runs on an IO thread and the observer runs on the main thread, where touching
        // views is allowed.
        ApiRetrofit.getInstance().SearchVehicle(gson.toJson(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new RecordListObserver(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
