/*
 * Inflates item_picker_text rows, writes each UnitTypeBean's name into the row's text view, and
 * reports clicks and long clicks with the position read when the tap happens.
 */
package com.sl.animalquarantine.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sl.animalquarantine.bean.UnitTypeBean;
import com.sl.animalquarantine_js.R;

import java.util.List;

/**
 * Shows unit-type (animal or product) names in the picker's grid and forwards item clicks to the
 * listener. The list is held by reference, so the picker refills it and calls
 * notifyDataSetChanged().
 */
public class AnimalAdapter extends RecyclerView.Adapter<AnimalAdapter.AnimalViewHolder> {
    private final List<UnitTypeBean> types;
    private final Context context;
    /**
     * Optional; while it is null, taps and long presses on rows do nothing.
     */
    private OnItemClickListener itemClickListener;

    public AnimalAdapter(List<UnitTypeBean> types, Context context) {
        this.types = types;
        this.context = context;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public AnimalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new AnimalViewHolder(LayoutInflater.from(context).inflate(R.layout.item_picker_text, parent, false));
    }

    @Override
    public void onBindViewHolder(final AnimalViewHolder holder, int position) {
        holder.nameText.setText(types.get(position).getName());
        // Listeners are set again on every bind, replacing those of a recycled holder, and read
        // getAdapterPosition() at tap time instead of capturing position, so the index stays right
        // after inserts or removals without a rebind.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemLongClick(v, holder.getAdapterPosition());
            }
            // Returning true consumes the long press, so the row's click does not fire as well.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    static class AnimalViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;

        AnimalViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            nameText = itemView.findViewById(R.id.tv_item_picker);
        }
    }
}
