/*
 * RecyclerView adapter showing each string in items as one row of item_distribute_record, with the
 * row's text view bound through ButterKnife in the view holder.
 */
package com.sl.animalquarantine.ui.distribute.record;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine_js.R;

import java.util.List;

public class DistributeRecordAdapter extends RecyclerView.Adapter<DistributeRecordAdapter.MyViewHolder> {
    /**
     * Both fields are read without null checks: onCreateViewHolder inflates with context, and
     * getItemCount and onBindViewHolder read items.
     */
    Context context;
    List<String> items;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_distribute_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvItemDistributeRecordEarmark.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_distribute_record_earmark)
        TextView tvItemDistributeRecordEarmark;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
