/*
 * Shows the result of checking one tag number, which arrives under the intent key "earmark".
 * initView looks up the text and layout views. initData then puts the tag on screen and, if the
 * tag is not empty, sends it with a number worked out from today's date to EarMarkQuery, whose
 * reply goes to EarMarkQueryCallback. queryEarMarkDetail sends a second request through getAPI
 * with the same kind of number, handled by EarMarkDetailCallback. initView has to run before
 * initData, because initData writes to tvEarMarkNumber.
 */
package com.sl.animalquarantine.ui.ear;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.ResultEarMarkQuery;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine_js.R;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;

public class QueryEarMarkActivity extends BaseActivity {
    private SparseArray<View> viewCache;
    private LinearLayout haveInfoLayout;
    LinearLayout apiOneLayout;
    LinearLayout apiTwoLayout;
    TextView tvEarMarkNumber;
    TextView tvState;
    TextView tvCompany;
    TextView tvOddNumber;
    TextView tvTbMan;
    TextView tvLinkman;
    TextView tvPhone;
    TextView tvAddress;
    TextView tvHexiao;
    TextView tvType;
    TextView tvApplyId;
    TextView tvBoxCode;
    TextView tvPackageNumber;
    TextView tvProducerName;
    TextView tvRegionName;
    private String earMark;

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.toolbar_title)).setText("查询核验结果");
        // The lowercase key "earmark" matches the extra that InquireEarMarkActivity attaches from
        // its used line.
        earMark = getIntent().getStringExtra("earmark");
        LogUtil.log("TAG", "earMark: " + earMark + "");
        tvEarMarkNumber.setText(earMark);

        // A null or empty tag skips the request, so only the tag text is shown.
        if (!TextUtils.isEmpty(earMark)) {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            calendar.setTime(date);
            // Calendar months count from 0, so one is added to get a value from 1 to 12.
            int month = (calendar.get(Calendar.MONTH) + 1);
            int day = calendar.get(Calendar.DATE);
            int year = calendar.get(Calendar.YEAR);
            // Integer division drops the remainder. For example, month 5 on day 3 gives year*5/3
            // rounded toward zero. queryEarMarkDetail repeats this formula, so the two must change
            // together.
            int param = year * month / day;

            Call<ResultEarMarkQuery> calls = ApiRetrofit.getInstance().getAPIForSQ().EarMarkQuery(earMark, param + "");
            // The loading dialog is shown before the request is queued, and the reply is handled
            // asynchronously by EarMarkQueryCallback.
            showLoadingDialog();
            calls.enqueue(new EarMarkQueryCallback(this));
        }
    }

    /**
     * The generic return type lets callers assign the result straight to a TextView or
     * LinearLayout. The cast is unchecked, so an id of the wrong class surfaces as a
     * ClassCastException at the caller's assignment.
     */
    public <E extends View> E findViewCached(int id) {
        viewCache = new SparseArray<View>();
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return (E) view;
    }

    @Override
    public void initBackButton() {
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        super.initView();
        // findViewById gives null for an id absent from activity_query_earmark. Such a field would
        // stay null here and only fail when it is first used.
        tvEarMarkNumber = findViewCached(R.id.tv_query_earmark_number);
        tvState = findViewCached(R.id.tv_query_earmark_state);
        tvCompany = findViewCached(R.id.tv_query_earmark_company);
        tvOddNumber = findViewCached(R.id.tv_query_earmark_oddNumber);
        tvTbMan = findViewCached(R.id.tv_query_earmark_TBMan);
        tvLinkman = findViewCached(R.id.tv_query_earmark_linkman);
        tvPhone = findViewCached(R.id.tv_query_earmark_phone);
        tvAddress = findViewCached(R.id.tv_query_earmark_address);
        tvHexiao = findViewCached(R.id.tv_query_earmark_hexiao);
        tvType = findViewCached(R.id.tv_query_earmark_type);
        tvApplyId = findViewCached(R.id.tv_query_earmark_applyId);
        tvBoxCode = findViewCached(R.id.tv_query_earmark_boxCode);
        tvPackageNumber = findViewCached(R.id.tv_query_earmark_PackageNumber);
        tvProducerName = findViewCached(R.id.tv_query_earmark_ProducerName);
        tvRegionName = findViewCached(R.id.tv_query_earmark_RegionName);
        haveInfoLayout = findViewCached(R.id.ll_query_earmark_haveInfo);
        apiOneLayout = findViewCached(R.id.ll_query_earmark_api1);
        apiTwoLayout = findViewCached(R.id.ll_query_earmark_api2);
    }

    /**
     * The field initialiser runs when the activity object is constructed, before any lifecycle
     * call. The handler is tied to this activity from then on.
     */
    Handler mHandler = new QueryEarMarkHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_earmark;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    /**
     * Unlike initData, this call uses getAPI rather than getAPIForSQ and passes the date-derived
     * number before the tag. It reads earMark, which initData sets from the intent.
     */
    final void queryEarMarkDetail() {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        int month = (calendar.get(Calendar.MONTH) + 1);
        int day = calendar.get(Calendar.DATE);
        int year = calendar.get(Calendar.YEAR);
        int param = year * month / day;

        ApiRetrofit.getInstance().getAPI().queryEarMark(param + "", earMark).enqueue(new EarMarkDetailCallback(this));
    }
}
