/*
 * Turns a list of destination records into rows of the item_destination_choice layout for a
 * RecyclerView. The list is held by reference and getItemCount reads its current size, so the
 * owner changes rows by editing that list and then calling a notify method. onBindViewHolder
 * writes the joined place name, the address, an in-province or out-of-province tag and a type
 * icon. It also sends row taps to the listener given through setOnItemClickListener.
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

import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class DestinationListAdapter extends RecyclerView.Adapter<DestinationListAdapter.MyViewHolder> {
    private List<DestinationListResult.MyJsonModelBean.MyModelBean> dataList;
    private Context context;
    /**
     * Set after construction; the click handler of each bound row calls it, so it must be set
     * before the user taps a row.
     */
    OnItemClickListener onItemClickListener;

    public DestinationListAdapter(List<DestinationListResult.MyJsonModelBean.MyModelBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 获得Item View的数量
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 刷新每一项的数据
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Joins province, city, county and destination name with no separator; for example, parts
        // A, B, C and D show as ABCD.
        holder.tvDestinationName.setText(dataList.get(position).getProvinceName() + dataList.get(position).getCityName() + dataList.get(position).getCountyName() + dataList.get(position).getDestinationName());
        holder.tvDestinationAddress.setText(dataList.get(position).getDestinationAddress());
        // Only the exact label 省内 gets the in-province background and colour; any other label gets
        // the out-of-province style. The label text itself is shown either way.
        if (dataList.get(position).getInProvinceName().equals("省内")) {
            holder.tvDestinationType.setBackgroundResource(R.drawable.shape_corner_provice_in);
            holder.tvDestinationType.setTextColor(context.getResources().getColor(R.color.pro_in));
        } else {
            holder.tvDestinationType.setBackgroundResource(R.drawable.shape_corner_provice_out);
            holder.tvDestinationType.setTextColor(context.getResources().getColor(R.color.pro_out));
        }
        holder.tvDestinationType.setText(dataList.get(position).getInProvinceName());
        // position is fixed when the row is bound, so after a removal the rows that follow must be
        // rebound for their taps to report the new index.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        // Types 1 to 4 each pick an icon; any other value sets no image here, so the view keeps
        // whatever it already shows.
        switch (dataList.get(position).getDestinationType()) {
            case 1:
                holder.ivItemDestination.setImageResource(R.mipmap.des_yzc);
                break;
            case 2:
                holder.ivItemDestination.setImageResource(R.mipmap.des_tzc);
                break;
            case 3:
                holder.ivItemDestination.setImageResource(R.mipmap.des_jysc);
                break;
            case 4:
                holder.ivItemDestination.setImageResource(R.mipmap.des_c);
                break;
        }
    }

    /**
     * 创建Item View
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent so the row gets its layout params, but with attachToRoot false,
        // because the RecyclerView attaches the view itself.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_destination_choice, parent, false));
        return holder;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_destination_name)
        TextView tvDestinationName;
        @BindView(R.id.tv_destination_address)
        TextView tvDestinationAddress;
        @BindView(R.id.tv_destination_type)
        TextView tvDestinationType;
        @BindView(R.id.iv_item_destination)
        ImageView ivItemDestination;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields below from itemView through the matching
            // _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
