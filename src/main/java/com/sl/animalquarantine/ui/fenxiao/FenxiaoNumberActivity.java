/*
 * Splits one product declaration into several entries whose amounts share a fixed total, then
 * submits the entries to the server one at a time. initData puts the product and total from the
 * intent into productList, which the adapter displays directly. The footer listener appends Gson
 * copies of that product, each with a new guid and declaration code, with the amount capped so the
 * sum stays within the total. Picker results arriving in onActivityResult write destination, owner
 * or vehicle data into the row at currentIndex. The submit button reads each row's amount from its
 * view holder, then submitDeclaration posts the entry at currentPosition. The adapter is created
 * in initView, so initData and initBackButton depend on that having run first.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.request.ProductRequest;
import com.sl.animalquarantine.bean.request.RequestAddDeclarationProduct;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine.bean.result.ProductOwnersResult;
import com.sl.animalquarantine.greendao.ProductBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.StringUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 分销数量页面
 */

public class FenxiaoNumberActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_fx_number)
    RecyclerView mRecyclerView;
    @BindView(R.id.bt_fx_many)
    Button btFxMany;


    /**
     * The same list instance is handed to the adapter, so adding or changing entries shows up
     * after notifyDataSetChanged.
     */
    List<ProductBean> productList = new ArrayList<ProductBean>();
    private FenxiaoNumberAdapter adapter;
    /**
     * Upper bound for the combined amounts of all entries, read from the intent.
     */
    private double totalAmount;
    private ProductBean product;
    /**
     * The row that picker results are written to. It starts at -1 and must point at a row before a
     * result arrives, because onActivityResult indexes both the list and the RecyclerView children
     * with it.
     */
    int currentIndex = -1;
    /**
     * Index of the entry that submitDeclaration sends next.
     */
    int currentPosition;
    /**
     * The handler is constructed with this activity so it can reach the activity's state.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new FenxiaoNumberHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fx_number;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; all work is done directly in this activity.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the window's view tree, so it must follow
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("批量分销");
        initRecyclerView();
    }

    @Override
    public void initData() {
        super.initData();
        product = getIntent().getParcelableExtra("bean");
        // Falls back to 0.00 when the intent carries no amount.
        totalAmount = getIntent().getDoubleExtra("amount", 0.00);
        // The original product becomes row 0, and every later row is copied from it.
        productList.add(product);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        adapter.setFooterListener(() -> {
            // Totals the amounts already stored in the entries, before reading any edits from the
            // rows. For example, with a total of 10 and stored amounts 4 and 6, the sum equals 10
            // and no row is added.
            double number = 0;
            for (int i = 0; i < productList.size(); i++) {
                number += productList.get(i).getAmount();
            }
            // Exact double comparison, so the toast shows only when the stored amounts add up to
            // exactly the total.
            if (number == totalAmount) {
                ToastUtil.showToast("无可用数量");
                return;
            }

            for (int i = 0; i < productList.size(); i++) {
                // Maps entry i to child view i, so each row must be attached as a child for this
                // cast and lookup to succeed.
                FenxiaoNumberAdapter.MyViewHolder holder =
                        (FenxiaoNumberAdapter.MyViewHolder) mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(i));
                // Rejects blank text and text starting with a dot, such as ".5". It focuses the
                // offending field and stops before anything is saved or added.
                if (holder.tvItemFxNumber.getText().toString().isEmpty() || holder.tvItemFxNumber.getText().toString().startsWith(".") || holder.tvItemFxNumber.getText().toString().equals(".")) {
                    holder.tvItemFxNumber.requestFocus();
                    ToastUtil.showToast("数量输入不正确");
                    return;
                }
                // Writes each row's typed amount back into its entry, rounded by
                // StringUtil.roundNumber.
                productList.get(i).setAmount(StringUtil.roundNumber(Double.parseDouble(holder.tvItemFxNumber.getText().toString())));
            }

            // A JSON round trip gives a copy that shares no objects with the original product. The
            // copy starts with the original's amount.
            ProductBean temBean = new Gson().fromJson(new Gson().toJson(product), ProductBean.class);
            temBean.setDeclarationGuid(UUID.randomUUID().toString());
            // For example, with a total of 10, an existing sum of 4 and an original amount of 10,
            // the sum is 14. That exceeds 10, so the new entry gets 6. When the sum stays within
            // the total, the copy keeps the original amount.
            double sum = number + product.getAmount();
            if (sum > totalAmount) {
                temBean.setAmount(totalAmount - number);
            }

            // Math.random() * 9 + 1 lies in [1, 10), so after multiplying by 100000 and casting to
            // int the suffix is a six-digit number from 100000 to 999999.
            temBean.setDeclarationCode(DateUtil.getDeclarationCodePrefix() + (int) ((Math.random() * 9 + 1) * 100000));
            productList.add(temBean);
            adapter.notifyDataSetChanged();
        });
        adapter.setFieldListener(new FenxiaoNumberItemListener(this));
        btFxMany.setOnClickListener(v -> {
            // Validation runs before the loading dialog is shown, so an early return leaves no
            // dialog visible.
            // Submission always restarts from the first entry.
            currentPosition = 0;
            // Same per-row validation as the footer listener. Every entry's amount is refreshed
            // from its row before anything is sent.
            for (int i = 0; i < productList.size(); i++) {
                FenxiaoNumberAdapter.MyViewHolder holder =
                        (FenxiaoNumberAdapter.MyViewHolder) mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(i));
                if (holder.tvItemFxNumber.getText().toString().isEmpty() || holder.tvItemFxNumber.getText().toString().startsWith(".") || holder.tvItemFxNumber.getText().toString().equals(".")) {
                    holder.tvItemFxNumber.requestFocus();
                    ToastUtil.showToast("数量输入不正确");
                    return;
                }
                productList.get(i).setAmount(StringUtil.roundNumber(Double.parseDouble(holder.tvItemFxNumber.getText().toString())));
            }
            showLoadingDialog();
            // Only the entry at index 0 is sent from here. The subscriber receives this activity
            // for handling the response.
            submitDeclaration();
        });

    }

    final void submitDeclaration() {
        Gson gson = new Gson();
        // Converts the entry to the request type through a JSON round trip, matching fields by
        // name. It throws if currentPosition is past the end of productList.
        ProductRequest requestProduct = gson.fromJson(gson.toJson(productList.get(currentPosition)), ProductRequest.class);
        // The call runs on the io scheduler, and its result is delivered on the main thread.
        ApiRetrofit.getInstance().AddDeclarationProduct(buildRequestJson(new RequestAddDeclarationProduct(requestProduct, null)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FenxiaoNumberSubmitSubscriber(this));
    }

    private void initRecyclerView() {
        // The custom layout manager receives this activity twice, as context and as a second
        // argument.
        LinearLayoutManager linearLayoutManager = new FenxiaoNumberLayoutManager(this, this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The divider decoration is given zero for all four values.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 0, 0, 0));
        adapter = new FenxiaoNumberAdapter(productList, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Destination result: the displayed text joins province, city, county and destination
        // names with no separator. The entry stores both the region ids and the names.
        if (requestCode == 1002 && resultCode == 1001) {
            DestinationListResult.MyJsonModelBean.MyModelBean bean = data.getParcelableExtra("bean");
            // Requires the row at currentIndex to be an attached child when the result returns.
            FenxiaoNumberAdapter.MyViewHolder holder = (FenxiaoNumberAdapter.MyViewHolder) mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(currentIndex));
            holder.tvItemFxMdd.setText(bean.getProvinceName() + bean.getCityName() + bean.getCountyName() + bean.getDestinationName());
            productList.get(currentIndex).setEndProvinceRegionID(bean.getDestinationProvinceID());
            productList.get(currentIndex).setEndCityRegionID(bean.getDestinationCityID());
            productList.get(currentIndex).setEndCountyRegionID(bean.getDestinationCountyID());
            productList.get(currentIndex).setEndProvinceRegionIDName(bean.getProvinceName());
            productList.get(currentIndex).setEndCityRegionIDName(bean.getCityName());
            productList.get(currentIndex).setEndCountyRegionIDName(bean.getCountyName());
            productList.get(currentIndex).setEndAddress(bean.getDestinationAddress());
            productList.get(currentIndex).setEndPlaceType(bean.getDestinationType());
            productList.get(currentIndex).setEndPlaceName(bean.getDestinationName());
        }

        // Owner result: shows the name and phone number on the row and stores id, tel and name in
        // the entry.
        if (requestCode == 101 && resultCode == 102) {
            ProductOwnersResult.MyJsonModelBean.MyModelBean bean = data.getParcelableExtra("bean");
            FenxiaoNumberAdapter.MyViewHolder holder = (FenxiaoNumberAdapter.MyViewHolder) mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(currentIndex));
            holder.tvItemFxHz.setText(bean.getObjName());
            holder.tvItemFxPhone.setText(bean.getPhoneNum());

            productList.get(currentIndex).setOwnerID(bean.getMyID());
            productList.get(currentIndex).setOwnerTel(bean.getPhoneNum());
            productList.get(currentIndex).setOwnerName(bean.getObjName());
        }

        // Vehicle result: the plate goes to the row's field. The vehicle owner's name and tel
        // become the entry's carrier name and tel.
        if (requestCode == 1 && resultCode == 1) {
            MyModelBean bean = data.getParcelableExtra("bean");
            FenxiaoNumberAdapter.MyViewHolder holder = (FenxiaoNumberAdapter.MyViewHolder) mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(currentIndex));
            holder.tvItemFxYzgjph.setText(bean.getVehicleNumber());

            productList.get(currentIndex).setVehicleID(bean.getVehicleID());
            productList.get(currentIndex).setLicensePlate(bean.getVehicleNumber());
            productList.get(currentIndex).setCarrierName(bean.getOwnerName());
            productList.get(currentIndex).setCarrierTel(bean.getOwnerTel());
        }
    }
}
