/*
 * Lists ProductBean declaration records in a RecyclerView, one item_product_list row each.
 * onBindViewHolder fills a row from the bean at its position and picks the icon, the edit button,
 * its label and the reason block from the bean's status and certificate status. viewMode decides
 * what the edit button does: in mode 1 it opens ProductDeclareActivity with the bean and
 * declareType, and in any other mode it calls withdrawDeclaration. That sends a withdraw request
 * on an IO thread and hands the result, on the main thread, to a ProductOpenSubscriber built with
 * this adapter and the row position. The upload button opens YLWebViewActivity for the record's ID
 * or GUID.
 */
package com.sl.animalquarantine.ui.product;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.CodeDict;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine.greendao.ProductBean;
import com.sl.animalquarantine.ui.declare.YLWebViewActivity;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.StringUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import rx.schedulers.Schedulers;

import java.util.List;
import rx.android.schedulers.AndroidSchedulers;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.MyViewHolder> {
    /**
     * 页面模式：1 可直接编辑，2 撤回并编辑
     */
    private int viewMode = 0;
    /**
     * 申报类型，传给编辑页面
     */
    int declareType = 0;
    /**
     * Held by reference from the constructor, so the caller's list and this adapter share the same
     * items; the row count is read from it on every call.
     */
    List<ProductBean> beans;
    Context context;

    /**
     * A null list makes getItemCount throw, since its size is read directly.
     */
    public ProductListAdapter(List<ProductBean> beans, Context context, int viewMode, int declareType) {
        this.beans = beans;
        this.context = context;
        this.viewMode = viewMode;
        this.declareType = declareType;

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.tvItemDrHz.setText(beans.get(position).getOwnerName());
        // The amount is cast to int, so a fractional value is cut off: 12.7 becomes "12", followed
        // at once by the unit text that CodeDict looks up with the code 630.
        holder.tvItemDrNumber.setText(String.valueOf((int) beans.get(position).getAmount()) +
                CodeDict.getEnumText(beans.get(position).getAmountUnitType(), 630));
        holder.tvItemDrDwzl.setText(beans.get(position).getAnimalSecondTypeName());
        holder.etItemTargetAddress.setText(beans.get(position).getProductTypeName());
        // Builds the destination from the place name, a full-width comma only when that name is
        // non-empty, the county name and the address. With name "A", county "B" and address "C"
        // this gives "A，BC"; with an empty name it gives "BC".
        holder.etItemTargetAddressEnd.setText(StringUtil.nullToEmpty(beans.get(position).getEndPlaceName()) +
                (TextUtils.isEmpty(beans.get(position).getEndPlaceName()) ? "" : "，") + beans.get(position).getEndCountyRegionIDName() +
                StringUtil.nullToEmpty(beans.get(position).getEndAddress()));
        //上传按钮
        holder.tvItemDrUpload.setOnClickListener(
                view -> {
                    Intent intent = new Intent(context, YLWebViewActivity.class);
                    // Logs the whole bean as JSON before opening the page.
                    LogUtil.log("tag_kang", new Gson().toJson(beans.get(position)));
                    intent.putExtra("type", 2);
                    // A record with a positive declaration ID is identified by that ID; any other
                    // record, including one whose ID is 0, is passed by its GUID instead.
                    if (beans.get(position).getDeclarationID() > 0) {
                        intent.putExtra("DeclarationID", beans.get(position).getDeclarationID());
                    } else {
                        intent.putExtra("DeclarationGuid", beans.get(position).getDeclarationGuid());
                    }
                    context.startActivity(intent);
                }
        );
        //创建时间，将T替换为空格
        holder.etItemTargetTime.setText(DateUtil.formatTime(beans.get(position).getTimeCreated().replace("T", " ")));
        // The farmer line is hidden on every row.
        holder.tvfarmer.setVisibility(View.GONE);
        //根据申报状态设置图标、编辑按钮和拒绝原因
        if (beans.get(position).getStatus() == 0) {
            // For a status 0 record, only mode 1 shows the not-uploaded icon; resource 0 clears
            // the image so a reused row does not keep an icon from an earlier record.
            if (viewMode == 1) {
                holder.iv.setImageResource(R.mipmap.unupload);
            } else {
                holder.iv.setImageResource(0);
            }
            // Status 0 rows keep the edit button and hide the rejection reason.
            holder.tvItemDrBj.setVisibility(View.VISIBLE);
            holder.llReason.setVisibility(View.GONE);
        } else if (beans.get(position).getStatus() == 10) {
            // Status 10 is the only state that shows the reason row, filled with the bean's
            // rejection reason.
            holder.tvItemDrBj.setVisibility(View.VISIBLE);
            holder.iv.setImageResource(R.mipmap.dec_rec_3);
            holder.llReason.setVisibility(View.VISIBLE);
            holder.etItemTargetReason.setText(beans.get(position).getRejectionReason());
        } else if (beans.get(position).getStatus() == 20) {
            // For status 20 and 30 the edit button and reason are both hidden; only the icon
            // differs.
            holder.tvItemDrBj.setVisibility(View.GONE);
            holder.llReason.setVisibility(View.GONE);
            holder.iv.setImageResource(R.mipmap.dec_rec_1);
        } else if (beans.get(position).getStatus() == 30) {
            holder.tvItemDrBj.setVisibility(View.GONE);
            holder.llReason.setVisibility(View.GONE);
            holder.iv.setImageResource(R.mipmap.dec_rec_2);
        }

        // Checked after the status chain, so a certificate status of 30 overrides whatever icon,
        // edit button and reason the status chose.
        if (beans.get(position).getCertificateStatus() == 30) {
            holder.tvItemDrBj.setVisibility(View.GONE);
            holder.iv.setImageResource(R.mipmap.dec_sz);
            holder.llReason.setVisibility(View.GONE);
        }
        //编辑按钮
        if (viewMode == 1) {
            // The caption before the time depends on viewMode: mode 1 reads as last-updated time,
            // any other mode as declaration time.
            holder.tvProductTime.setText("最后更新时间：");
        } else {
            holder.tvProductTime.setText("申报时间：");
        }
        // Only mode 2 gets the withdraw-and-edit label; modes 0 and 1 both read as plain edit.
        holder.tvItemDrBj.setText(viewMode == 2 ? "撤回并编辑" : "编辑");
        // The click decides by viewMode, not by the label, so mode 0 shows plain edit yet
        // withdraws like mode 2.
        holder.tvItemDrBj.setOnClickListener(view -> {
            if (viewMode == 1) {
                // The bean is put into the intent as an extra, so ProductBean must be Serializable
                // or Parcelable for this to compile.
                Intent intent = new Intent(context, ProductDeclareActivity.class);
                intent.putExtra("bean", beans.get(position));
                intent.putExtra("type", declareType);
                context.startActivity(intent);
            } else {
                withdrawDeclaration(position);
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because the RecyclerView itself adds the row to the
        // list.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_list, viewGroup, false));
    }

    /**
     * Static, so a holder keeps no reference to the adapter; its fields are filled by ButterKnife
     * when it is constructed.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_dr_hz)
        TextView tvItemDrHz;
        @BindView(R.id.ll_target_name)
        LinearLayout llTargetName;
        @BindView(R.id.tv_item_dr_phone)
        TextView tvItemDrPhone;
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
        @BindView(R.id.tv_item_dr_upload)
        TextView tvItemDrUpload;
        @BindView(R.id.et_item_target_address_end)
        TextView etItemTargetAddressEnd;
        @BindView(R.id.et_item_target_time)
        TextView etItemTargetTime;
        @BindView(R.id.tv_product_time)
        TextView tvProductTime;
        @BindView(R.id.iv_item_dr)
        ImageView iv;
        @BindView(R.id.et_item_target_reason)
        TextView etItemTargetReason;
        @BindView(R.id.ll_reason)
        LinearLayout llReason;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds the @BindView fields from this row's view; they are null before this call.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 实际撤销接口
     */
    private void withdrawDeclaration(int pos) {
        // The loading indicator is shown before the request starts; this method itself never hides
        // it.
        ToastUtil.showLoading(context);
        // The request carries an empty string, a new UserModelBean and the declaration ID of the
        // bean at that position.
        RequestPublic rp = new RequestPublic(
                "",
                new UserModelBean(),
                beans.get(pos).getDeclarationID()
        );
        // The network call runs on the IO scheduler and its result is delivered on the main
        // thread, where ProductOpenSubscriber can touch the adapter and its views.
        ApiRetrofit.getInstance().WithdrawProductDeclaration(new Gson().toJson(rp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductOpenSubscriber(this, pos));
    }
}
