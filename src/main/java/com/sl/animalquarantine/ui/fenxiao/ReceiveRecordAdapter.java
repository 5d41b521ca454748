/*
 * Shows received records as a list. Each row shows the cargo owner, certificate number, total and
 * remaining amounts with their unit name, the product type and a label for the certificate type.
 * Its action view opens FenxiaoDetailActivity for that record. The adapter keeps the list it was
 * given, not a copy, so the owning screen adds to or clears that list and then notifies the
 * adapter.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.bean.result.ReceiveRecordResult;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class ReceiveRecordAdapter extends RecyclerView.Adapter<ReceiveRecordAdapter.MyViewHolder> {

    /**
     * Rows read this list at bind time, so changes to it must be followed by a notify call.
     */
    List<ReceiveRecordResult.MyJsonModelBean.MyModelBean> items;
    /**
     * Used to inflate rows, and by ReceiveRecordItemClickListener to start the detail screen.
     */
    Context context;


    public ReceiveRecordAdapter(List<ReceiveRecordResult.MyJsonModelBean.MyModelBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvReceiveRecordName.setText(items.get(position).getCargoOwner());
        // Appending "" turns the value into a String for setText, and a null value shows as the
        // text null.
        holder.tvReceiveRecordNumber.setText(items.get(position).getCertificatesFactoryNo()+"");
        // The amount and the unit name are joined with no space, so amount 12.5 with unit kg shows
        // as 12.5kg.
        holder.tvReceiveRecordTotalNet.setText(items.get(position).getAmount()+items.get(position).getAmountUnitTypeName());
        holder.tvReceiveRecordResNet.setText(items.get(position).getRemainingAmount()+items.get(position).getAmountUnitTypeName());
        holder.tvReceiveRecordTypeNet.setText(items.get(position).getProductTypeName()+"");
        // A new listener is made on each bind and captures the current position, so a click opens
        // the record for that row.
        holder.tvReceiveRecord.setOnClickListener(new ReceiveRecordItemClickListener(this,position));
        // Only types 1 to 4 set the label. Any other type leaves whatever text the recycled view
        // last had.
        if (items.get(position).getCertificateType()==3){
            holder.tvReceiveRecordTypeName.setText("（产品A）");
        }else if (items.get(position).getCertificateType()==4){
            holder.tvReceiveRecordTypeName.setText("（产品B）");
        }else if (items.get(position).getCertificateType()==1){
            holder.tvReceiveRecordTypeName.setText("（动物A）");
        }else if (items.get(position).getCertificateType()==2){
            holder.tvReceiveRecordTypeName.setText("（动物B）");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int p) {
        // The row is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches it.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_receive_record,parent,false));
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_receive_record_name)
        TextView tvReceiveRecordName;
        @BindView(R.id.tv_receive_record_number)
        TextView tvReceiveRecordNumber;
        @BindView(R.id.tv_receive_record_type_net)
        TextView tvReceiveRecordTypeNet;
        @BindView(R.id.tv_receive_record_type_name)
        TextView tvReceiveRecordTypeName;
        @BindView(R.id.tv_receive_record_total_net)
        TextView tvReceiveRecordTotalNet;
        @BindView(R.id.tv_receive_record_res_net)
        TextView tvReceiveRecordResNet;
        @BindView(R.id.tv_receive_record)
        TextView tvReceiveRecord;

        public MyViewHolder(View view) {
            super(view);
            butterknife.ButterKnife.bind(this, view);
        }
    }

}
