/*
 * Shows one row per farm with its name, registered address and a button, and reports button taps
 * by position to OnFarmClickListener. The farm list is kept by reference, so the activity and this
 * adapter see the same items.
 */
package com.sl.animalquarantine.ui.distribute;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine_js.R;

import java.util.List;

/**
 * 养殖场列表适配器
 */
public class SelectFarmerAdapter extends RecyclerView.Adapter<SelectFarmerAdapter.MyViewHolder> {
    Context context;
    List<FarmerBean> farmers;
    /**
     * Must be set before any button tap, because the handler set in onBindViewHolder calls it
     * without a null check.
     */
    private OnFarmClickListener itemClickListener;
    public SelectFarmerAdapter(List<FarmerBean> farmers, Context context) {
        this.farmers = farmers;
        this.context = context;
    }

    public void setOnFarmClickListener(OnFarmClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return farmers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.etItemTargetName.setText(farmers.get(position).getObjName());
        holder.etItemFarmAddress.setText(farmers.get(position).getRegisteredAddress());
        holder.tvItemFarmChoice.setText("\u6234\u6807");
        // Each bind replaces the button's handler, so a recycled row reports the position it was
        // last bound to.
        holder.tvItemFarmChoice.setOnClickListener(view -> {
            itemClickListener.onItemClick(position);
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates against the parent without attaching, so the item gets layout params from the
        // RecyclerView while the RecyclerView adds the view itself.
        return new MyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_farm_db, viewGroup, false));

    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_item_target_name)
        TextView etItemTargetName;
        @BindView(R.id.ll_target_name)
        LinearLayout llTargetName;
        @BindView(R.id.et_item_farm_address)
        TextView etItemFarmAddress;
        @BindView(R.id.ll_farm_address)
        LinearLayout llFarmAddress;
        @BindView(R.id.tv_item_farm_choice)
        TextView tvItemFarmChoice;

        public MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view through
            // SelectFarmerAdapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnFarmClickListener {
        void onItemClick(int position);
    }
}
