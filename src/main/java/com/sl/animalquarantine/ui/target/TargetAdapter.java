/*
 * RecyclerView adapter that shows the name of each TargetListBean as one text row. Row clicks and
 * long clicks are forwarded through listener classes that receive the adapter, position and
 * holder. Those listeners are attached only if an item listener has been set before binding.
 */
package com.sl.animalquarantine.ui.target;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.TargetListBean;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class TargetAdapter extends RecyclerView.Adapter<TargetAdapter.TargetViewHolder> {
    /**
     * The caller's list itself is held, not a copy, so its size drives getItemCount.
     */
    List<TargetListBean> items;
    OnItemClickListener itemClickListener;
    Context context;

    public TargetAdapter(List<TargetListBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public TargetViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new TargetViewHolder(LayoutInflater.from(context).inflate(R.layout.item_target, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TargetViewHolder targetViewHolder, int i) {
        // Rows bound before setOnItemClickListener is called get no click handlers until they are
        // bound again.
        if (itemClickListener != null) {
            // The position i is fixed in the listener when the row is bound.
            targetViewHolder.itemView.setOnClickListener(new TargetClickListener(this, i, targetViewHolder));
            targetViewHolder.itemView.setOnLongClickListener(new TargetLongClickListener(this, i, targetViewHolder));
        }
        // The text is set on every bind, so a recycled holder always shows its current item's
        // name.
        targetViewHolder.tvItemTarget.setText(items.get(i).getName());

    }

    static class TargetViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_target)
        TextView tvItemTarget;

        public TargetViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding through TargetAdapter$TargetViewHolder_ViewBinding fills tvItemTarget from
            // this row's view.
            ButterKnife.bind(this, itemView);
        }
    }
}
