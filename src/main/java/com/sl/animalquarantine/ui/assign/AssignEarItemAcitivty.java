package com.sl.animalquarantine.ui.assign;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.QuareUsePackBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The ear-tag packs allotted to one feeding record (extra "frid"), with their total. "退回" on a
 * pack returns it; "分配" scans further tags for the record, within its feeding quantity, in the scan mode last
 * chosen (pref CODE_MODE_FENPEI).
 */
public class AssignEarItemAcitivty extends BaseActivity implements AssignEarItemAdapter.OnItemClickListener {

    List<QuareUsePackBean.DataBean> items = new ArrayList<>();
    AssignEarItemAdapter itemAdapter;
    TextView tvAssignQtyFp;
    /**
     * Tags allotted so far; starts from the "Drowqty" extra and is re-summed from the packs.
     */
    int drowQty;
    private int frid;
    private int contractQty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assign_ear_item;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.toolbar_title)).setText("耳标分配记录");
        TextView toolbarRight = (TextView) findViewById(R.id.toolbar_right);
        toolbarRight.setText("分配");
        toolbarRight.setOnClickListener(v -> startAllotment());
        tvAssignQtyFp = (TextView) findViewById(R.id.tv_assign_qty_fp);
        frid = getIntent().getIntExtra("frid", 0);
        contractQty = getIntent().getIntExtra("ContractQty", 0);
        // A missing extra reads as 0, both here and for "frid" and "ContractQty".
        drowQty = getIntent().getIntExtra("Drowqty", 0);
        tvAssignQtyFp.setText(String.valueOf(drowQty));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_assign_ear_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        itemAdapter = new AssignEarItemAdapter(items, this);
        itemAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(itemAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after an allotment so the packs and the total are current.
        showLoadingDialog();
        ApiRetrofit.getInstance().getAPI3()
                .QueryUsePack(accessCode(), frid, getIntent().getStringExtra("BigFarmid"))
                .enqueue(new EarmarkQtyCallback(this));
    }

    /**
     * "退回": returns the pack at the position.
     */
    @Override
    public void onItemClick(View view, int position) {
        showLoadingDialog();
        ApiRetrofit.getInstance().getAPI3()
                .RemoveUsePack(accessCode(), items.get(position).getUseId())
                .enqueue(new EarmarkDeleteCallback(this, position));
    }

    private void startAllotment() {
        // The scan mode last chosen in ChoiceModeActivity: "2" scans tags or box codes, else QR labels.
        Intent intent = new Intent(this, "2".equals(preferenceHelper.getString("CODE_MODE_FENPEI", "1"))
                ? AllotmentEarMarkBoxActivity.class : AllotmentEarMarkActivity.class);
        intent.putExtra("frid", frid);
        intent.putExtra("Drowqty", drowQty);
        intent.putExtra("ContractQty", contractQty);
        // Two pairs of keys carry the same numbers: "ContractQty" and "insuredqty", and "Drowqty"
        // and "fenpei".
        intent.putExtra("insuredqty", contractQty);
        intent.putExtra("fenpei", drowQty);
        startActivity(intent);
    }

    /**
     * The access value the ThirdAssign calls take: year × month ÷ day of today.
     */
    private static String accessCode() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1, and DATE starts at 1, so the division never
        // divides by zero. It is integer division and truncates: a product of 12000 on day 7 gives
        // 1714.
        return calendar.get(Calendar.YEAR) * (calendar.get(Calendar.MONTH) + 1) / calendar.get(Calendar.DATE) + "";
    }
}
