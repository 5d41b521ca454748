/*
 * Shows animal quarantine declaration records as RecyclerView rows and turns each row's buttons
 * into actions. onBindViewHolder fills a row from records, chooses which buttons are visible from
 * the record status (0, 10, 20 or 30) and adapterMode, and wires clicks that either open a screen
 * directly or call loadDeclarationDetail. That method fetches the full declaration and hands it,
 * with a source tag and the position, to DeclarationResultSubscriber. The separate declarations
 * list, filled by setDeclarations, is read by the same positions for local editing and copying, so
 * it must line up with records. One ProgressDialog is shared: click handlers show it, paths that
 * open a screen directly dismiss it themselves, and paths that call loadDeclarationDetail leave it
 * showing while the request runs.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.AppConfig;
import com.sl.animalquarantine.bean.RejectionReasonBean;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine.bean.result.DeclarationResult;
import com.sl.animalquarantine.bean.result.DeclarationResultNew;
import com.sl.animalquarantine.greendao.BatchBean;
import com.sl.animalquarantine.greendao.BatchDaoHelper;
import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.DeclareDaoHelper;
import com.sl.animalquarantine.greendao.EarmarkDaoHelper;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.ui.declare.DefaultSelectAdapter;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.EncryptUtil;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class DeclareRecordNewAdapter extends RecyclerView.Adapter<DeclareRecordNewAdapter.MyViewHolder> {
    /**
     * 申报批次历史记录
     */
    List<DeclarationResultNew> records;
    /**
     * 申报批次历史模式
     */
    int recordType;

    @Override
    public int getItemCount() {
        // Both a null list and an empty list give zero rows, so the adapter can be built before
        // data arrives, and onBindViewHolder then never runs.
        return records == null || records.isEmpty() ? 0 : records.size();
    }

    /**
     * Inflates rows and dialogs and starts activities. Several click paths cast it to
     * DeclareRecordNewListActivity and finish it, so the adapter has to be created with that
     * activity.
     */
    Context context;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passes the parent so the row gets layout params but does not attach it, since
        // RecyclerView attaches rows itself.
        MyViewHolder myViewHolder = new MyViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_declare_record, viewGroup, false));
        return myViewHolder;
    }

    /**
     * Full declaration data, read by the same positions as records. It is used by the mode 1 edit
     * path and by the copy dialog.
     */
    List<DeclarationResult> declarations = new ArrayList<>();

    /**
     * Replaces the contents rather than the list reference and does not refresh any rows. Passing
     * null makes addAll throw.
     */
    public void setDeclarations(List<DeclarationResult> declarationResults) {
        declarations.clear();
        declarations.addAll(declarationResults);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvItemDrHz.setText(records.get(position).getOwnerName().trim());
        // This farmer-count label is also a click target below that loads the full declaration
        // detail.
        holder.tvfarmer.setText("（" + records.get(position).getFarmerCount() + "个养殖户）");
        holder.tvItemDrNumber.setText(records.get(position).getAmountAndUnit());
        // recordType 1 shows the batch block with the declaration code and batch amount, and any
        // other value hides both rows. Both branches set visibility because holders are reused
        // between rows.
        if (recordType == 1) {
            holder.llBatch.setVisibility(View.VISIBLE);
            holder.lilaNumber.setVisibility(View.VISIBLE);
            holder.tvBatchGroupCode.setText(records.get(position).getDeclarationCode());
            holder.tvDeclareNumber.setText(String.valueOf(records.get(position).getBatchAmount()));
        } else {
            holder.llBatch.setVisibility(View.GONE);
            holder.lilaNumber.setVisibility(View.GONE);
        }
        holder.tvItemDrDwzl.setText(records.get(position).getAnimalTypeName());
        holder.tvEffectType.setText(records.get(position).getEffectTypeName());
        holder.etItemTargetTime.setText(records.get(position).getTimeCreatedStr());
        /**
         * 启运地点
         */
        holder.etItemTargetAddress.setText(records.get(position).getSourceRegionName());
        holder.etItemTargetAddressEnd.setText(records.get(position).getEndRegionName());
        //上报按钮
        holder.tvItemDrUpload.setVisibility(View.VISIBLE);
        holder.tvItemDrCopy.setText("复制");
        // Status 0: upload and copy appear only in adapterMode 2, edit is shown and the second
        // action button is hidden.
        if (records.get(position).getStatus() == 0) {
            if (adapterMode == 2) {
                holder.tvItemDrUpload.setVisibility(View.VISIBLE);
                holder.tvItemDrCopy.setVisibility(View.VISIBLE);
            } else {
                holder.tvItemDrUpload.setVisibility(View.GONE);
                holder.tvItemDrCopy.setVisibility(View.GONE);
            }
            holder.tvItemDrCopy.setText("复制");
            holder.tvItemDrBj.setVisibility(View.VISIBLE);
            holder.tvItemBH.setVisibility(View.GONE);
        } else if (records.get(position).getStatus() == 10) {
            holder.tvItemDrCopy.setVisibility(View.VISIBLE);
            holder.tvItemDrCopy.setText("重新申报");
            holder.tvItemDrBj.setVisibility(View.GONE);
            holder.tvItemBH.setVisibility(View.VISIBLE);
            holder.tvItemBH.setText("查看驳回原因");
        } else if (records.get(position).getStatus() == 20) {
            holder.tvItemDrUpload.setVisibility(View.GONE);
            holder.tvItemDrCopy.setVisibility(View.VISIBLE);
            holder.tvItemDrBj.setVisibility(View.GONE);
            holder.tvItemBH.setVisibility(View.VISIBLE);
            holder.tvItemBH.setText("受理信息");
        } else if (records.get(position).getStatus() == 30) {
            holder.tvItemDrCopy.setVisibility(View.VISIBLE);
            holder.tvItemDrBj.setVisibility(View.GONE);
            holder.tvItemBH.setVisibility(View.VISIBLE);
            holder.tvItemBH.setText("检疫证明信息");
        }
        // Each listener captures the position from this bind and does nothing when
        // ToastUtil.isFastClick() returns true. Upload opens the detail web page with postShowType
        // 0, keyed by the row's batch group code.
        holder.tvItemDrUpload.setOnClickListener(v -> {
            if (!ToastUtil.isFastClick()) {
                Intent intent = new Intent(context, WebForAnimalNewActivity.class);
                intent.putExtra("title", "申报详情");
                intent.putExtra("postShowType", 0);
                intent.putExtra("batchGroupCode", records.get(position).getBatchGroupCode());
                context.startActivity(intent);
            }
        });
        holder.tvItemDrCopy.setOnClickListener(v -> {
            if (!ToastUtil.isFastClick()) {
                progressDialog.show();
                // The tag comes from the label that the status branch set. For example, a status
                // 10 row reads "重新申报" and calls loadDeclarationDetail(position, "重新申报"), while
                // every other row sends "复制".
                if (holder.tvItemDrCopy.getText().toString().equals("重新申报")) {
                    loadDeclarationDetail(position, "重新申报");
                } else {
                    loadDeclarationDetail(position, "复制");
                }
            }
        });
        holder.tvItemDrBj.setOnClickListener(v -> {
            if (!ToastUtil.isFastClick()) {
                progressDialog.show();
                // Mode 2 fetches the declaration from the server under a non-local edit tag. Mode
                // 1 edits straight from the declarations entry held at the same position.
                if (adapterMode == 2) {
                    loadDeclarationDetail(position, "非本地的编辑");
                } else if (adapterMode == 1) {//本地的时候直接跳转编辑
                    // Writes the declaration, its farmers, earmarks and batches into the local
                    // database before the editor opens. The editor itself receives only the
                    // declaration GUID and the record type.
                    DeclareDaoHelper.getInstance().addDeclareBean(declarations.get(position).getDeclarationAnimal());
                    FarmerDaoHelper.getInstance().addFarmerList(declarations.get(position).getDeclarationAndFarmers());
                    EarmarkDaoHelper.getInstance().addEarmarkList(declarations.get(position).getDeclarationEarmarks());
                    BatchDaoHelper.getInstance().addBatchBeanList(declarations.get(position).getDeclarationBatchBean());
                    Intent intent = new Intent(context, AddDeclareNewActivity.class);
                    intent.putExtra("DeclarationGuid", declarations.get(position).getDeclarationAnimal().getDeclarationGuid());
                    intent.putExtra("type", recordType);
                    // Dismisses the shared dialog before this screen is finished, so the dialog
                    // does not stay attached to a closing activity.
                    progressDialog.dismiss();
                    context.startActivity(intent);
                    ((DeclareRecordNewListActivity) context).finish();
                }
            }
        });
        holder.tvItemBH.setOnClickListener(v -> {
            if (!ToastUtil.isFastClick()) {
                progressDialog.show();
                // Status 10 shows the rejection dialog in place. Status 20 opens the acceptance
                // web page with postShowType 2, and status 30 opens the certificate screen with
                // postShowType 0; both are keyed by the batch group code.
                if (records.get(position).getStatus() == 10) {
                    progressDialog.dismiss();
                    showRejectionDialog(position);
                } else if (records.get(position).getStatus() == 20) {
                    Intent intent = new Intent(context, WebForAnimalNewActivity.class);
                    intent.putExtra("title", "受理信息");
                    intent.putExtra("postShowType", 2);
                    intent.putExtra("batchGroupCode", records.get(position).getBatchGroupCode());
                    progressDialog.dismiss();
                    context.startActivity(intent);
                } else if (records.get(position).getStatus() == 30) {
                    Intent intent = new Intent(context, CertificateInformationActivity.class);
                    intent.putExtra("postShowType", 0);
                    intent.putExtra("batchGroupCode", records.get(position).getBatchGroupCode());
                    progressDialog.dismiss();
                    context.startActivity(intent);
                }
            }
        });
        // Tapping the farmer count fetches the full detail under the farmer-click tag.
        holder.tvfarmer.setOnClickListener(v -> {
            if (!ToastUtil.isFastClick()) {
                progressDialog.show();
                loadDeclarationDetail(position, "场户点击");
            }
        });
    }

    /**
     * Stays 0 unless the four-argument constructor sets it. onBindViewHolder compares it only
     * against 1 and 2.
     */
    private int adapterMode = 0;

    /**
     * i becomes recordType. progressDialog is an instance field and is still null at this point,
     * so each adapter creates its own dialog, which does not close when the user touches outside
     * it.
     */
    public DeclareRecordNewAdapter(List<DeclarationResultNew> records, Context context, int adapterMode, int i) {
        this.records = records;
        this.context = context;
        this.adapterMode = adapterMode;
        this.recordType = i;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this.context);
        }
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Same as the four-argument constructor except adapterMode stays 0, so neither the mode 1 nor
     * the mode 2 branch in onBindViewHolder applies.
     */
    public DeclareRecordNewAdapter(List<DeclarationResultNew> records, Context context, int i) {
        this.records = records;
        this.context = context;
        this.recordType = i;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this.context);
        }
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 弹出复制选项dialog
     *
     * @param position 选中的item position
     */
    final void showCopyDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_copy, null);
        RecyclerView rv_dialog_copy = view.findViewById(R.id.rv_dialog_copy);
        rv_dialog_copy.setLayoutManager(new GridLayoutManager(context, 2));
        rv_dialog_copy.addItemDecoration(new DividerItemDecoration(30, 30, 40, 40));
        // The order of options matters. Index 0 is always the owner. With recordType 0, index 1 is
        // the vehicle and index 2 the destination; otherwise index 1 is the destination. The
        // confirm handler below checks these same indexes.
        List<String> mData = new ArrayList<>();
        mData.add("货主");
        if (recordType == 0)
            mData.add("运载工具");
        mData.add("目的地");
        DefaultSelectAdapter adapter = new DefaultSelectAdapter(mData, context, 2);
        rv_dialog_copy.setAdapter(adapter);
        // All options start checked, so by default everything is copied.
        adapter.selectAll(true);
        adapter.setOnItemClickListener(new DeclareRecordAdapterItemListener(this));
        builder.setView(view);
        // On confirm, builds a new draft from the chosen declaration under a fresh GUID, stores it
        // locally, opens the editor with fromCopy set, and finishes the list screen.
        builder.setPositiveButton("确定", (dialog, which) -> {
            //产生新的但批次号GUID
            String newGuid = UUID.randomUUID().toString();

            DeclareBean declareBean = declarations.get(position).getDeclarationAnimal();
            // Clears the server id, status, certificate fields, amount, price, image and signature
            // so the copy starts as a new draft. The declarer name, phone and updater come from
            // values stored at login.
            declareBean.setDeclarationID(0);
            declareBean.setStatus(0);
            declareBean.setCertificateType(0);
            declareBean.setCertificateStatus(0);
            declareBean.setAmount(0);
            //产生新的但批次号GUID
            declareBean.setDeclarationGuid(newGuid);
            //平均价格为0
            declareBean.setAveragePrice(0.0);
            declareBean.setImageJson("");
            declareBean.setTraffickerSign("");
            declareBean.setDeclaraUserName(SpUtil.getInstance(context).getString("ObjName", ""));
            declareBean.setDeclaraUserTel(SpUtil.getInstance(context).getString("LoginName", ""));
            declareBean.setUpdatedBy(SpUtil.getInstance(context).getInt("SSOUserID", 0));
            declareBean.setTimeCreated(DateUtil.getCurrentTime());
            // Remarks keep only the trimmed text before the first '|'. For example, "abc | def"
            // becomes "abc", "|x" becomes "", and empty or null remarks become "".
            if (!TextUtils.isEmpty(declareBean.getRemarks())) {
                String[] strings = declareBean.getRemarks().split("\\|");
                declareBean.setRemarks(TextUtils.isEmpty(strings[0].trim()) ? "" : strings[0].trim());
            } else {
                declareBean.setRemarks("");
            }
            // Batches are copied only for recordType 0. Each batch gets the new declaration GUID,
            // its own new GUID, amount 0 and the declaration's unit type, and is stored locally.
            if (recordType == 0) {
                //复制所有的批次信息
                List<BatchBean> batchBeans = declarations.get(0).getDeclarationBatchBean();
                if (batchBeans != null && !batchBeans.isEmpty()) {
                    for (BatchBean batchBean : batchBeans) {
                        batchBean.setDeclarationGuid(newGuid);
                        batchBean.setDeclarationAndBatchGuid(UUID.randomUUID().toString());
                        //数量为0
                        batchBean.setAmount(0);
                        batchBean.setAmountUnitType(declareBean.getAmountUnitType());
                        batchBean.setUpdatedBy(SpUtil.getInstance(context).getInt("SSOUserID", 0));
                        batchBean.setTimeCreated(DateUtil.getCurrentTime());
                        // Batch remarks keep the trimmed part after the first '|'. For example,
                        // "a|b" becomes "b" and "a" becomes "". Empty remarks are left unchanged.
                        if (!TextUtils.isEmpty(batchBean.getRemarks())) {
                            String[] strings = batchBean.getRemarks().split("\\|");
                            if (strings.length > 1) {
                                batchBean.setRemarks(TextUtils.isEmpty(strings[1].trim()) ? "" : strings[1].trim());
                            } else {
                                batchBean.setRemarks("");
                            }
                        }
                        BatchDaoHelper.getInstance().addBatchBean(batchBean);
                    }
                }
            }
            //未选择复制货主时清空货主信息
            if (!adapter.getCheckedItems().contains(mData.get(0))) {
                declareBean.setOwnerID(0);
                declareBean.setOwnerCertificateType(0);
                declareBean.setOwnerName("");
                declareBean.setOwnerTel("");
            }
            //未选择复制运载工具时清空运载工具信息和批次
            if (recordType == 0 && !adapter.getCheckedItems().contains(mData.get(1))) {
                declareBean.setVehicleID(0);
                declareBean.setVehicleStatus(-1);
                declareBean.setCarrierName("");
                declareBean.setCarrierTel("");
                declareBean.setLicensePlate("");
                if (BatchDaoHelper.getInstance().queryBatchBeanList(newGuid) != null
                        && BatchDaoHelper.getInstance().queryBatchBeanList(newGuid).size() > 0) {
                    BatchDaoHelper.getInstance().deleteBatchBeanList(newGuid);
                }
            }
            //未选择复制目的地时清空目的地信息
            if (!adapter.getCheckedItems().contains(mData.get(recordType == 0 ? 2 : 1))) {
                declareBean.setEndCountyRegionName("");
                declareBean.setEndCountyRegionID(0);
                declareBean.setEndPlaceFull("");
                declareBean.setEndAddress("");
                declareBean.setEndCityRegionName("");
                declareBean.setEndCityRegionID(0);
                declareBean.setEndObjectID(0);
                declareBean.setEndPlaceName("");
                declareBean.setEndPlaceType(0);
                declareBean.setEndProvinceRegionID(0);
                declareBean.setEndProvinceRegionName("");
            }
            //本地插入DeclareBean
            DeclareDaoHelper.getInstance().addDeclareBean(declareBean);

            Intent intent = new Intent(context, AddDeclareNewActivity.class);
            intent.putExtra("DeclarationGuid", newGuid);//新的GUID
            intent.putExtra("type", recordType);
            intent.putExtra("fromCopy", true);
            context.startActivity(intent);
            //关闭当前页面
            ((DeclareRecordNewListActivity) context).finish();
        });
        // Cancel only closes the dialog.
        builder.setNegativeButton("取消", (dialog, which) -> {

        });
        builder.create().show();
    }

    /**
     * 驳回原因
     */
    private void showRejectionDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rejection_reason, null);
        WebView webView = view.findViewById(R.id.web_reason);
        // Stores this dialog's bar in the field that ProgressWebChromeClient reads, so the most
        // recently opened dialog's bar is the one updated.
        progressBar = view.findViewById(R.id.pb_reason);
        TextView tv_reason = view.findViewById(R.id.tv_reason);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        // The confirm button only closes the dialog.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (dialog, which) -> {
        });
        alertDialog.show();
        //Webview属性的设置
        android.webkit.WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new ProgressWebChromeClient());
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        // The check is strictly greater than 21, so API level 21 itself skips the mixed-content
        // setting.
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setDisplayZoomControls(false);

        // The request bean carries the row's certificate type and batch group code. It is wrapped
        // in RequestPublic, serialised with Gson and encrypted, and then '+' is replaced by "%2b"
        // so that form decoding does not turn it into a space.
        RejectionReasonBean rrb = new RejectionReasonBean
                (1, 10, 0,records.get(position).getCertificateType());
        rrb.setBatchGroupCode(records.get(position).getBatchGroupCode());
        requestBody = "RequestEncryptionJson=" + EncryptUtil.encrypt
                (new Gson().toJson(new RequestPublic("", new UserModelBean(), rrb))).replace("+", "%2b");
        // Sends the encrypted body as a form POST to the configured web base URL followed by
        // "DeclarationRejectDetail?".
        webView.postUrl(AppConfig.getInstance().getAqWebUrl() +
                "DeclarationRejectDetail?", requestBody.getBytes());

        webView.setWebViewClient(new AdapterWebViewClient(this, webView));
    }

    /**
     * Progress bar of the open rejection dialog. showRejectionDialog sets it and
     * ProgressWebChromeClient drives it.
     */
    ProgressBar progressBar;

    /**
     * Hides the bar when loading reaches 100. Below that, it re-shows the bar if it was hidden and
     * sets the progress value.
     */
    public class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            //网页加载完毕
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * 撤销批次
     */
    private void withdrawDeclaration(String batchGroupCode) {
        // Sends the batch group code inside RequestPublic JSON. The request runs on the io
        // scheduler, and DeclareRecordAdapterCallback receives the result on the main thread.
        RequestPublic rp = new RequestPublic("", new UserModelBean(), batchGroupCode);
        ApiRetrofit.getInstance().WithdrawDeclarationAnimalBatch(new Gson().toJson(rp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeclareRecordAdapterCallback(this));
    }

    /**
     * Called when a server declaration is taken back for editing: a batch that already has a
     * record number on the server is withdrawn there, so that the edited copy replaces it when it
     * is sent again.
     */
    void judgeRecordNoExists(String batchGroupCode) {
        // A null or empty code sends no request.
        if (!TextUtils.isEmpty(batchGroupCode)) {
            withdrawDeclaration(batchGroupCode);
        }
    }

    /**
     * Shared by every row. Click handlers show it before a request or a screen change.
     */
    ProgressDialog progressDialog;
    /**
     * Form body of the latest rejection-reason request.
     */
    String requestBody;

    /**
     * 获取申报详情
     *
     * @param position 选中的item position
     * @param from     调用来源
     */
    private void loadDeclarationDetail(int position, String from) {
        // Fetches the full declaration by the row's batch group code, on the io scheduler with
        // results on the main thread. The subscriber gets this adapter, the source tag and the
        // position, and uses them to decide what to do next.
        RequestPublic rp = new RequestPublic("", new UserModelBean(), records.get(position).getBatchGroupCode());
        ApiRetrofit.getInstance().GetDeclarationDetailFull(new Gson().toJson(rp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeclarationResultSubscriber(this, from, position));
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_dr_hz)
        TextView tvItemDrHz;
        @BindView(R.id.tv_item_declare_farmer)
        TextView tvfarmer;
        @BindView(R.id.tv_item_dr_number)
        TextView tvItemDrNumber;
        @BindView(R.id.ll_batch)
        LinearLayout llBatch;
        @BindView(R.id.tv_batch_group_code)
        TextView tvBatchGroupCode;
        @BindView(R.id.tv_declare_number)
        TextView tvDeclareNumber;
        @BindView(R.id.ll_id)
        LinearLayout llId;
        @BindView(R.id.tv_item_dr_dwzl)
        TextView tvItemDrDwzl;
        @BindView(R.id.tv_effect_type)
        TextView tvEffectType;
        @BindView(R.id.et_item_target_address)
        TextView etItemTargetAddress;
        @BindView(R.id.et_item_target_time)
        TextView etItemTargetTime;
        @BindView(R.id.ll_qyd)
        LinearLayout llQyd;
        @BindView(R.id.tv_item_dr_bj)
        TextView tvItemDrBj;
        @BindView(R.id.tv_item_dr_copy)
        TextView tvItemDrCopy;
        @BindView(R.id.tv_item_dr_upload)
        TextView tvItemDrUpload;
        @BindView(R.id.tv_item_dr_bh)
        TextView tvItemBH;
        @BindView(R.id.et_item_target_address_end)
        TextView etItemTargetAddressEnd;
        @BindView(R.id.lila_number)
        LinearLayout lilaNumber;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife fills the @BindView fields from this row's view. The returned Unbinder
            // is not kept.
            ButterKnife.bind(this, view);
        }
    }
}
