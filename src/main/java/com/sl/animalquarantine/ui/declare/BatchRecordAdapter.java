/*
 * Lists transport batch records in a RecyclerView, one card per BatchBean, with edit and delete
 * actions shown only when the adapter is editable. The editable flag picks the row layout, the
 * card background and the visibility of the two action views. Taps on edit or delete go to the
 * registered OnItemClickListener with the tapped view and row position, so the caller tells the
 * two actions apart by view. Binding also rewrites each bean's remarks in place before they are
 * shown.
 */
package com.sl.animalquarantine.ui.declare;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.CodeDict;
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.greendao.BatchBean;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class BatchRecordAdapter extends RecyclerView.Adapter<BatchRecordAdapter.MyViewHolder> {

    private List<BatchBean> batches;
    private Context context;
    private OnItemClickListener listener;
    private boolean editable;

    public BatchRecordAdapter(List<BatchBean> batches, Context context, boolean editable) {
        this.batches = batches;
        this.context = context;
        this.editable = editable;
    }

    /**
     * Needs to be set before any edit or delete tap, because the click handlers call the listener
     * directly.
     */
    public void setOnActionListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return batches.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(context).inflate(
                editable ? R.layout.item_batch_record : R.layout.item_batch_record_false, viewGroup, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

        String remarks = batches.get(position).getRemarks();
        if(!TextUtils.isEmpty(remarks)){
            // keep only the part after the first "|" separator
            String[] split = remarks.split("\\|");
            // Remarks without a '|' stay unchanged; 'A|B' becomes 'B' and 'A| ' becomes empty, and
            // since the bean itself is changed, a later rebind sees only the shortened text.
            if(split.length > 1){
                batches.get(position).setRemarks(TextUtils.isEmpty(split[1].trim()) ? "" : split[1].trim());
            }
        }else {
            // Null or empty remarks are stored on the bean as an empty string.
            batches.get(position).setRemarks("");
        }
        myViewHolder.lilaTop.setBackgroundResource(editable ? R.drawable.shape_corner_white : R.drawable.shape_corner_white_show);
        myViewHolder.tvEdit.setVisibility(editable ? View.VISIBLE : View.GONE);
        myViewHolder.tvDel.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Both handlers report the position captured at bind time; edit and delete are
        // distinguished only by the view passed to the listener.
        myViewHolder.tvEdit.setOnClickListener(view -> listener.onItemClick(myViewHolder.tvEdit, position));
        myViewHolder.tvDel.setOnClickListener(view -> listener.onItemClick(myViewHolder.tvDel, position));
        // An empty plate shows placeholder text; otherwise remarks, when present, follow the plate
        // after a hyphen, so plate 'X' with remarks 'B' shows 'X-B'.
        if (TextUtils.isEmpty(batches.get(position).getLicensePlate().trim())) {
            myViewHolder.tvLicensePlate.setText("未填写运输工具牌号");
        } else {
            myViewHolder.tvLicensePlate.setText(TextUtils.isEmpty(batches.get(position).getRemarks().trim()) ? batches.get(position).getLicensePlate().trim() : batches.get(position).getLicensePlate().trim() + "-" + batches.get(position).getRemarks().trim());
        }
        // The amount is followed by unit text that CodeDict looks up from the bean's unit type and
        // the number 630.
        myViewHolder.tvAmount.setText(batches.get(position).getAmount() + CodeDict.getEnumText(batches.get(position).getAmountUnitType(),630));
        myViewHolder.tvName.setText("承运人：" + batches.get(position).getCarrierName().trim());
        myViewHolder.tvTel.setText("电话：" + batches.get(position).getCarrierTel().trim());
        // The tag shows the row number counting from 1.
        myViewHolder.tvTag.setText(String.valueOf(position + 1));

    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields from the row view each time a
     * holder is created.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lilaTop)
        LinearLayout lilaTop;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.tv_license_plate)
        TextView tvLicensePlate;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tel)
        TextView tvTel;
        @BindView(R.id.tv_tag)
        TextView tvTag;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
