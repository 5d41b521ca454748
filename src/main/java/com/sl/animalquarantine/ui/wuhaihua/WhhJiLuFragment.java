/*
 * Shows the farm's inspection records page by page in a ListView and, when a record is tapped,
 * requests its handover QR code and opens QrCodeActivity with the returned URL. onResume and
 * pull-to-refresh reset pageIndex to 1, clear items and call loadList; load-more calls loadList
 * with the current page. Each successful page is appended to items before pageIndex advances.
 * requestQrCode sends the location read in initViews and posts the returned URL to handler, which
 * starts the activity.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.annotation.SuppressLint;
import android.location.Location;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.GetQrCodeData;
import com.sl.animalquarantine.bean.request.GetQrCodeDataRequest;
import com.sl.animalquarantine.bean.result.WhhJiluBean;
import com.sl.animalquarantine.util.HttpHelper;
import com.sl.animalquarantine.util.LocationHelper;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WhhJiLuFragment extends Fragment {

    @BindView(R.id.lv_whh_jilu)
    ListView mListView;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.smart_whh)
    SmartRefreshLayout smartWhh;

    /**
     * items is the list handed to WhhJiluAdapter; each change to it in this class is followed by
     * notifyDataSetChanged.
     */
    List<WhhJiluBean.DataBean.DataListBean> items = new ArrayList<>();
    WhhJiluAdapter adapter;
    /**
     * pageIndex is the page the next loadList requests, starting at 1; it advances only after a
     * page arrives without error.
     */
    int pageIndex = 1;
    private int pageSize = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whh_jilu, null);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment, so
     * network callbacks hand work here to run on that thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A reply that arrives after the fragment left its screen opens nothing.
                    if (!isAdded()) break;
                    // msg.obj carries the QR code URL that requestQrCode put in the message.
                    String url = msg.obj.toString();
                    LogUtil.log("tag_kang", url);
                    startActivity(new Intent(getActivity(), QrCodeActivity.class).putExtra("url", url));
                    break;
            }

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here makes each return to the screen reload from page 1, and clearing first
        // keeps the first page from being appended twice.
        pageIndex = 1;
        items.clear();
        // adapter already exists here because initViews creates it during onCreateView, which runs
        // before onResume.
        adapter.notifyDataSetChanged();
        loadList();
    }

    /**
     * Both stay 0.0 until fetchLocation finds a location; requestQrCode sends whatever they hold.
     */
    private double latitude;
    private double longitude;

    /**
     * 请求查勘记录列表
     */
    final void loadList() {
        ToastUtil.showLoading(getActivity());
        HashMap<String, String> map = new HashMap<>();
        SpUtil sp = SpUtil.getInstance(getActivity());
        String FARMID = sp.getString("FARMID", "");
        map.put("farmID", FARMID);
        // Paging values travel as decimal strings; pageIndex 3 and pageSize 10 are sent as "3" and
        // "10".
        map.put("pageIndex", "" + pageIndex);
        map.put("pageSize", "" + pageSize);
        LogUtil.log("tag_kang", map.toString());
        // The URL joins the base from getUrl2 with the GetCheckListByFarmID path; the reply comes
        // back through the ResultListener below.
        HttpHelper.get(ApiRetrofit.getInstance().getUrl2()
                + ApiRetrofit.getInstance().GetCheckListByFarmID, map, new HttpHelper.ResultListener() {


            @Override
            public void onFailure(Request request, IOException e) {
                handler.sendEmptyMessage(2);

            }

            @Override
            public void onSuccess(String result) throws Exception {

                LogUtil.log("tag_kang", result);
                Gson gson = new Gson();
                WhhJiluBean bean = gson.fromJson(result, WhhJiluBean.class);
                // An error reply toasts the server message and leaves items, pageIndex and the
                // refresh indicators unchanged.
                if (bean.isIsError()) {
                    ToastUtil.showToast(bean.getMessage());
                } else {
                    WhhJiluBean.DataBean data = bean.getData();
                    int totalCount = data.getTotalCount();
                    List<WhhJiluBean.DataBean.DataListBean> databeans = data.getDataList();
                    // tvNodata follows the server's total, not the size of items: a totalCount of
                    // 0 shows it, any other total hides it.
                    tvNodata.setVisibility(totalCount == 0 ? View.VISIBLE : View.GONE);

                    items.addAll(databeans);
                    adapter.notifyDataSetChanged();
                    // pageIndex still holds the page just requested, so 1 means a refresh and
                    // anything higher a load-more; after the first page pageIndex is 2, and the
                    // next load-more finishes with finishLoadMore.
                    if (pageIndex != 1) {
                        smartWhh.finishLoadMore(true);
                    } else {
                        smartWhh.finishRefresh(true);
                    }
                    // Advancing only after a good page means a failed or error load-more asks for
                    // the same page next time.
                    pageIndex++;

                }

            }
        });

    }

    /**
     * Reads the location LocationHelper returns; when it returns null, latitude and longitude keep
     * their earlier values.
     */
    private void fetchLocation() {
        Location lastLocation = LocationHelper.getInstance(getActivity()).getLocation();
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();    //获取纬度
            longitude = lastLocation.getLongitude();    // 获取经度
        }

    }

    private void initViews() {
        adapter = new WhhJiluAdapter(items, getActivity());
        mListView.setAdapter(adapter);
        fetchLocation();


        smartWhh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                items.clear();
                adapter.notifyDataSetChanged();
                loadList();
                // finishRefresh(500) ends the refresh animation after 500 ms without waiting for
                // loadList's reply; a successful reply calls finishRefresh again.
                smartWhh.finishRefresh(500);
            }
        });
        smartWhh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Nothing is reset, so this requests pageIndex, the page after the last one
                // received.
                loadList();
                smartWhh.finishLoadMore(500);
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WhhJiluBean.DataBean.DataListBean dataListBean = items.get(position);

                // The tapped record's id becomes a string and is sent as the QR code request's id.
                requestQrCode("" + dataListBean.getId());
            }
        });

    }

    /**
     * 交接码
     *
     * @param id
     */
    final void requestQrCode(String id) {
        ToastUtil.showLoading(getActivity());

        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());  //设置时间为当前时间

        // The value is the year times the one-based month number, divided by the day of month with
        // integer division; Calendar.MONTH counts from 0, hence the +1, and DAY_OF_MONTH starts at
        // 1, so the divisor is never zero.
        int week = calendar.get(Calendar.YEAR) * (calendar.get(Calendar.MONTH) + 1) / calendar.get(Calendar.DAY_OF_MONTH);
        // Concatenation turns the coordinates into strings, so an unset location is sent as "0.0".
        GetQrCodeDataRequest request = new GetQrCodeDataRequest("" + week, id, "" + longitude, ""
                + latitude, 1, 0, 0, 0);
        ApiRetrofit apiRetrofit = ApiRetrofit.getInstance();
        Call<GetQrCodeData> call = apiRetrofit.getAPI2().GetQrCodeData(request);
        LogUtil.log("tag_kang", new Gson().toJson(request));
        call.enqueue(new Callback<GetQrCodeData>() {
            @Override
            public void onResponse(Call<GetQrCodeData> call, Response<GetQrCodeData> response) {

                GetQrCodeData body = response.body();
                // A reply without a body (a non-success HTTP status) is handled as a failure.
                if (body == null) {
                    onFailure(call, null);
                    return;
                }
                // The toast shows for every reply with a body, success or not.
                ToastUtil.showToast(body.getMessage());
                // Only a reply with isIsError false and return code 0 reaches the handler; any
                // other reply stops after the toast.
                if (!body.isIsError()) {
                    int returnCode = body.getReturnCode();
                    if (returnCode == 0) {
                        // 二维码地址
                        GetQrCodeData.DataBean data = body.getData();
                        Message message = new Message();
                        message.obj = data.getQRCodeUrl();
                        message.what = 1;
                        // The handler, not this callback, consumes the URL; case 1 shows its code.
                        handler.sendMessage(message);
                    }


                }

            }

            @Override
            public void onFailure(Call<GetQrCodeData> call, Throwable t) {
                LogUtil.log("tag_kang", "onFailure");
                handler.sendEmptyMessage(2);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
