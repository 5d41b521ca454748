/*
 * Shows a paged list of the current user's distribution records, filtered by a date range and
 * sorted ascending or descending by a toggle. The records list is the same object the adapter
 * renders, so every reload path clears it in place, notifies the adapter, resets or advances
 * pageIndex and calls loadRecords. loadRecords builds its request from the current dates, the sort
 * order and the stored user fields. Results arrive on the main thread through
 * DistributionRecordSubscriber. onResume touches the adapter, so initData must have created it
 * before the first resume.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.DistributionRecordRequest;
import com.sl.animalquarantine.bean.result.DistributionRecordResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 分销记录  （我的分销记录）
 */
public class DistributionRecordActivity extends BaseActivity {

    @BindView(R.id.rv_receive_record)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_receive_record)
    SmartRefreshLayout smartReceiveRecord;
    @BindView(R.id.raGroup)
    RadioGroup raGroup;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    DistributionRecordAdapter adapter;
    /**
     * 1-based page number sent with each request; refresh, filter, sort and resume reset it to 1,
     * while load-more increments it before fetching.
     */
    int pageIndex = 1;
    private String startDate;
    private String endDate;
    /**
     * Shared by reference with the adapter; clear it in place rather than reassigning it, or the
     * adapter keeps rendering the old list.
     */
    List<DistributionRecordResult.MyJsonModelBean.MyModelBean> records = new ArrayList<>();
    /**
     * Holds "asc" or "desc"; the toggle and updateSortIcon recognise only these two values.
     */
    private String sortOrder = "desc";
    @BindView(R.id.tv_sort)
    TextView tvSort;

    /**
     * setCompoundDrawables draws nothing unless bounds are set, hence setBounds before each
     * assignment; a value other than asc or desc leaves the current icon as it is.
     */
    private void updateSortIcon(String sortOrder){
        if (sortOrder.equals("asc")) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_asc);
            drawable.setBounds(2, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSort.setCompoundDrawables(null, null, drawable, null);
        } else if (sortOrder.equals("desc")) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_desc);
            drawable.setBounds(2, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSort.setCompoundDrawables(null, null, drawable, null);

        }
    }

    private void loadRecords(){
        // ObjType is stored as a string and parsed here, so a missing or non-numeric value throws
        // NumberFormatException before any request is made; missing integer ids fall back to 0.
        DistributionRecordRequest request = new DistributionRecordRequest(endDate, 5, preferenceHelper.getInt("SSOUserID", 0), startDate, preferenceHelper.getInt("ObjID", 0), Integer.parseInt(preferenceHelper.getString("ObjType", "")), pageIndex, sortOrder);
        // The call runs on the IO scheduler and its result is delivered on the main thread, so the
        // subscriber can touch views and the adapter.
        ApiRetrofit.getInstance().QueryDistributionList(buildRequestJson(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DistributionRecordSubscriber(this));
    }

    @BindView(R.id.tv_receive_record_nodata)
    TextView tvReceiveRecordNodata;

    private void initRecyclerView() {
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 30, 0, 0));
        mRecyclerView.setItemAnimator(new LandingAnimator());
        // Rows animate in and out over 500 ms each.
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribution_record;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();

        adapter = new DistributionRecordAdapter(records,this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // Pull-to-refresh empties the list and starts again from page 1.
        smartReceiveRecord.setOnRefreshListener(refreshlayout -> {
            records.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            loadRecords();
        });
        // Load-more keeps the existing rows and requests the next page, so pageIndex 1 becomes 2.
        smartReceiveRecord.setOnLoadMoreListener(refreshlayout -> {
            pageIndex++;
            loadRecords();
        });


        raGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_today:
                    //当前日期
                    endDate = DateUtil.today();
                    startDate = endDate;
                    break;
                case R.id.rb_week:
                    //一周
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DAY_OF_MONTH, -7);
                    Date startDay = calendar.getTime();
                    startDate = DateUtil.format(startDay, "yyyy-MM-dd");
                    endDate = DateUtil.today();
                    break;
            }
            // Any other checked id leaves the dates as they were, yet the list is still reloaded
            // from page 1.
            pageIndex = 1;
            // The adapter is notified here, so the old rows leave the screen before the reload
            // updates the view.
            records.clear();
            adapter.notifyDataSetChanged();
            loadRecords();
        });
        // Flips asc to desc and back, reloads from page 1 in the new order, then swaps the arrow
        // icon.
        tvSort.setOnClickListener(v -> {
            if (sortOrder.equals("asc")) {
                sortOrder = "desc";
            }else if (sortOrder.equals("desc")) {
                sortOrder = "asc";
            }
            pageIndex = 1;
            records.clear();
            adapter.notifyDataSetChanged();
            loadRecords();
            updateSortIcon(sortOrder);
        });
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("分销记录");
        initRecyclerView();
        // The default range is today only, with both ends equal.
        endDate = DateUtil.today();
        startDate = endDate;
        updateSortIcon(sortOrder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen refetches page 1 with the current filters and sort order.
        showLoadingDialog();
        pageIndex = 1;
        records.clear();
        adapter.notifyDataSetChanged();
        loadRecords();
    }
}
