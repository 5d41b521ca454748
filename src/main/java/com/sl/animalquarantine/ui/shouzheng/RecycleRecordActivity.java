/*
 * Shows the paged list of recorded certificate returns for one of two record types. The type extra
 * decides which endpoint loadData calls. Each call asks for page pageIndex with 10 rows, using the
 * ObjID and ObjType stored in preferences, and hands the response to an observer on the main
 * thread. Both result lists are given to one RecycleRecordAdapter; pull-to-refresh resets to page
 * 1 and empties them, and load-more moves on to the next page.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.AnimalABean;
import com.sl.animalquarantine.bean.AnimalBBean;
import com.sl.animalquarantine.bean.request.ShouZhengRecordRequest;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

public class RecycleRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_recycle_record_no)
    TextView tvRecycleRecordNo;
    @BindView(R.id.rv_recycle_record)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_recycle_record)
    SmartRefreshLayout refreshRecycleRecord;

    /**
     * Lists given to the adapter; refresh clears them in place rather than replacing them.
     */
    List<AnimalABean> animalAList = new ArrayList<>();
    List<AnimalBBean> animalBList = new ArrayList<>();
    /**
     * One-based page number sent with each request.
     */
    int pageIndex = 1;
    private int recordType;
    RecycleRecordAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private void loadData() {
        // Type 1 loads A records and type 2 loads B records; any other value, including the
        // default 0 when no extra was sent, sends no request.
        switch (recordType) {
            case 1:
                loadAnimalAPage();
                break;
            case 2:
                loadAnimalBPage();
                break;
        }
    }

    private void loadAnimalAPage() {

        // ObjType is stored in preferences as a string and parsed to int here; the last argument
        // is the page size of 10.
        ApiRetrofit.getInstance().ReceivedQCAnimalAEnters(buildRequestJson(new ShouZhengRecordRequest(preferenceHelper.getInt("ObjID", 0), Integer.parseInt(preferenceHelper.getString("ObjType", "")), pageIndex, 10))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecycleRecordAObserver(this));

    }

    private void loadAnimalBPage() {
        ApiRetrofit.getInstance().ReceivedQCAnimalBs(buildRequestJson(new ShouZhengRecordRequest(preferenceHelper.getInt("ObjID", 0), Integer.parseInt(preferenceHelper.getString("ObjType", "")), pageIndex, 10))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecycleRecordABObserver(this));
    }

    private void initRecyclerView() {
        // Rows are laid out vertically by a MyLinearLayoutManager.
        LinearLayoutManager mLayoutManager = new MyLinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 设置Item增加、移除动画
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 20, 0, 0));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The LandingAnimator replaces the DefaultItemAnimator set just before, so its durations
        // are the ones set below.
        mRecyclerView.setItemAnimator(new LandingAnimator());
        // Add and remove animations each last 500 ms.
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is attached before the first request goes out.
        adapter = new RecycleRecordAdapter(animalAList, animalBList, this);
        mRecyclerView.setAdapter(adapter);
        loadData();
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        refreshRecycleRecord.setOnRefreshListener(refreshlayout -> {
            // Refresh restarts at page 1; the lists are emptied and the adapter notified at once,
            // before the new page arrives, so the old rows disappear right away.
            pageIndex = 1;

            animalAList.clear();
            animalBList.clear();
            loadData();
            adapter.notifyDataSetChanged();
        });

        refreshRecycleRecord.setOnLoadMoreListener(refreshlayout -> {
            // Load-more asks for the next page, for example page 3 after pages 1 and 2. The
            // observer lowers the index again when the request fails.
            pageIndex++;
            loadData();
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initView() {
        super.initView();

        toolbarTitle.setText("回收记录");
        // Defaults to 0 when the caller passed no type; RecycleContentActivity always passes one.
        recordType = getIntent().getIntExtra("type", 0);

        initRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
