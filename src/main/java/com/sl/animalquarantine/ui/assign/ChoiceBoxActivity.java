/*
 * Lists the packages in stock for a scanned box, lets the user check rows, and assigns the checked
 * packages' tags in one request. initData reads the intent extras, attaches the adapter to
 * choiceBoxList and starts the stock query. showStock rebuilds the rows from the returned stock.
 * onSelectionChanged recomputes the selected tag total shown in the header, and the OK button
 * sends the checked stock ids plus every tag in their ranges through ThirdAssign. choiceBoxList
 * and stockList are read by the same index, so they must stay the same length and order.
 */
package com.sl.animalquarantine.ui.assign;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.bean.ChoiceBoxBean;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.ResultGetStock;
import com.sl.animalquarantine.bean.ThirdAssignBean;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.view.BaseActivity;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChoiceBoxActivity extends BaseActivity implements ChoiceBoxAdapter.OnCheckedChangeListener {
    @BindView(R.id.cb_all_choice_box)
    CheckBox mCheckedAll;
    @BindView(R.id.btn_ok_choice_box)
    Button mOK;
    @BindView(R.id.lv_choice_box)
    ListView mListView;
    @BindView(R.id.toolbar_back)
    TextView mReturn;
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.toolbar_right)
    TextView mInfo;
    private String resultData;
    private List<ResultGetStock.DataBean> stockList;
    /**
     * Row i here is built from stockList entry i by showStock, and processOnclick depends on that
     * pairing to find the stock id and tag range of a checked row.
     */
    List<ChoiceBoxBean> choiceBoxList = new ArrayList<>();
    ChoiceBoxAdapter adapter;
    /**
     * Sum of the remaining tag counts of the checked rows, recomputed in full by
     * onSelectionChanged rather than adjusted step by step.
     */
    int selectedCount = 0;


    private String accountId;
    private int defaultMode = 1;

    /**
     * Loads the packages of the scanned box (箱) with the tags each has left in stock.
     */
    private void refreshList() {
        ToastUtil.showLoading(this);
        ApiRetrofit.getInstance().getAPI3()
                .QueryStock(accessCode(), getIntent().getIntExtra("frid", 0), resultData)
                .enqueue(new StockCallback(this));
    }

    /**
     * Shows the stock rows, one checkable row per package.
     */
    void showStock(List<ResultGetStock.DataBean> stock) {
        stockList = stock;
        choiceBoxList.clear();
        for (ResultGetStock.DataBean bean : stock) {
            // The remaining quantity is truncated to int before it becomes the row's number
            // string, for example 12.0 becomes "12", so the Integer.parseInt in onSelectionChanged
            // can read it back.
            choiceBoxList.add(new ChoiceBoxBean(bean.getPACKAGECODE(), (int) bean.getREMAINEARMARKQTY() + "", false));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The access value the ThirdAssign calls take: year × month ÷ day of today.
     */
    private static String accessCode() {
        Calendar calendar = Calendar.getInstance();
        // The month from Calendar is zero-based, hence the +1. The multiplication runs before the
        // integer division, so the result is the truncated quotient, and it depends only on
        // today's date.
        return calendar.get(Calendar.YEAR) * (calendar.get(Calendar.MONTH) + 1) / calendar.get(Calendar.DATE) + "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_box;
    }

    @Override
    public void initData() {
        mTitle.setText("耳标分配-按耳标分配");
        resultData = getIntent().getStringExtra("result");

        adapter = new ChoiceBoxAdapter(this, choiceBoxList);
        mListView.setAdapter(adapter);
        accountId = getIntent().getStringExtra("AccountID");

        // When these extras are missing they default to -1, and the header then shows -1 values
        // and a remaining count of 0.
        int insuredqty = getIntent().getIntExtra("insuredqty", -1);
        int fenpei = getIntent().getIntExtra("fenpei", -1);

        // Only type 6 hides the header text. Every other type, including a missing extra, shows
        // it.
        if (getIntent().getIntExtra("type", 0) != 6) {
            mInfo.setVisibility(View.VISIBLE);
        } else {
            mInfo.setVisibility(View.GONE);
        }
        // selectedCount is still 0 here, because no row has been checked yet.
        mInfo.setText("当前保单承保数量" + insuredqty + "头,已分配" + fenpei + "头,待分配" + (insuredqty - fenpei) + "头,已选择" + selectedCount + "头");

        refreshList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void processOnclick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_ok_choice_box:
                // Collects the checked rows' stock ids as a comma-separated string, with a
                // trailing comma that is trimmed below.
                String s = "";
                for (int i = 0; i < choiceBoxList.size(); i++) {
                    if (choiceBoxList.get(i).isChecked()) {
                        s = s + ((int) stockList.get(i).getSTOCKID() ) + ",";
                    }
                }
                // 去掉末尾的逗号
                if (s.length() > 0) {
                    s = s.substring(0, s.length() - 1);
                }
                // The chosen packages' tags are allotted to the feeding record in one request.
                List<Long> earmarks = new ArrayList<>();
                for (int i = 0; i < choiceBoxList.size(); i++) {
                    if (choiceBoxList.get(i).isChecked()) {
                        // Both bounds are inclusive, so a package with a begin tag of 100 and an
                        // end tag of 102 adds 100, 101 and 102. If begin is greater than end, the
                        // package adds nothing.
                        for (long tag = (long) stockList.get(i).getBEGINEARMARK(); tag <= (long) stockList.get(i).getENDEARMARK(); tag++) {
                            earmarks.add(tag);
                        }
                    }
                }
                ToastUtil.showLoading(this);
                ApiRetrofit.getInstance().getAPI3()
                        .ThirdAssign(new ThirdAssignBean(accessCode(), getIntent().getIntExtra("frid", 0), null, s, resultData, earmarks))
                        .enqueue(new AssignResultCallback(this));

                break;
        }
    }

    @Override
    public void initViews() {
    }

    @Override
    public void setListeners() {
        setOnClick(mReturn);
        setOnClick(mOK);
        // The select-all checkbox gets its own listener. The adapter reports back through
        // onAllCheckedChanged and onSelectionChanged.
        mCheckedAll.setOnCheckedChangeListener(new SelectAllCheckListener(this));
    }

    @Override
    public void onAllCheckedChanged(boolean isChecked) {
        // Mirrors the adapter's all-rows-checked state onto the select-all checkbox.
        mCheckedAll.setChecked(isChecked);

    }

    @Override
    public void onSelectionChanged() {
        int count = 0;
        for (int i = 0; i < choiceBoxList.size(); i++) {
            if (choiceBoxList.get(i).isChecked()) {
                // Each number string came from an int in showStock, so parsing it does not fail
                // for rows built there.
                count += Integer.parseInt(choiceBoxList.get(i).getNumber());
            }
        }
        selectedCount = count;

        LogUtil.log("qwe", "updateNumber: " + selectedCount);

        int insuredqty = getIntent().getIntExtra("insuredqty", -1);
        int fenpei = getIntent().getIntExtra("fenpei", -1);
        // Rebuilt with the same text as in initData, so only the selected count changes between
        // updates.
        mInfo.setText("当前保单承保数量" + insuredqty + "头,已分配" + fenpei + "头,待分配" + (insuredqty - fenpei) + "头,已选择" + selectedCount + "头");
    }
}
