/*
 * Shows a paged list of received certificate records for a date range, which defaults to the last
 * seven days. initData builds the range and the adapter, and initView and setupRecyclerView set up
 * the list. initBackButton wires the date button and the pull-to-refresh and load-more gestures.
 * Each load calls NeedBeenSplitCertificates with the stored ObjID and ObjType, the date range and
 * the current page. The response goes to ReceiveRecordSubscriber on the main thread. onResume
 * resets to page 1 and clears the list, so each return to the screen reloads from the start.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.NeedBeenSplitCertificatesRequest;
import com.sl.animalquarantine.bean.result.ReceiveRecordResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

public class ReceiveRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_receive_record_nodata)
    TextView tvReceiveRecordNodata;
    @BindView(R.id.rv_receive_record)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_receive_record)
    SmartRefreshLayout smartReceiveRecord;
    /**
     * Pages start at 1. Load-more increases the page, while refresh and onResume reset it.
     */
    int page = 1;//当前页码
    ReceiveRecordAdapter adapter;
    String startDate;
    String endDate;
    /**
     * The adapter shares this list, so clearing it and then notifying the adapter empties the
     * screen.
     */
    List<ReceiveRecordResult.MyJsonModelBean.MyModelBean> records = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_receice_record;
    }

    @Override
    public void initData() {
        super.initData();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1. The parts are not zero-padded, and
        // showDatePicker parses this same dash-separated form.
        endDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar is lenient by default, so a day below 1 rolls back into the previous month. For
        // example, on the 3rd with a 30-day previous month, 3 − 7 = −4 becomes the 26th of that
        // month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 7);
        startDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        adapter = new ReceiveRecordAdapter(records, this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * <p>功能:设置点击与刷新监听 </p>
     */
    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarRight.setOnClickListener(view -> {
            showDatePicker();
        });
        smartReceiveRecord.setOnRefreshListener(refreshLayout->{
            //下拉刷新
            records.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            loadRecords();
        });
        smartReceiveRecord.setOnLoadMoreListener(refreshLayout->{
            //上拉加载
            page = page + 1;
            loadRecords();
        });
    }
    /**
     * <p>功能:初始化页面 </p>
     */
    @Override
    public void initView() {
        super.initView();
        //设置标题
        toolbarTitle.setText("收证记录");
        toolbarRight.setText("修改时间");
        setupRecyclerView();
    }
    /**
     * <p>功能:本页面不使用Presenter </p>
     */
    @Override
    protected BasePresenter createPresenter() {
        // This screen calls ApiRetrofit directly instead of going through a presenter.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter must already exist here, since it is notified before the reload starts.
        page = 1;
        records.clear();
        adapter.notifyDataSetChanged();
        loadRecords();
    }

    /**
     * A loading dialog is shown first. The request runs on the io scheduler and is delivered on
     * the main thread so the subscriber can update views. The stored ObjType string must parse as
     * an integer. Each page asks for 10 records.
     */
    final void loadRecords() {
        showLoadingDialog();
        ApiRetrofit.getInstance()
                .NeedBeenSplitCertificates(buildRequestJson(new NeedBeenSplitCertificatesRequest(preferenceHelper.getInt("ObjID", 0),
                        Integer.parseInt(preferenceHelper.getString("ObjType", "")), 0, 1,
                        startDate,
                        endDate,
                        10,
                        page)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReceiveRecordSubscriber(this));
    }

    /**
     * <p>功能: 设置RecyclerView</p>
     */
    private void setupRecyclerView() {
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(0, 30, 0, 0);
        mRecyclerView.addItemDecoration(decoration);
        // New rows animate in with LandingAnimator, and both add and remove animations last 500
        // ms.
        mRecyclerView.setItemAnimator(new LandingAnimator());
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);
    }
    private void showDatePicker() {
        View datePicker = LayoutInflater.from(this).inflate(R.layout.dialog_date, null);
        DatePicker startDatePicker = datePicker.findViewById(R.id.st);
        DatePicker endDatePicker = datePicker.findViewById(R.id.et);
        // The stored dates are split on "-". One is subtracted from the month because DatePicker
        // months count from zero.
        startDatePicker.updateDate(Integer.valueOf(startDate.split("-")[0]),
                Integer.valueOf(startDate.split("-")[1]) - 1,
                Integer.valueOf(startDate.split("-")[2]));
        endDatePicker.updateDate(Integer.valueOf(endDate.split("-")[0]),
                Integer.valueOf(endDate.split("-")[1]) - 1,
                Integer.valueOf(endDate.split("-")[2]));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(datePicker);
        // The confirm button passes both pickers to ReceiveRecordDateClickListener. Cancel has no
        // listener and just closes the dialog.
        builder.setPositiveButton("确定", new ReceiveRecordDateClickListener(this, startDatePicker, endDatePicker));
        builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        dialog.show();
        // Keeps the soft keyboard hidden when the dialog opens over the date pickers.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
