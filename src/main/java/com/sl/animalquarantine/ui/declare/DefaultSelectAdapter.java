/*
 * Shows a list of strings as selectable rows, in single or multiple selection mode. In single mode
 * one index, selectedPosition, is highlighted and is changed by DefaultSelectClickListener; in
 * multiple mode a tap toggles that position in a SparseBooleanArray. Both modes restyle by
 * rebinding the whole list and then report the tap to itemClickListener, which must be set before
 * any row is tapped. selectAll and getCheckedItems work only on the multiple-mode state.
 */
package com.sl.animalquarantine.ui.declare;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

public class DefaultSelectAdapter extends RecyclerView.Adapter<DefaultSelectAdapter.ViewHolder> {

    List<String> items;
    Context context;
    // 1: single selection, otherwise multiple selection
    int selectMode = 1;
    /**
     * -1 means nothing is picked; in single mode a row is highlighted only when its position
     * equals this value.
     */
    int selectedPosition = -1;
    /**
     * Keyed by position; a position never put reads as false, so unset rows count as unchecked.
     */
    SparseBooleanArray checkedItems = new SparseBooleanArray();

    public DefaultSelectAdapter(List<String> items, Context context, int selectMode) {
        this.items = items;
        this.context = context;
        this.selectMode = selectMode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clearing first drops keys beyond the current item count, then each position 0 to size-1 gets
     * the given value; e.g. 3 items and true checks 0, 1 and 2. selectedPosition is not touched,
     * so single mode shows no change.
     */
    public void selectAll(boolean isSelected) {
        checkedItems.clear();
        for (int i = 0; i < items.size(); i++) {
            this.setItemChecked(i, isSelected);
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select, parent, false));
        return holder;
    }

    private void setItemChecked(int position, boolean isChecked) {
        checkedItems.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return checkedItems.get(position);
    }

    /**
     * Walks items in order and keeps those whose position is checked, so list order is kept; e.g.
     * items A, B, C with 0 and 2 checked gives [A, C]. Checks stay with positions, not with the
     * strings, if the list changes.
     */
    public List<String> getCheckedItems() {
        List<String> checkedItemList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (isItemChecked(i)) {
                checkedItemList.add(items.get(i));
            }
        }
        return checkedItemList;
    }

    /**
     * Called after every row tap in both modes with no null check.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every branch sets text colour, background and icon visibility, since a recycled holder
        // may still show another row's style.
        holder.tvItemRegisterOne.setText(items.get(position));
        if (selectMode == 1) {
            if (selectedPosition == position) {
                holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.itemView.setBackgroundResource(R.drawable.select_true);
                holder.ivItemRegisterOne.setVisibility(View.VISIBLE);
            } else {
                holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.black_3));
                holder.itemView.setBackgroundResource(R.drawable.shape_corner_white_2);
                holder.ivItemRegisterOne.setVisibility(View.GONE);
            }
            // The listener keeps the position from this bind; because each tap rebinds the whole
            // list, listeners pick up new positions after any change made through the adapter.
            holder.itemView.setOnClickListener(new DefaultSelectClickListener(this, position));
        } else {
            if (this.isItemChecked(position)) {
                holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.itemView.setBackgroundResource(R.drawable.select_true);
                holder.ivItemRegisterOne.setVisibility(View.VISIBLE);
            } else {
                holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.black_3));
                holder.itemView.setBackgroundResource(R.drawable.shape_corner_white_2);
                holder.ivItemRegisterOne.setVisibility(View.GONE);
            }
            // The lambda captures this bind's position and holder: it flips the checked state,
            // restyles the tapped row at once, then rebinds every row and reports the tap.
            holder.itemView.setOnClickListener(view -> {
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.black_3));
                    holder.itemView.setBackgroundResource(R.drawable.shape_corner_white_2);
                    holder.ivItemRegisterOne.setVisibility(View.GONE);
                } else {
                    setItemChecked(position, true);
                    holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    holder.itemView.setBackgroundResource(R.drawable.select_true);
                    holder.ivItemRegisterOne.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
                itemClickListener.onItemClick(view, position);
            });
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_register_one)
        TextView tvItemRegisterOne;
        @BindView(R.id.iv_item_register_one)
        ImageView ivItemRegisterOne;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
