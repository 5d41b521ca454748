/*
 * Shows the user's registered vehicles in a RecyclerView. Each row shows the plate, owner, colour
 * and brand from its MyModelBean, along with a review label and edit, map and delete actions. Edit
 * opens AddRecordActivity with type 1 and the bean, and map opens MapActivity for the plate.
 * Delete asks for confirmation, then sends a DeleteVehicle request, and the reply goes to
 * RecordItemDeleteObserver along with the row position.
 */
package com.sl.animalquarantine.ui.record;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.request.BaseBean;
import com.sl.animalquarantine.bean.request.DeleteVehicleRequest;
import com.sl.animalquarantine.bean.request.MyApiUserModelBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.MyViewHolder> {
    /**
     * The list is kept by reference, so changes the caller makes to it appear once the adapter is
     * notified.
     */
    List<MyModelBean> items;
    /**
     * The context is used to inflate rows, start activities and build dialogs. It is also cast to
     * RecordActivity when deleting, so deleting needs the adapter to be created with that
     * activity.
     */
    Context context;

    public RecordAdapter(List<MyModelBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The owner view shows the plate and the number view shows the owner name.
        holder.tvItemRecordOwner.setText(items.get(position).getVehicleNumber());
        holder.tvItemRecordNumber.setText(items.get(position).getOwnerName());
        holder.tvItemRecordColor.setText(items.get(position).getVehicleColor());
        holder.tvItemRecordPp.setText(items.get(position).getVehicleBrand());
        // Edit passes type 1, which makes the add-record OCR handlers add to the existing pictures
        // instead of replacing them.
        holder.tvItemRecordEdit.setText("编辑");
        holder.tvItemRecordEdit.setOnClickListener(v -> {
            try {
                Intent it = new Intent(context, AddRecordActivity.class);
                it.putExtra("type", 1);
                it.putExtra("bean", items.get(position));
                context.startActivity(it);
            } catch (Exception e) {

            }
        });
        // The map link shows only when the device code starts with 101; a null or empty code hides
        // it.
        if (items.get(position).getDeviceCode() != null && items.get(position).getDeviceCode().length() > 0 && items.get(position).getDeviceCode().startsWith("101")) {
            holder.tvItemRecordMap.setVisibility(View.VISIBLE);
        } else {
            holder.tvItemRecordMap.setVisibility(View.GONE);
        }
        // Status 1 hides delete and labels the row as approved. Status 2 labels it as not
        // approved, and any other value labels it as unreviewed; in both of those cases delete
        // stays visible.
        if (items.get(position).getReviewStatus() == 1) {
            holder.tvItemRecordDelete.setVisibility(View.GONE);
            holder.tvItemRecordNumberSb.setText("审核通过");
        } else if (items.get(position).getReviewStatus() == 2) {
            holder.tvItemRecordNumberSb.setText("未审核通过");
            holder.tvItemRecordDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvItemRecordNumberSb.setText("未审核");
            holder.tvItemRecordDelete.setVisibility(View.VISIBLE);
        }
        // The listeners are set again on every bind, so a recycled holder's listeners are replaced
        // with ones for its new position.
        holder.tvItemRecordDelete.setOnClickListener(v -> showDeleteDialog(position));

        holder.tvItemRecordMap.setOnClickListener(v -> {
            Intent intent = new Intent(context, MapActivity.class);
            intent.putExtra("carno", items.get(position).getVehicleNumber());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Confirm starts the delete and then closes the dialog; cancel only closes it.
     */
    private void showDeleteDialog(int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("是否确认删除当前车辆吗?删除后数据将不能恢复");

        builder.setPositiveButton("确定", (dialog, which) -> {
            deleteVehicle(pos);
            dialog.dismiss();
        });

        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    private void deleteVehicle(int position) {
        ((RecordActivity) context).showProgressDialog("删除中...");
        // Request body: the SSO user ID from preferences (0 if unset), the vehicle's ID and a
        // fixed 1.
        DeleteVehicleRequest request = new DeleteVehicleRequest(SpUtil.getInstance(context).getInt("SSOUserID", 0), items.get(position).getVehicleID(), 1);
        // User block: the login name and object name from preferences, plus the device ID and app
        // version name.
        MyApiUserModelBean myApiUserModelBean = new MyApiUserModelBean(SpUtil.getInstance(context).getString("LoginName", ""), SpUtil.getInstance(context).getString("ObjName", ""),
                ToastUtil.getDeviceId(), ToastUtil.getVersionName());
        // The whole BaseBean is turned into one JSON string with Gson, and that string is both
        // logged and sent.
        BaseBean bean = new BaseBean("", myApiUserModelBean, request);
        LogUtil.log("tag_dev", new Gson().toJson(bean));
        // The request runs on the io scheduler and the observer runs on the main thread, so it can
        // update views.
        ApiRetrofit.getInstance()
                .DeleteVehicle(new Gson().toJson(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecordItemDeleteObserver(this, position));
    }

    /**
     * ButterKnife fills these fields through the generated binding class when the holder is
     * created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chezhu)
        TextView tvChezhu;
        @BindView(R.id.tv_item_record_owner)
        TextView tvItemRecordOwner;
        @BindView(R.id.tv_item_record_number)
        TextView tvItemRecordNumber;
        @BindView(R.id.tv_item_record_color)
        TextView tvItemRecordColor;
        @BindView(R.id.tv_item_record_number_sb)
        TextView tvItemRecordNumberSb;
        @BindView(R.id.tv_item_record_pp)
        TextView tvItemRecordPp;
        @BindView(R.id.tv_item_record_delete)
        TextView tvItemRecordDelete;
        @BindView(R.id.tv_item_record_edit)
        TextView tvItemRecordEdit;
        @BindView(R.id.tv_item_record_map)
        TextView tvItemRecordMap;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The Unbinder that bind returns is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
