/*
 * Binds a list of DeclarationResult records to item rows and turns each row's buttons into actions
 * on that record. onBindViewHolder fills the text from the record's DeclareBean, then picks the
 * badge image and the visible buttons from Status, and applies CertificateStatus 30 last as an
 * override. The buttons open other activities, store the bean, farmers and earmarks through the
 * DAO helpers before opening AddDeclareActivity, show a WebView dialog with rejection details,
 * show a copy-options dialog, or send a withdraw request. The progressBar field is shared:
 * showRejectionDialog sets it and ProgressWebChromeClient reads it.
 */
package com.sl.animalquarantine.ui.declare;

import android.app.AlertDialog;
import android.content.Context;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.AppConfig;
import com.sl.animalquarantine.base.CodeDict;
import com.sl.animalquarantine.bean.RejectionReasonBean;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine.bean.result.DeclarationResult;
import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.DeclareDaoHelper;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.EarmarkDaoHelper;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.EncryptUtil;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.util.StringUtil;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class DeclareRecordAdapter extends RecyclerView.Adapter<DeclareRecordAdapter.MyViewHolder> {
    /**
     * The list is kept by reference. getItemCount and every click handler index it by the position
     * captured at bind time, so that position must still point at the intended record when a
     * button is tapped.
     */
    List<DeclarationResult> declarations;
    /**
     * Assigned only in showRejectionDialog, to the bar inside the dialog it inflates; until then
     * it is null.
     */
    ProgressBar progressBar;
    Context context;
    /** 列表类型：1 显示未上传标记；2 编辑按钮改为撤销申报 */
    private int viewType = 0;

    /**
     * Besides the roles given in the field comment, viewType 2 also shows the copy button on
     * status-0 rows.
     */
    public DeclareRecordAdapter(List<DeclarationResult> declarations, Context context,int viewType) {
        this.declarations = declarations;
        this.context = context;
        this.viewType=viewType;
    }

    /**
     * Leaves viewType at 0. Status-0 rows then get no badge and no copy button, and the edit
     * button opens AddDeclareActivity.
     */
    public DeclareRecordAdapter(List<DeclarationResult> declarations, Context context) {
        this.declarations = declarations;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_declare_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int i) {
        // replace removes every ordinary space, not just the ends, so "A B " shows as "AB"; trim
        // then strips only other leading or trailing whitespace.
        holder.tvItemDrHz.setText(declarations.get(i).getDeclarationAnimal().getOwnerName().replace(" ", "").trim());//货主
        // Shows amount.intValue(), which drops any fraction (12.7 shows as 12), followed by
        // AmountUnitName. When that name is null or empty, the text CodeDict.getEnumText returns
        // for AmountUnitType with 630 is used instead.
        holder.tvItemDrNumber.setText(declarations.get(i).getDeclarationAnimal().getAmount().intValue() + (TextUtils.isEmpty(declarations.get(i).getDeclarationAnimal().getAmountUnitName()) ?
                CodeDict.getEnumText(declarations.get(i).getDeclarationAnimal().getAmountUnitType(), 630) : declarations.get(i).getDeclarationAnimal().getAmountUnitName()));//头数
        holder.tvItemDrDwzl.setText(declarations.get(i).getDeclarationAnimal().getAnimalTypeName());//动物种类
        // Joins the source province, city and county names with no separator, turning each null
        // into an empty string.
        holder.etItemTargetAddress.setText(StringUtil.nullToEmpty(declarations.get(i).getDeclarationAnimal().getSourceProvinceRegionName()) + StringUtil.nullToEmpty(declarations.get(i).getDeclarationAnimal().getSourceCityRegionName()) + StringUtil.nullToEmpty(declarations.get(i).getDeclarationAnimal().getSourceCountyRegionName()));
        // A full-width comma follows EndPlaceName only when that name is non-empty. Place "A",
        // county "B" and address "C" give "A，BC"; an empty place gives "BC".
        holder.etItemTargetAddressEnd.setText(StringUtil.nullToEmpty(declarations.get(i).getDeclarationAnimal().getEndPlaceName()) + (!TextUtils.isEmpty(declarations.get(i).getDeclarationAnimal().getEndPlaceName()) ? "，" : "") + StringUtil.nullToEmpty(declarations.get(i).getDeclarationAnimal()
                .getEndCountyRegionName()) + StringUtil.nullToEmpty(declarations.get(i).getDeclarationAnimal().getEndAddress()));
        // The DeclarationID extra is sent only when the id is non-null and positive; otherwise the
        // DeclarationGuid extra is sent.
        holder.tvItemDrUpload.setOnClickListener(v->{
            Intent intent = new Intent(context, YLWebViewActivity.class);
            if (declarations.get(i).getDeclarationAnimal().getDeclarationID() != null && declarations.get(i).getDeclarationAnimal().getDeclarationID() > 0) {
                intent.putExtra("DeclarationID", declarations.get(i).getDeclarationAnimal().getDeclarationID());
            } else {
                intent.putExtra("DeclarationGuid", declarations.get(i).getDeclarationAnimal().getDeclarationGuid());
            }
            context.startActivity(intent);

        });
        // TimeCreated has a 'T' between date and time, and it is swapped for a space before
        // DateUtil.formatTime parses it.
        holder.etItemTargetTime.setText(DateUtil.formatTime(declarations.get(i).getDeclarationAnimal().getTimeCreated().replace("T", " ")));

        // A farmer count of zero or below is shown as 0.
        holder.tvfarmer.setText("（" + (declarations.get(i).getDeclarationAnimal().getFarmerCount()>0?declarations.get(i).getDeclarationAnimal().getFarmerCount():0) + "个养殖户）");

        //根据申报状态显示不同的按钮
        holder.tvItemDrCopy.setText("复制");
        // The copy label is reset to "复制" before this branch because the copy click handler picks
        // its action from this text, and a recycled row may still carry "重新申报".
        if (declarations.get(i).getDeclarationAnimal().getStatus() == 0) {
            if (viewType == 1){
                holder.iv.setImageResource(R.mipmap.unupload);
            }else {
                // setImageResource(0) clears any badge left on a recycled row.
                holder.iv.setImageResource(0);
            }
            holder.tvItemDrBj.setVisibility(View.VISIBLE);
            holder.tvItemDrCopy.setVisibility(viewType == 2 ?View.VISIBLE : View.GONE);
            holder.tvItemDrCopy.setText("复制");
            holder.tvItemBH.setVisibility(View.GONE);
        } else if (declarations.get(i).getDeclarationAnimal().getStatus() == 10) {//已驳回
            holder.tvItemDrBj.setVisibility(View.GONE);
            holder.tvItemDrCopy.setVisibility(View.VISIBLE);
            holder.tvItemDrCopy.setText("重新申报");
            holder.tvItemBH.setVisibility(View.VISIBLE);
            holder.tvItemBH.setText("查看驳回原因");
            holder.iv.setImageResource(R.mipmap.dec_rec_3);
        } else if (declarations.get(i).getDeclarationAnimal().getStatus() == 20) {//已受理
            holder.tvItemDrBj.setVisibility(View.GONE);
            holder.tvItemBH.setVisibility(View.VISIBLE);
            holder.tvItemBH.setText("受理详情");
            holder.tvItemDrCopy.setVisibility(View.VISIBLE);
            holder.iv.setImageResource(R.mipmap.shouli);
        } else if (declarations.get(i).getDeclarationAnimal().getStatus() == 30) {
            holder.tvItemDrBj.setVisibility(View.GONE);
            holder.tvItemBH.setVisibility(View.GONE);
            holder.tvItemDrCopy.setVisibility(View.VISIBLE);
            holder.iv.setImageResource(R.mipmap.dec_rec_2);
        }

       // Runs after the status chain and overrides it: the edit and detail buttons hide and dec_sz
       // shows whatever Status is. The copy label set above is left as it was, so a status-10 row
       // still resubmits.
       if (declarations.get(i).getDeclarationAnimal().getCertificateStatus() == 30) {
            holder.tvItemDrBj.setVisibility(View.GONE);
            holder.tvItemDrCopy.setVisibility(View.VISIBLE);
            holder.iv.setImageResource(R.mipmap.dec_sz);
            holder.tvItemBH.setVisibility(View.GONE);
        }

        // Status 10 opens the rejection dialog. Any other status that reaches this button opens
        // ShouLiDetailActivity with the record's id and certificate type.
        holder.tvItemBH.setOnClickListener((v) -> {
            if (declarations.get(i).getDeclarationAnimal().getStatus() == 10) {
                showRejectionDialog(i);
            }else{
                Intent intent = new Intent(context, ShouLiDetailActivity.class);
                intent.putExtra("DeclarationID",declarations.get(i).getDeclarationAnimal().getDeclarationID());
                intent.putExtra("CertificateType",declarations.get(i).getDeclarationAnimal().getCertificateType());
                context.startActivity(intent);
            }
        });

        // In viewType 2 this withdraws the declaration. Otherwise the record's bean, farmers and
        // earmarks are stored through the DAO helpers before AddDeclareActivity starts with the
        // same DeclarationGuid.
        holder.tvItemDrBj.setOnClickListener(v -> {
            if (viewType == 2){
                withdrawDeclaration(i);
            }else {
                DeclareDaoHelper.getInstance().addDeclareBean(declarations.get(i).getDeclarationAnimal());
                FarmerDaoHelper.getInstance().addFarmerList(declarations.get(i).getDeclarationAndFarmers());
                EarmarkDaoHelper.getInstance().addEarmarkList(declarations.get(i).getDeclarationEarmarks());
                Intent intent = new Intent(context, AddDeclareActivity.class);
                intent.putExtra("DeclarationGuid", declarations.get(i).getDeclarationAnimal().getDeclarationGuid());
                context.startActivity(intent);
            }
        });


        holder.tvItemDrCopy.setOnClickListener(v -> {
            // The action depends on the label set during binding, so the "重新申报" text here and
            // above must stay identical.
            if (holder.tvItemDrCopy.getText().toString().equals("重新申报")) {
                // Resubmitting keeps the amount, owner, vehicle and destination. It sets the id,
                // Status, certificate type and certificate status to 0, gives a new guid, and
                // stamps the user from SpUtil and the current time.
                final String newDeclarationGuid = UUID.randomUUID().toString();
                DeclareBean declareAnimal = declarations.get(i).getDeclarationAnimal();
                declareAnimal.setDeclarationID(0);
                declareAnimal.setStatus(0);
                declareAnimal.setCertificateType(0);
                declareAnimal.setCertificateStatus(0);
                declareAnimal.setDeclarationGuid(newDeclarationGuid);
                declareAnimal.setDeclaraUserName(SpUtil.getInstance(context).getString("ObjName", ""));
                declareAnimal.setDeclaraUserTel(SpUtil.getInstance(context).getString("LoginName", ""));
                declareAnimal.setUpdatedBy(SpUtil.getInstance(context).getInt("SSOUserID", 0));
                declareAnimal.setTimeCreated(DateUtil.getCurrentTime());
                DeclareDaoHelper.getInstance().addDeclareBean(declareAnimal);
                List<FarmerBean> farmerBeans=declarations.get(i).getDeclarationAndFarmers();
                List<EarmarkBean> earmarkBeans=declarations.get(i).getDeclarationEarmarks();
                String newFarmerGuid;
                // Each farmer gets a fresh guid. Earmarks are matched against the farmer's old
                // guid before that guid is overwritten below: with old F and new N, every earmark
                // pointing at F moves to N and the new declaration, then the farmer becomes N.
                // Earmarks that match no farmer are not saved.
                for (FarmerBean farmerBean:farmerBeans){
                    newFarmerGuid=UUID.randomUUID().toString();
                    for (EarmarkBean earmarkBean:earmarkBeans){
                        if (earmarkBean.getDeclarationAndFarmerGuid().equals(farmerBean.getDeclarationAndFarmerGuid())){
                            earmarkBean.setDeclarationAndFarmerGuid(newFarmerGuid);
                            earmarkBean.setDeclarationGuid(newDeclarationGuid);
                            earmarkBean.setTimeCreated(DateUtil.getCurrentTime());
                            EarmarkDaoHelper.getInstance().addEarmarkBean(earmarkBean);
                        }
                    }
                    farmerBean.setDeclarationAndFarmerGuid(newFarmerGuid);
                    farmerBean.setTimeCreated(DateUtil.getCurrentTime());
                    farmerBean.setDeclarationGuid(newDeclarationGuid);
                    FarmerDaoHelper.getInstance().addFarmerBean(farmerBean);
                }
                Intent intent = new Intent(context, AddDeclareActivity.class);
                intent.putExtra("DeclarationGuid", newDeclarationGuid);
                context.startActivity(intent);
            } else {
                showCopyDialog(i);
            }
        });



        holder.tvfarmer.setOnClickListener((v) -> {
            Intent intent = new Intent(context, DeclareFarmActivity.class);
            // Both getters' lists are cast to ArrayList for the parcelable extras. The cast throws
            // ClassCastException unless they are ArrayList instances.
            intent.putParcelableArrayListExtra("farmer", (ArrayList) declarations.get(i).getDeclarationAndFarmers());
            intent.putParcelableArrayListExtra("earmark", (ArrayList) declarations.get(i).getDeclarationEarmarks());
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return declarations.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through the generated binding class. Each field
     * must stay non-private and match an id in item_declare_record.
     */
    static
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_dr_hz)
        TextView tvItemDrHz;
        @BindView(R.id.ll_target_name)
        LinearLayout llTargetName;
        @BindView(R.id.tv_item_dr_dwzl)
        TextView tvItemDrDwzl;
        @BindView(R.id.tv_item_dr_number)
        TextView tvItemDrNumber;
        @BindView(R.id.ll_id)
        LinearLayout llId;
        @BindView(R.id.et_item_target_address)
        TextView etItemTargetAddress;
        @BindView(R.id.tv_item_declare_farmer)
        TextView tvfarmer;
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
        @BindView(R.id.et_item_target_time)
        TextView etItemTargetTime;
        @BindView(R.id.iv_item_dr)
        ImageView iv;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }



    /**
     * Holds the form-encoded body of the latest rejection-reason request and is overwritten each
     * time the dialog opens.
     */
    String requestBody;
    /**
     * 展示驳回原因
     */
    private void showRejectionDialog(int i) {
        // The dialog is shown before the WebView is configured and loaded, and its positive button
        // only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_rejection_reason, null);
        WebView webView = dialogView.findViewById(R.id.web_reason);
        progressBar = dialogView.findViewById(R.id.pb_reason);
        TextView tvReason = dialogView.findViewById(R.id.tv_reason);
        builder.setView(dialogView);

        AlertDialog alertDialog = builder.create();
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", (dialog, which) -> {
        });
        alertDialog.show();

        // JavaScript is enabled, caching is off, and wide viewport with overview mode is set, so
        // the page is fetched fresh each time and fitted to the dialog width.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new ProgressWebChromeClient());
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // setMixedContentMode exists only from API 21; this guard calls it only on levels above
        // 21.
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.LOAD_NORMAL);
        }
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setDisplayZoomControls(false);

        RejectionReasonBean reasonBean = new RejectionReasonBean(1, 10, declarations.get(i).getDeclarationAnimal().getDeclarationID(), declarations.get(i).getDeclarationAnimal().getCertificateType());
        // The JSON is encrypted by EncryptUtil, and each '+' becomes "%2b" because a raw '+' in a
        // form-encoded body decodes as a space. No other character is escaped.
        requestBody = "RequestEncryptionJson=" + EncryptUtil.encrypt(new Gson().toJson(new RequestPublic("", new UserModelBean(), reasonBean))).replace("+", "%2b");
        // postUrl sends the body as a POST. The WebViewClient, which receives this adapter and the
        // WebView, is set after loading has begun.
        webView.postUrl(AppConfig.getInstance().getAqWebUrl() + "DeclarationAuditDetail?", requestBody.getBytes());
        webView.setWebViewClient(new DeclareRecordWebViewClient(this,webView));
    }

    //复制对话框，选择需要复制的信息
    private void showCopyDialog(int i) {
        // The three options appear in a two-column grid, all selected at first, and
        // DeclareRecordItemListener receives this adapter.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_copy, null);
        RecyclerView rvDefaultSelect = dialogView.findViewById(R.id.rv_dialog_copy);
        rvDefaultSelect.setLayoutManager(new GridLayoutManager(context, 2));
        rvDefaultSelect.addItemDecoration(new DividerItemDecoration(30, 30, 40, 40));
        List<String> list = new ArrayList<>();
        list.add("货主");
        list.add("运载工具");
        list.add("目的地");
        final DefaultSelectAdapter adapter = new DefaultSelectAdapter(list, context, 2);
        rvDefaultSelect.setAdapter(adapter);
        adapter.selectAll(true);
        adapter.setOnItemClickListener(new DeclareRecordItemListener(this));

        builder.setView(dialogView);
        // On confirm, the id, Status, certificate type, certificate status, amount, average price
        // and image JSON are reset, and a new guid, user and time are set. Owner, vehicle or
        // destination fields are then cleared for each option left unchecked, matched by the label
        // strings in list.
        builder.setPositiveButton("确定", (dialog, which) -> {
            final String newDeclarationGuid = UUID.randomUUID().toString();


            DeclareBean declareAnimal = declarations.get(i).getDeclarationAnimal();
            declareAnimal.setDeclarationID(0);
            declareAnimal.setStatus(0);
            declareAnimal.setCertificateType(0);
            declareAnimal.setCertificateStatus(0);
            declareAnimal.setAmount(0);
            declareAnimal.setAveragePrice(0D);
            declareAnimal.setDeclarationGuid(newDeclarationGuid);
            declareAnimal.setImageJson("");
            declareAnimal.setDeclaraUserName(SpUtil.getInstance(context).getString("ObjName", ""));
            declareAnimal.setDeclaraUserTel(SpUtil.getInstance(context).getString("LoginName", ""));
            declareAnimal.setUpdatedBy(SpUtil.getInstance(context).getInt("SSOUserID", 0));
            declareAnimal.setTimeCreated(DateUtil.getCurrentTime());
            if (!adapter.getCheckedItems().contains(list.get(0))) {
                declareAnimal.setOwnerID(0);
                declareAnimal.setOwnerCertificateType(0);
                declareAnimal.setOwnerName("");
                declareAnimal.setOwnerTel("");
            }

            if (!adapter.getCheckedItems().contains(list.get(1))) {
                //复制时如果不包含运载工具，那么清空运载工具信息
                declareAnimal.setVehicleID(0);
                declareAnimal.setVehicleStatus(-1);
                declareAnimal.setCarrierName("");
                declareAnimal.setCarrierTel("");
                declareAnimal.setLicensePlate("");
            }

            if (!adapter.getCheckedItems().contains(list.get(2))) {
                declareAnimal.setEndCountyRegionName("");
                declareAnimal.setEndCountyRegionID(0);
                declareAnimal.setEndPlaceFull("");
                declareAnimal.setEndAddress("");
                declareAnimal.setEndCityRegionName("");
                declareAnimal.setEndCityRegionID(0);
                declareAnimal.setEndObjectID(0);
                declareAnimal.setEndPlaceName("");
                declareAnimal.setEndPlaceType(0);
                declareAnimal.setEndProvinceRegionID(0);
                declareAnimal.setEndProvinceRegionName("");
            }
            // Unlike resubmission, farmers and earmarks are not copied here. AddDeclareActivity
            // receives the new guid with fromCopy set to true.
            DeclareDaoHelper.getInstance().addDeclareBean(declareAnimal);

            Intent intent = new Intent(context, AddDeclareActivity.class);
            intent.putExtra("DeclarationGuid", newDeclarationGuid);
            intent.putExtra("fromCopy", true);
            context.startActivity(intent);
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }




    /**
     * Reads the adapter's progressBar, so it drives the bar of whichever dialog
     * showRejectionDialog opened last. At 100 the bar hides; below 100 it reappears if hidden and
     * shows the value.
     */
    public class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE); // 显示
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

    }

    //撤销申报
    private void withdrawDeclaration(int position){
        // Only the DeclarationID is sent, inside RequestPublic. The call runs on the io scheduler,
        // and DeclareSubmitSubscriber, given this adapter and the position, handles the result on
        // the main thread.
        RequestPublic public1=new RequestPublic("", new UserModelBean(), declarations.get(position).getDeclarationAnimal().getDeclarationID());

        ApiRetrofit.getInstance()
                .WithdrawDeclarationAnimal(new Gson().toJson(public1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeclareSubmitSubscriber(this,position));
    }

}
