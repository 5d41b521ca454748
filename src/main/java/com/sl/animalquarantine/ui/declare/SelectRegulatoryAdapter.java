/*
 * Shows search results as rows of a name and a phone number and returns the tapped entry to the
 * calling screen. The list given to the constructor is used directly as the data source. Each
 * bound row gets a click listener that records the position, puts that item into an Intent under
 * "bean", sets it as the result with code 10 and finishes the hosting activity. Rows inflate
 * item_select_regulation and get their views through ButterKnife in MyViewHolder.
 */
package com.sl.animalquarantine.ui.declare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.bean.result.DestinationSearchResult;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class SelectRegulatoryAdapter extends RecyclerView.Adapter<SelectRegulatoryAdapter.MyViewHolder> {
    /**
     * Must be an Activity, because a row tap casts it to one to set the result and finish; any
     * other Context throws ClassCastException there.
     */
    Context context;//上下文
    List<DestinationSearchResult.MyJsonModelBean.MyModelBean> items;
    /**
     * -1 means nothing is selected; a row tap sets it.
     */
    private int selectedPosition = -1;

    /**
     * items must be non-null, since getItemCount calls size() on it.
     */
    public SelectRegulatoryAdapter(List<DestinationSearchResult.MyJsonModelBean.MyModelBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_destination_name)
        TextView tvDestinationName;
        @BindView(R.id.tv_destination_phone)
        TextView tvDestinationPhone;
        @BindView(R.id.iv_des_select)
        ImageView iv;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding once per holder means onBindViewHolder only sets text and never looks views
            // up again.
            ButterKnife.bind(this,itemView);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.tvDestinationName.setText("姓名："+items.get(position).getObjName());
        holder.tvDestinationPhone.setText("电话："+items.get(position).getPhoneNum());
        // The listener captures the position passed to this bind call, so a tap reports the item
        // that was at that index when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            selectedPosition = position;
            Intent intent=new Intent();
            intent.putExtra("bean", items.get(position));
            ((Activity) context).setResult(10,intent);
            ((Activity) context).finish();
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_regulation,parent,false));
    }
}
