/*
 * Inflates item_picker_text rows, fills each with the RegionBean's getRegionName(), and passes
 * clicks and long clicks to one OnItemClickListener with the adapter position read when the tap
 * happens.
 */
package com.sl.animalquarantine.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sl.animalquarantine.bean.RegionBean;
import com.sl.animalquarantine_js.R;

import java.util.List;

/**
 * Shows region names in the region picker's grid and forwards item clicks to the listener. The
 * list is held by reference, so the picker refills it and calls notifyDataSetChanged().
 */
public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.RegionViewHolder> {
    private final List<RegionBean> regions;
    private final Context context;
    /**
     * While it is null, taps and long presses are ignored.
     */
    private OnItemClickListener itemListener;

    public RegionAdapter(List<RegionBean> regions, Context context) {
        this.regions = regions;
        this.context = context;
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public RegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new RegionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_picker_text, parent, false));
    }

    @Override
    public void onBindViewHolder(final RegionViewHolder holder, int position) {
        holder.nameText.setText(regions.get(position).getRegionName());
        // Set again on every bind, replacing a recycled holder's listeners; the position is read
        // at tap time, so it stays right after the list changes.
        holder.itemView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemLongClick(v, holder.getAdapterPosition());
            }
            // Returning true consumes the long press, so the click does not fire as well.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list on each call, so a refilled list shows up after the caller
        // notifies the adapter.
        return regions.size();
    }

    static class RegionViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;

        RegionViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_item_picker);
        }
    }
}
