/*
 * Shows destination rows in a RecyclerView and turns a row tap into the screen's result. Each row
 * shows the joined region and name, the address, an in- or out-of-province tag, and an icon picked
 * by destination type. Tapping a row records its position, puts that row in a "bean" extra with
 * result code 1001, and finishes the hosting activity, so context must be an Activity.
 */
package com.sl.animalquarantine.ui.destination;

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

import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class DestinationChoiceAdapter extends RecyclerView.Adapter<DestinationChoiceAdapter.MyViewHolder> {
    private Context context;
    /**
     * The activity's own list. The adapter only reads it, on each bind and tap.
     */
    private List<DestinationListResult.MyJsonModelBean.MyModelBean> destinations;
    OnItemClickListener itemClickListener;
    /**
     * -1 until a row is tapped; the activity's confirm button reads it.
     */
    private int selectedPosition = -1;


    public DestinationChoiceAdapter(List<DestinationListResult.MyJsonModelBean.MyModelBean> destinations, Context context) {
        this.destinations = destinations;
        this.context = context;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return destinations.size();
    }



    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Province, city, county and destination name are joined with no separator between them.
        holder.tvDestinationName.setText(destinations.get(position).getProvinceName() + destinations.get(position).getCityName() +
                destinations.get(position).getCountyName() + destinations.get(position).getDestinationName());
        holder.tvDestinationAddress.setText(destinations.get(position).getDestinationAddress());
        // Only the exact in-province text gets the in-province colours; any other value is shown
        // in the out-of-province style.
        if (destinations.get(position).getInProvinceName().equals("省内")) {
            holder.tvDestinationType.setBackgroundResource(R.drawable.shape_corner_provice_in);
            holder.tvDestinationType.setTextColor(context.getResources().getColor(R.color.pro_in));
        } else {
            holder.tvDestinationType.setBackgroundResource(R.drawable.shape_corner_provice_out);
            holder.tvDestinationType.setTextColor(context.getResources().getColor(R.color.pro_out));
        }
        holder.tvDestinationType.setText(destinations.get(position).getInProvinceName());
        holder.itemView.setOnClickListener(v -> {
            itemClickListener.onItemClick(v, position);
        });
        // Types 1 to 4 each pick an icon; any other type leaves the image view as it already is.
        switch (destinations.get(position).getDestinationType()) {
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

            default:
                break;
        }
        holder.itemView.setOnClickListener(v -> {
            // position is the value captured at bind time, so rows must be rebound after a removal
            // for it to match the list.
            selectedPosition = position;
            Intent intent = new Intent();
            intent.putExtra("bean", destinations.get(position));
            ((Activity) context).setResult(1001, intent);
            ((Activity) context).finish();
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so that the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_destination_choice, parent, false);
        return new MyViewHolder(view);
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

        public MyViewHolder(View view) {
            super(view);
            // Binds the holder's four fields to views inside this row.
            ButterKnife.bind(this, view);
        }
    }
}
