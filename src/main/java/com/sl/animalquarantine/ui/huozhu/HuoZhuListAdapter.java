/*
 * Shows a list of owner entries, each as a name row and a phone row inflated from item_hz_list.
 * The adapter keeps the very list it was given rather than a copy, so callers change that list and
 * then notify the adapter. Row taps go to the listener set through setItemClickListener, along
 * with the tapped position.
 */
package com.sl.animalquarantine.ui.huozhu;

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
import com.sl.animalquarantine.bean.result.ProductOwnersResult;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class HuoZhuListAdapter extends RecyclerView.Adapter<HuoZhuListAdapter.MyViewholder> {

    Context context;
    /**
     * This list is shared with the owning screen, and getItemCount reads its size on every call.
     */
    List<ProductOwnersResult.MyJsonModelBean.MyModelBean> beans;
    OnItemClickListener itemClickListener;

    public HuoZhuListAdapter(List<ProductOwnersResult.MyJsonModelBean.MyModelBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    public void setItemClickListener(OnItemClickListener onListener) {
        itemClickListener = onListener;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params without adding it, because RecyclerView adds the row itself.
        return new MyViewholder(LayoutInflater.from(context).inflate(R.layout.item_hz_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, int position) {

        // The position captured here stays fixed until the row is bound again, so removals must
        // also rebind the rows after them. The listener has to be set before rows are tapped.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, position));

        holder.tvItemHzName.setText(beans.get(position).getObjName());
        holder.tvItemHzPhone.setText(beans.get(position).getPhoneNum());

    }

    static class MyViewholder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_item_hz_name)
        TextView tvItemHzName;
        @BindView(R.id.tv_item_hz_phone)
        TextView tvItemHzPhone;

        public MyViewholder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView, so they are ready before
            // onBindViewHolder runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
