/*
 * Shows a list of strings as single-choice rows in a RecyclerView, with one selected index that
 * decides which row is highlighted. Binding styles each row from that index. Tapping a row stores
 * its position and redraws every row, so exactly the tapped row shows the check image.
 */
package com.sl.animalquarantine.ui.register;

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

public class RegisterOneAdapter extends RecyclerView.Adapter<RegisterOneAdapter.ViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any tap; with an empty list no row
     * matches.
     */
    private int selectedPosition = 0;

    List<String> items;
    Context context;

    public RegisterOneAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Lets the host read which string was picked, as an index into items.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only stores the index; rows change their look when they are next bound, not because of this
     * call.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public RegisterOneAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_register_one, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RegisterOneAdapter.ViewHolder holder, int position) {
        holder.tvItemRegisterOne.setText(items.get(position));
        // Worked case: with selectedPosition 2, row 2 gets the maincolor text, the select_true
        // background and a visible image, while rows 0, 1 and 3 get black_3 text, select_false and
        // a gone image.
        if (selectedPosition == position) {
            holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.maincolor));
            holder.itemView.setBackgroundResource(R.drawable.select_true);
            holder.ivItemRegisterOne.setVisibility(View.VISIBLE);
        } else {
            holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.black_3));
            holder.itemView.setBackgroundResource(R.drawable.select_false);
            holder.ivItemRegisterOne.setVisibility(View.GONE);
        }

        // The listener captures the position passed to this bind. notifyDataSetChanged rebinds all
        // rows, so the previously selected row also loses its highlight.
        holder.itemView.setOnClickListener(view -> {
            selectedPosition = position;
            notifyDataSetChanged();
        });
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
