/*
 * Shows a list of strings as single-choice tiles in a RecyclerView and remembers which one was
 * last tapped. Each bind compares its position with selectedPosition to choose the text colour,
 * the background and whether the marker image shows. A tap stores its position and redraws the
 * whole list, so the old tile loses the highlight. Callers read the choice through
 * getSelectedPosition.
 */
package com.sl.animalquarantine.ui.destination;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine_js.R;

import java.util.List;

public class DesTitleAdapter extends RecyclerView.Adapter<DesTitleAdapter.ViewHolder> {
    List<String> items;
    /**
     *上下文
     */
    Context context;
    /**
     * Starts at 0, so the first tile shows as selected before any tap; with an empty list it
     * points at no item.
     */
    private int selectedPosition = 0;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public DesTitleAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvItemRegisterOne.setText(items.get(position));
        if (selectedPosition==position){
            holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.maincolor));
            holder.itemView.setBackgroundResource(R.drawable.shape_corner_bluee2_full);
            holder.ivItemRegisterOne.setVisibility(View.VISIBLE);
        }else {
            holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.black_3));
            holder.itemView.setBackgroundResource(R.drawable.shape_corner_grayea_full);
            holder.ivItemRegisterOne.setVisibility(View.GONE);
        }
        // The listener keeps the position passed at bind time; notifyDataSetChanged rebinds every
        // visible row, so each row gets a fresh listener with its current position.
        holder.itemView.setOnClickListener(v -> {
            selectedPosition = position;
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_des_title, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_register_one)
        TextView tvItemRegisterOne;
        @BindView(R.id.iv_item_register_one)
        ImageView ivItemRegisterOne;

        /**
         * ButterKnife.bind fills the two view fields here, and onBindViewHolder relies on them
         * being set.
         */
        ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
