/*
 * Binds each feeding record to a row showing its date, quantity, allotted tags and tag source, and
 * wires three taps per row. The edit and ear-tag taps build intents from the record bound at that
 * moment and start the screens through the adapter's context. The delete tap is handed to a
 * listener that the owner sets, with the row's current position. The list is held by reference,
 * not copied, so the owner must call a notify method after changing it.
 */
package com.sl.animalquarantine.ui.assign;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sl.animalquarantine.bean.result.FeedRecordListRsult;
import com.sl.animalquarantine_js.R;

import java.util.List;

/**
 * Rows of feeding records. "编辑" opens SiYangManagerActivity in edit mode, "耳标" opens the
 * record's ear-tag packs, and "删除" is passed to the OnDeleteClickListener. The list is shared
 * with the fragment, which refills it in place.
 */
public class AssignEarAdapter extends RecyclerView.Adapter<AssignEarAdapter.MyViewHolder> {

    /**
     * Delete tap on a row.
     */
    interface OnDeleteClickListener {
        void onDeleteClick(View view, int pos);
    }

    /**
     * This is the owner's own list object, read live by binding and getItemCount, so any change
     * made outside shows only after a notify call.
     */
    private final List<FeedRecordListRsult> data;
    private final Context context;
    /**
     * This is null until setOnDeleteClickListener is called; in that case delete taps are ignored
     * by the check in the delete handler.
     */
    private OnDeleteClickListener deleteClickListener;

    public AssignEarAdapter(List<FeedRecordListRsult> data, Context context) {
        this.data = data;
        this.context = context;
    }

    void setOnDeleteClickListener(OnDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed with attachToRoot false, so the row gets layout params sized for
        // the RecyclerView, but the RecyclerView attaches it itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_assign_ear, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        FeedRecordListRsult record = data.get(i);
        holder.tvDate.setText("饲养日期：" + record.getContractDate());
        holder.tvQty.setText("饲养数量：" + record.getContractQty() + "头");
        holder.tvDrow.setText("已分配耳标：" + record.getDrowqty() + "枚");
        // A null farm name becomes an empty string; plain concatenation would otherwise print
        // "null" after the label.
        holder.tvSource.setText("耳标来源：" + (record.getSourceFarmName() == null ? "" : record.getSourceFarmName()));
        // The listeners are set again on every bind, so a recycled holder always acts on the
        // record it currently shows, not on an earlier one.
        holder.tvEdit.setOnClickListener(view -> {
            Intent intent = new Intent(context, SiYangManagerActivity.class);
            intent.putExtra("Id", record.getFeedRecordId());
            intent.putExtra("ContractQty", record.getContractQty());
            intent.putExtra("Drowqty", record.getDrowqty());
            intent.putExtra("SourceFarmName", record.getSourceFarmName());
            intent.putExtra("SourceFarmID", record.getSourceFarmID());
            intent.putExtra("IsFromOtherPlace", record.getIsFromOtherPlace());
            intent.putExtra("BigFarmid", record.getBigFarmid());
            intent.putExtra("ContractFarmid", record.getContractFarmid());
            context.startActivity(intent);
        });
        holder.tvEar.setOnClickListener(view -> {
            // AssignEarItemAcitivty reads frid, ContractQty and Drowqty with getIntExtra and
            // BigFarmid with getStringExtra. If a value's type differs, that read falls back to 0
            // or null.
            Intent intent = new Intent(context, AssignEarItemAcitivty.class);
            intent.putExtra("frid", record.getFeedRecordId());
            intent.putExtra("BigFarmid", record.getBigFarmid());
            intent.putExtra("ContractFarmid", record.getContractFarmid());
            intent.putExtra("ContractQty", record.getContractQty());
            intent.putExtra("Drowqty", record.getDrowqty());
            context.startActivity(intent);
        });
        holder.tvDelete.setOnClickListener(view -> {
            if (deleteClickListener != null) {
                // The holder's current position is used instead of the bind index i, which goes
                // stale once rows are removed without a rebind. It is NO_POSITION (-1) while a
                // layout change is pending.
                deleteClickListener.onDeleteClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the seven views once per inflated row, so binding does not repeat findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView tvDate;
        final TextView tvQty;
        final TextView tvDrow;
        final TextView tvSource;
        final TextView tvEdit;
        final TextView tvEar;
        final TextView tvDelete;

        MyViewHolder(View view) {
            super(view);
            tvDate = (TextView) view.findViewById(R.id.tv_item_feed_date);
            tvQty = (TextView) view.findViewById(R.id.tv_item_feed_qty);
            tvDrow = (TextView) view.findViewById(R.id.tv_item_feed_drow);
            tvSource = (TextView) view.findViewById(R.id.tv_item_feed_source);
            tvEdit = (TextView) view.findViewById(R.id.tv_item_feed_edit);
            tvEar = (TextView) view.findViewById(R.id.tv_item_feed_ear);
            tvDelete = (TextView) view.findViewById(R.id.tv_item_feed_delete);
        }
    }
}
