/*
 * RecyclerView adapter that draws each vehicle in the shared list as a plate number, an owner line
 * and a status icon, with the text and icon chosen by the type given to the constructor. Row
 * clicks go to the listener set through setOnItemClickListener, except when type is 0.
 */
package com.sl.animalquarantine.ui.record;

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
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.MyViewHolder> {
    List<MyModelBean> dataList;
    Context context;
    OnItemClickListener itemClickListener;
    int type;

    public CarListAdapter(List<MyModelBean> dataList, Context context, int type) {
        this.dataList = dataList;
        this.context = context;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvItemCarNumber.setText(dataList.get(position).getVehicleNumber());
        // Type 2 leaves the owner line blank; every other type shows "车主：" followed by the owner
        // name.
        if (type != 2)
            holder.tvItemCarName.setText("车主：" + dataList.get(position).getOwnerName());
        else
            holder.tvItemCarName.setText("");

        // Type 1 shows whether the row has a positive VehicleID; for example, VehicleID 0 gets
        // car_no.
        if (type == 1) {
            if (dataList.get(position).getVehicleID() > 0)
                holder.ivItemCar.setImageResource(R.mipmap.car_yes);
            else
                holder.ivItemCar.setImageResource(R.mipmap.car_no);
        } else {
            // Other types choose by ReviewStatus: 1 and 2 get their own icons, and any other value
            // falls back to car_my_no.
            if (dataList.get(position).getReviewStatus() == 1)
                holder.ivItemCar.setImageResource(R.mipmap.car_my_yes);
            else if (dataList.get(position).getReviewStatus() == 2)
                holder.ivItemCar.setImageResource(R.mipmap.car_my_bo);
            else
                holder.ivItemCar.setImageResource(R.mipmap.car_my_no);
            // IsDeleted 1 overrides whichever review icon was just set.
            if (dataList.get(position).getIsDeleted() ==1)
                holder.ivItemCar.setImageResource(R.mipmap.car_jin);
        }


        // A new listener is set on each bind, capturing this bind's position. Type 0 ignores
        // clicks, while other types require itemClickListener to have been set.
        holder.itemView.setOnClickListener(v -> {
            if (type != 0)
                itemClickListener.onItemClick(v, position);
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        MyViewHolder holder = new MyViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.item_car_list, parent, false));
        return holder;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_car_number)
        TextView tvItemCarNumber;
        @BindView(R.id.tv_item_car_name)
        TextView tvItemCarName;
        @BindView(R.id.iv_item_car)
        ImageView ivItemCar;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
