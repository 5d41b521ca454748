/*
 * Feeds a RecyclerView from a list of transfer beans. onCreateViewHolder inflates a row, and its
 * ViewHolder looks up the number field once. onBindViewHolder writes the prefixed transfer number
 * and attaches a click handler, and getItemCount reads the list's current size. Because the list
 * is held by reference, the owner has to call one of the adapter's notify methods after changing
 * it, or the rows will not update.
 */
package com.sl.animalquarantine.ui.transfer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.TransferListClassBean;
import com.sl.animalquarantine_js.R;

import java.util.List;

/**
 * Rows of insurance transfers, each showing its transfer number; a tap goes to the
 * OnItemClickListener. The list is shared with the activity, which fills it in place.
 */
public class TransferListAdapter extends RecyclerView.Adapter<TransferListAdapter.ViewHolder> {

    private final List<TransferListClassBean.ContentBean> data;
    private final Context context;
    private OnItemClickListener itemClickListener;

    public TransferListAdapter(List<TransferListClassBean.ContentBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_transfer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTransferSn.setText("转移编号：" + data.get(position).getTransferSn());
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The position is read when the row is tapped, not captured at bind time, so it
                // follows rows that moved since binding. It can be RecyclerView.NO_POSITION (-1)
                // while the row is being removed.
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTransferSn;

        ViewHolder(View view) {
            super(view);
            tvTransferSn = (TextView) view.findViewById(R.id.tv_item_transfer_sn);
        }
    }
}
