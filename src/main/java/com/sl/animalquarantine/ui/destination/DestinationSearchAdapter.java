/*
 * Shows destination search results as rows with a name, an address, an in-province or
 * out-of-province badge and a category icon. Tapping a row returns that destination to the hosting
 * activity with result code 1001 and closes the activity. The adapter reads the list it was given
 * by reference, so changes the activity makes show up once notifyDataSetChanged is called.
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

public class DestinationSearchAdapter extends RecyclerView.Adapter<DestinationSearchAdapter.MyViewHolder> {

    /**
     * The same list instance the activity fills and clears.
     */
    private List<DestinationListResult.MyJsonModelBean.MyModelBean> items;
    /**
     * Used to inflate rows and read colours, and cast to Activity when a row is tapped, so it must
     * be an Activity.
     */
    private Context context;
    private int selectedIndex = -1;//正在被选中position
    OnItemClickListener itemClickListener;

    public DestinationSearchAdapter(List<DestinationListResult.MyJsonModelBean.MyModelBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvDestinationName.setText(items.get(position).getDestinationName());
        holder.tvDestinationAddress.setText(items.get(position).getDestinationAddress());
        // Only an exact match with "省内" (in-province) gets the in-province style; every other
        // value gets the out-of-province style and colour.
        if (items.get(position).getInProvinceName().equals("省内")) {
            holder.tvDestinationType.setBackgroundResource(R.drawable.shape_corner_provice_in);
            holder.tvDestinationType.setTextColor(context.getResources().getColor(R.color.pro_in));
        } else {
            holder.tvDestinationType.setBackgroundResource(R.drawable.shape_corner_provice_out);
            holder.tvDestinationType.setTextColor(context.getResources().getColor(R.color.pro_out));
        }
        holder.tvDestinationType.setText(items.get(position).getInProvinceName());

        holder.itemView.setOnClickListener(v -> {
            itemClickListener.onItemClick(v, position);
        });

        // Destination types 1 to 4 each set their own icon; any other type sets no image, so a
        // recycled holder keeps the icon it showed before.
        switch (items.get(position).getDestinationType()) {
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

        // Hands the row's bean back under "bean" with code 1001 and finishes the activity, the
        // same result shape that AddDestinationSubscriber produces, so the caller can treat a
        // picked destination and an added one alike.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent();
            // The position captured at bind time is used to read items when the tap happens.
            intent.putExtra("bean", items.get(position));
            ((Activity) context).setResult(1001, intent);
            ((Activity) context).finish();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated against the parent for layout parameters but not attached, because RecyclerView
        // attaches row views itself.
        View view = layoutInflater.inflate(R.layout.item_destination_choice, viewGroup, false);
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
            // Fills the four @BindView fields from this row's view; they are null before this
            // call.
            ButterKnife.bind(this, view);

        }
    }
}
