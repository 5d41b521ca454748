/*
 * Lists records fetched from the server, one page at a time, in a pull-to-refresh ListView.
 * initView attaches a WhhJiluAdapter over the shared records list, reads the location once, and
 * registers refresh, load-more and item-click listeners, each given this activity. Each onResume
 * empties the list and calls loadRecords, which sends an HTTP GET with the stored UnifiedCode and
 * the page fields. requestQrCode sends a separate request with a check value derived from today's
 * date, the given registCode and the stored coordinates. Both requests finish in callback objects
 * that receive this activity.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.GetQrCodeData;
import com.sl.animalquarantine.bean.request.GetQrCodeDataRequest;
import com.sl.animalquarantine.bean.result.WhhJiluBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.HttpHelper;
import com.sl.animalquarantine.util.LocationHelper;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class WhhRecordActivity extends BaseActivity {


    WhhJiluAdapter adapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.lv_whh_jilu)
    ListView mListView;
    @BindView(R.id.smart_whh)
    SmartRefreshLayout smartWhh;

    /**
     * Stay at 0.00 unless updateLocation gets a location. requestQrCode sends them as text.
     */
    private double longitude = 0.00, latitude = 0.00;

    /**
     * Same list object the adapter reads, so edits here show in the ListView after
     * notifyDataSetChanged.
     */
    List<WhhJiluBean.DataBean.DataListBean> records = new ArrayList<>();

    /**
     * Page number sent by loadRecords, starting at 1. Each request asks for pageSize rows.
     */
    int pageIndex = 1;
    private int pageSize = 10;


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whh_jilu;
    }


    final void loadRecords() {
        // Any exception from showing the loading indicator is ignored, so the request below is
        // still sent.
        try {
            ToastUtil.showLoading(this);
        } catch (Exception e) {

        }

        HashMap<String, String> map = new HashMap<>();
        // If no UnifiedCode is stored, an empty string is sent. Every query value is passed as a
        // string.
        map.put("UnifiedCode", SpUtil.getInstance(this).getString("UnifiedCode", ""));
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        LogUtil.log("tag_kang", map.toString());

        HttpHelper.get(ApiRetrofit.getInstance().getUrl2()+ApiRetrofit.getInstance().GetCheckListByUnifiedCode, map, new RecordFetchCallback(this));
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new RecordHandler(this);


    /**
     * With no location available, the earlier coordinates are kept, which are 0.00 the first time.
     */
    private void updateLocation() {
        Location location = LocationHelper.getInstance(this).getLocation();
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    @Override
    public void initView() {
        super.initView();
        this.toolbarTitle.setText("无害化处理记录");

        // The adapter gets the records list itself, so the clear in onResume and any later
        // additions reach the ListView.
        adapter = new WhhJiluAdapter(records, this);
        mListView.setAdapter(adapter);
        // Called only here, so QR requests use the location known when the view was set up.
        updateLocation();

        smartWhh.setOnRefreshListener(new WhhRecordRefreshListener(this));

        smartWhh.setOnLoadMoreListener(new RecordRefreshListener(this));

        mListView.setOnItemClickListener(new RecordItemClickListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is cleared and the adapter notified at once; new rows appear when the response
        // arrives.
        records.clear();
        // adapter must already have been created by initView. pageIndex is not reset here, so the
        // reload asks for whatever page is current.
        adapter.notifyDataSetChanged();
        loadRecords();

    }

    void requestQrCode(String registCode) {
        ToastUtil.showLoading(WhhRecordActivity.this);

        Calendar currDate = Calendar.getInstance();
        currDate.setTime(new Date());//得到当前时间
        int year = currDate.get(Calendar.YEAR);
        int month = currDate.get(Calendar.MONTH) + 1;
        int day = currDate.get(Calendar.DAY_OF_MONTH);
        // check value derived from today's date
        final int check = (int) year * (int) month / day;
        GetQrCodeDataRequest qrCodeDataRequest = new GetQrCodeDataRequest("" + check,
                registCode, "" + longitude, "" + latitude, 1,
                0, 0, 0);
        Call<GetQrCodeData> qrCodeDataCall = ApiRetrofit.getInstance().getAPI2().GetQrCodeData(qrCodeDataRequest);
        Gson gson = new Gson();
        // This JSON string is used only for the log line below.
        String st = gson.toJson(qrCodeDataRequest);
        LogUtil.log("tag_kang", st);
        // enqueue sends the request asynchronously and returns at once. The result goes to the
        // callback.
        qrCodeDataCall.enqueue(new RecordCodeCallback(this));
    }


}
