/*
 * Shows certificate records as RecyclerView rows, one row per entry in animalAList, filling each
 * row from that entry's AnimalABean. Tapping a row with certificate type 1 opens AnimalAActivity
 * with the AnimalABean. Tapping a row with type 2 opens AnimalBActivity with the AnimalBBean at
 * the same position, so animalBList is read by the same index as animalAList. Each row is inflated
 * from item_recycler_record, and its TextViews are bound to MyViewHolder fields through
 * ButterKnife.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.bean.AnimalABean;
import com.sl.animalquarantine.bean.AnimalBBean;
import com.sl.animalquarantine.util.StringUtil;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class RecycleRecordAdapter extends RecyclerView.Adapter<RecycleRecordAdapter.MyViewHolder> {

    /**
     * Sets the row count and supplies every displayed value.
     */
    List<AnimalABean> animalAList ;
    /**
     * Read only when a type 2 row is tapped, at that row's index, so it must hold at least that
     * many entries.
     */
    List<AnimalBBean> animalBList ;
    Context context;

    public RecycleRecordAdapter(List<AnimalABean> animalAList, List<AnimalBBean> animalBList, Context context) {
        this.animalAList = animalAList;
        this.animalBList = animalBList;
        this.context = context;
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycler_record, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleRecordAdapter.MyViewHolder holder, int position) {
        holder.tvItemRecycleCode.setText(animalAList.get(position).getCertificatesFactoryNo()+"");
        // The province, city and county names and the street address are joined with no separator;
        // only the street address goes through nullToEmpty.
        holder.tvItemRecycleAddress.setText(animalAList.get(position).getBeginProvinceRegionIDName()+animalAList.get(position).getBeginCityRegionIDName()+animalAList.get(position).getBeginCountyRegionIDName()+ StringUtil.nullToEmpty(animalAList.get(position).getBeginAddress()));
        holder.tvItemRecycleName.setText(animalAList.get(position).getCargoOwner());
        holder.tvItemRecycleAnimal.setText(animalAList.get(position).getAnimalTypeName());
        // The amount and unit name are joined with no space: an amount of 20 and the unit 头 show
        // as 20头.
        holder.tvItemRecycleNumber.setText(animalAList.get(position).getAmount()+ animalAList.get(position).getAmountUnitTypeName());
        // Any type other than 1 is labelled 动物B, although a tap opens a screen only for types 1
        // and 2.
        if (animalAList.get(position).getCertificateType()==1){
            holder.tvItemRecycleType.setText("（动物A）");
        }else {
            holder.tvItemRecycleType.setText("（动物B）");
        }
        // Every T is removed, not replaced, so the date and time parts run together.
        holder.tvItemRecycleTime.setText(animalAList.get(position).getTimeCreated().replace("T",""));
        // The lambda uses the position captured when the row was bound, and reads the lists at
        // that index on each tap.
        holder.itemView.setOnClickListener(v->{
            if (animalAList.get(position).getCertificateType()==1){
                Intent intent = new Intent(context,AnimalAActivity.class);
                intent.putExtra("animala",animalAList.get(position));
                context.startActivity(intent);
            }
            // This is a separate check rather than an else, so a tap on a row whose type is
            // neither 1 nor 2 does nothing.
            if (animalAList.get(position).getCertificateType()==2){
                Intent intent = new Intent(context,AnimalBActivity.class);
                intent.putExtra("animalb",animalBList.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows animalAList alone.
        return animalAList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * RecycleRecordAdapter$MyViewHolder_ViewBinding.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_recycle_code)
        TextView tvItemRecycleCode;
        @BindView(R.id.tv_item_recycle_type)
        TextView tvItemRecycleType;
        @BindView(R.id.tv_item_recycle_name)
        TextView tvItemRecycleName;
        @BindView(R.id.tv_item_recycle_animal)
        TextView tvItemRecycleAnimal;
        @BindView(R.id.tv_item_recycle_number)
        TextView tvItemRecycleNumber;
        @BindView(R.id.tv_item_recycle_time)
        TextView tvItemRecycleTime;
        @BindView(R.id.tv_item_recycle_address)
        TextView tvItemRecycleAddress;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
