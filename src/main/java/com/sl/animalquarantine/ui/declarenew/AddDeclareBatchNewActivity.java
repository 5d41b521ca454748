/*
 * Lets the user view, add and edit the transport batches of one declaration. Each batch holds a
 * plate, carrier, phone, trailer remark and amount, and the batches are loaded from the local
 * batch table for the "DeclarationGuid" intent extra. A dialog collects one batch. saveBatchBean
 * then updates batchList, the running totalAmount and the two counters, and saveDeclareBean copies
 * the first batch onto the declaration row. Every exit path runs saveAndExit, which replaces the
 * stored batches with batchList and keeps them as the recent list for the logged-in user. If the
 * declaration row no longer exists when the activity is destroyed, its earmark, farmer and batch
 * rows are removed.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.greendao.BatchBean;
import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.presenter.AddDeclarePresenter;
import com.sl.animalquarantine.ui.declare.BatchRecordAdapter;
import com.sl.animalquarantine.ui.record.CarListActivity;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

public class AddDeclareBatchNewActivity extends BaseActivity {

    /**
     * Backing list of the adapter: initView passes this same instance to BatchRecordAdapter, so
     * edits here appear after notifyDataSetChanged.
     */
    List<BatchBean> batchList = new ArrayList<>();
    BatchRecordAdapter recordAdapter;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_batch_nub)
    TextView tvBatchNub;
    @BindView(R.id.tv_all_nub)
    TextView tvAllNub;
    @BindView(R.id.rv_car_info_item)
    RecyclerView mRecyclerView;
    DeclareBean declareBean;
    @BindView(R.id.tv_declare_commit)
    TextView tvDeclareCommit;
    private int batchMode;//0-查阅模式 1-添加模式
    private String declarationGuid;
    /**
     * Up to ten batches from the per-login preference list, newest first, built in initData.
     */
    private List<BatchBean> recentBatchList = new ArrayList<>();
    /**
     * Sum of the amounts in batchList. initData sets it from the stored rows, and saveBatchBean
     * keeps it in step on each add or edit.
     */
    int totalAmount = 0;
    /**
     * Read from intent extras; when both this and vehicleType are 1, the dialog's plate is picked
     * from the frequent vehicles.
     */
    int transportType;
    int vehicleType;
    /** The shown dialog's plate, carrier and phone, which a vehicle picked from the frequent vehicles fills. */
    private EditText dialogCarNumber, dialogCarOwner, dialogCarPhone;

    @Override
    public void initData() {
        super.initData();
        declarationGuid = getIntent().getStringExtra("DeclarationGuid");
        // Defaults to 0 when the extra is absent, and 0 hides the "add" action once stored batches
        // exist.
        batchMode = getIntent().getIntExtra("isBatch", 0);
        transportType = getIntent().getIntExtra("transportType", 0);
        vehicleType = getIntent().getIntExtra("vehcileType", 0);
        declareBean = declareDaoHelper.queryDeclareBean(declarationGuid);
        List<BatchBean> list = batchDaoHelper.queryBatchBeanList(declarationGuid);
        // With no stored batches the counters keep their layout text and toolbarRight keeps its
        // current visibility.
        if (list != null && !list.isEmpty()) {
            for (BatchBean batch : list) {
                totalAmount += batch.getAmount();
            }
            tvBatchNub.setText(String.valueOf(list.size()));
            tvAllNub.setText(String.valueOf(totalAmount));
            batchList.addAll(list);
            toolbarRight.setVisibility(batchMode == 0 ? View.GONE : View.VISIBLE);
        }
        // recordAdapter is created in initView, so initView must have run before this line.
        recordAdapter.notifyDataSetChanged();

        // Same key that saveAndExit writes, so each login name has its own list.
        String key = preferenceHelper.getString("LoginName", "") + "car_animalpiliang";
        recentBatchList.addAll(preferenceHelper.getList(key, BatchBean.class));
        // Reversing puts the last-saved entries first, and subList then keeps the ten newest; with
        // 15 stored entries, entries 15 down to 6 remain.
        Collections.reverse(recentBatchList);
        if (recentBatchList.size() > 10) {
            recentBatchList = recentBatchList.subList(0, 10);
        }
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        toolbarBack.setOnClickListener(v -> {
            // isFastClick drops repeated taps so saveAndExit is not run twice.
            if (ToastUtil.isFastClick()) return;
            saveAndExit();
        });
        recordAdapter.setOnActionListener(new BatchItemClickListener(this));

        toolbarRight.setOnClickListener(v -> {
            //新增批次
            showBatchDialog("add", 0);
        });
        tvDeclareCommit.setOnClickListener(v -> commitBatchList());
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("运载工具信息");
        toolbarRight.setText("新增");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        recordAdapter = new BatchRecordAdapter(batchList, this, true);
        mRecyclerView.setAdapter(recordAdapter);
    }

    /**
     * The progress dialog shown here is dismissed by saveAndExit on its non-empty path.
     */
    private void commitBatchList() {
        if (ToastUtil.isFastClick()) return;
        if (batchList != null && !batchList.isEmpty()) {
            showProgressDialog("数据保存中");
            saveAndExit();
        } else
            ToastUtil.showToast("至少需要一条数据！无数据不能保存！");
    }

    /**
     * 修改后的批次操作
     */
    void saveDeclareBean() {
        // With no batches, the declaration's carrier fields and amount are cleared, and "add" is
        // shown whatever batchMode is.
        if (batchList == null || batchList.isEmpty()) {
            declareBean.setLicensePlate(null);
            declareBean.setCarrierName(null);
            declareBean.setCarrierTel(null);
            declareBean.setAmount(0);
            tvBatchNub.setText("0");
            declareBean.setUpdatedBy(preferenceHelper.getInt("SSOUserID", 0));
            declareBean.setTimeCreated(DateUtil.getCurrentTime());
            declareDaoHelper.addDeclareBean(declareBean);
            toolbarRight.setVisibility(View.VISIBLE);
        } else {
            //赋值主表的单个批次
            declareBean.setLicensePlate(batchList.get(0).getLicensePlate());
            declareBean.setCarrierName(batchList.get(0).getCarrierName());
            declareBean.setCarrierTel(batchList.get(0).getCarrierTel());
            declareBean.setAmount(batchList.get(0).getAmount());
            tvBatchNub.setText(String.valueOf(batchList.size()));
            declareBean.setUpdatedBy(preferenceHelper.getInt("SSOUserID", 0));
            declareBean.setTimeCreated(DateUtil.getCurrentTime());
            // Each change stores the declaration immediately; the batch rows themselves are
            // written only by saveAndExit.
            declareDaoHelper.addDeclareBean(declareBean);
            toolbarRight.setVisibility(batchMode == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The stored rows are replaced by batchList, and leaving with an empty list deletes them, as
     * saveDeclareBean has already cleared the declaration's carrier fields. The recent list is
     * saved on every exit, even an empty one.
     */
    private void saveAndExit() {
        if (!batchList.isEmpty()) {
            // Deleting first makes the stored rows equal batchList, so removed or edited batches
            // do not survive next to the new ones.
            batchDaoHelper.deleteBatchBeanList(declarationGuid);
            batchDaoHelper.addBatchBeanList(batchList);
            dismissProgressDialog();
        } else {
            batchDaoHelper.deleteBatchBeanList(declarationGuid);
        }
        String key = preferenceHelper.getString("LoginName", "") + "car_animalpiliang";
        // Overwrites the user's recent list with this declaration's batches.
        preferenceHelper.putList(key, batchList);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called; saveAndExit ends the activity with finish.
        saveAndExit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveAndExit();
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes RESULT_OK to the caller and closes this screen too.
        if (requestCode == 626 && resultCode == 626) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
        // CarListActivity hands the picked vehicle back under "bean" with result code 1.
        if (requestCode == 1 && resultCode == 1) {
            // Fills the fields of the most recently shown dialog, which showBatchDialog stored, so
            // a dialog must have been opened before CarListActivity was started.
            MyModelBean car = data.getParcelableExtra("bean");
            dialogCarNumber.setText(car.getVehicleNumber());
            dialogCarOwner.setText(car.getOwnerName());
            dialogCarPhone.setText(car.getOwnerTel());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields through AddDeclareBatchNewActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child rows are removed only when the declaration itself is gone; each table is queried
        // and cleared only if it has rows.
        if (null == declareDaoHelper.queryDeclareBean(declarationGuid)) {
            if (null != earmarkDaoHelper.queryEarmarkBeanList(declarationGuid)
                    && earmarkDaoHelper.queryEarmarkBeanList(declarationGuid).size() > 0)
                earmarkDaoHelper.deleteEarmarkBeanList(declarationGuid);
            if (null != farmerDaoHelper.queryFarmerBeanList(declarationGuid)
                    && farmerDaoHelper.queryFarmerBeanList(declarationGuid).size() > 0)
                farmerDaoHelper.deleteFarmerBeanList(declarationGuid);
            if (null != batchDaoHelper.queryBatchBeanList(declarationGuid)
                    && batchDaoHelper.queryBatchBeanList(declarationGuid).size() > 0)
                batchDaoHelper.deleteBatchBeanList(declarationGuid);
        }
    }

    /**
     * 提交车牌号
     */
    void requestVehicleNo(String no) {
        // The request runs on the IO scheduler, and VehicleRecordNoSubscriber receives the reply
        // on the main thread.
        ApiRetrofit.getInstance().GetVehicleRegistrationNo(buildRequestJson(no))
                .subscribeOn(Schedulers.io())//IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())//主线程显示数据
                .subscribe(new VehicleRecordNoSubscriber(this));
    }

    private void limitInputLength(EditText editText) {
        editText.setFilters(new InputFilter[]{
                new BatchPipeFilter(this)});
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_declare_batch;
    }

    @Override
    protected AddDeclarePresenter createPresenter() {
        // No presenter is used by this screen.
        return null;
    }

    /**
     * 保存批次信息
     */
    final void saveBatchBean(String licensePlate, String carrierName, String carrierTel, String remarks, int numb, String operation, int position) {
        // A new bean is built on every save and takes the declaration guid and amount unit type
        // from declareBean.
        BatchBean batchBean = new BatchBean();
        batchBean.setDeclarationGuid(declareBean.getDeclarationGuid()); // 申报主表关联guid
        batchBean.setLicensePlate(licensePlate); // 车牌号/运载工具牌号
        batchBean.setCarrierName(carrierName);
        batchBean.setCarrierTel(carrierTel);
        batchBean.setRemarks(remarks); // 备注/车挂号
        batchBean.setAmount(numb); // 数量
        batchBean.setAmountUnitType(declareBean.getAmountUnitType()); // 数量类型
        batchBean.setUpdatedBy(preferenceHelper.getInt("SSOUserID", 0)); // 数据创建者
        batchBean.setTimeCreated(DateUtil.getCurrentTime()); // 数据创建时间

        // "add" appends, while "edit" swaps the bean in at position after removing the old amount
        // from the total; a total of 50 with a 20 edited to 35 becomes 50 - 20 + 35 = 65.
        if (operation.equals("add")) {
            batchList.add(batchBean);
        } else if (operation.equals("edit")) {
            BatchBean oldBean = batchList.get(position);
            totalAmount -= oldBean.getAmount();
            batchList.remove(position);
            recordAdapter.notifyDataSetChanged();
            batchList.add(position, batchBean);
        }
        //总数
        totalAmount += batchBean.getAmount();
        tvBatchNub.setText(String.valueOf(batchList.size()));
        tvAllNub.setText(String.valueOf(totalAmount));
        recordAdapter.notifyDataSetChanged();
        // Keeps the declaration's copy of the first batch current after every change.
        saveDeclareBean();
    }

    /**
     * 添加弹出窗口
     */
    void showBatchDialog(String operation, int itemPosition) {
        AlertDialog.Builder mDialog = new AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_add_batch_car, null);
        TextView text_1 = (TextView) layout.findViewById(R.id.tv_1);
        TextView text_2 = (TextView) layout.findViewById(R.id.tv_2);
        TextView text_3 = (TextView) layout.findViewById(R.id.tv_3);
        TextView text_4 = (TextView) layout.findViewById(R.id.tv_4);
        final EditText carNumber = (EditText) layout.findViewById(R.id.et_dialog_car_number);
        final EditText gua_Number = (EditText) layout.findViewById(R.id.et_dialog_car_number_gua);
        final EditText carOwnner = (EditText) layout.findViewById(R.id.et_dialog_car_name);
        final EditText ownner_phone = (EditText) layout.findViewById(R.id.et_dialog_car_phone);
        final EditText batchNo = (EditText) layout.findViewById(R.id.et_dialog_car_amount);
        // Kept in fields so onActivityResult can fill them from the vehicle picked in
        // CarListActivity.
        dialogCarNumber = carNumber;
        dialogCarOwner = carOwnner;
        dialogCarPhone = ownner_phone;
        // A plate number is marked required only when transportType and vehicleType are both 1.
        // Such a road vehicle is picked from the frequent vehicles (type 1, whose rows can be picked), which fill
        // plate, carrier and phone.
        if (transportType == 1 && vehicleType == 1) {
            text_1.setText(Html.fromHtml(String.format(getString(R.string.group_member_online_format), "车牌号")));
            carNumber.setHint("填写车牌号");
            // Not focusable, so a tap opens CarListActivity with request code 1 instead of the
            // keyboard, and the result comes back to onActivityResult.
            carNumber.setFocusable(false);
            carNumber.setOnClickListener(v -> startActivityForResultWithIntent(new Intent(this, CarListActivity.class)
                    .putExtra("type", 1).putExtra("AnimalSecondType", (int) declareBean.getAnimalSecondType())
                    .putExtra("TransportType", transportType), 1));
        } else {
            text_1.setText("运载工具牌号");
            carNumber.setHint("填写运载工具牌号");
        }
        text_2.setText(Html.fromHtml(String.format(getString(R.string.group_member_online_format), "承运人")));
        text_3.setText(Html.fromHtml(String.format(getString(R.string.group_member_online_format), "电话")));
        text_4.setText(Html.fromHtml(String.format(getString(R.string.group_member_online_format), "数量")));
        mDialog.setView(layout);
        // The keyboard is shown after a 300 ms delay, once the dialog is on screen.
        setSoftInputVisible(carNumber, true);
        //获取详细信息
        if (operation.equals("edit")) {
            //taizhang 与 运载工具信息 通过 |  分割
            String remarks = batchList.get(itemPosition).getRemarks();
            if (!TextUtils.isEmpty(remarks)) {
                String[] remarkArray = remarks.split("\\|");
                if (remarkArray.length > 1) {
                    batchList.get(itemPosition).setRemarks(
                            remarkArray[1].trim() != null && !TextUtils.isEmpty(remarkArray[1].trim()) ? remarkArray[1].trim() : "");
                }
            } else {
                batchList.get(itemPosition).setRemarks("");
            }
            carNumber.setText(batchList.get(itemPosition).getLicensePlate());
            gua_Number.setText(batchList.get(itemPosition).getRemarks());
            carOwnner.setText(batchList.get(itemPosition).getCarrierName());
            ownner_phone.setText(batchList.get(itemPosition).getCarrierTel());
            batchNo.setText(String.valueOf(batchList.get(itemPosition).getAmount()));
        }

        // each call replaces the filters set before it
        limitInputLength(carNumber);
        limitInputDigits(carNumber);
        limitInputLength(gua_Number);
        limitInputDigits(gua_Number);

        //带有Button的AlertDialog，需要关闭可以在里面关闭
        mDialog.setPositiveButton(R.string.picker_sure, null);
        mDialog.setNegativeButton("取消", (dialog, which) -> {
            setSoftInputVisible(carNumber, false);
            //隐藏软键盘 避免弹出
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard at once as well, while the delayed hide also runs.
            imm.hideSoftInputFromWindow(carOwnner.getWindowToken(), 0);
            dialog.dismiss();
        });
        final AlertDialog mDia = mDialog.create();
        mDia.show();

        // getButton returns the button only after show, so this must follow mDia.show().
        mDia.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new BatchDialogConfirmListener(this, carNumber, carOwnner, ownner_phone, batchNo, gua_Number, operation, itemPosition, mDia)
        );
    }

    /**
     * @param useShowInput 是否采用键盘显示
     */
    public void setSoftInputVisible(EditText editText, boolean useShowInput) {

        // Each call starts its own Timer thread, and SoftInputTask runs on it 300 ms later.
        Timer timer = new Timer();
        timer.schedule(new SoftInputTask(this, editText, useShowInput), 300);
    }

    private void limitInputDigits(EditText editText) {
        editText.setFilters(new InputFilter[]{
                new BatchSpaceFilter(this)});
    }

}
