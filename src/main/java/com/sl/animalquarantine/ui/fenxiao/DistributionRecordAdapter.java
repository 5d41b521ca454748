/*
 * Renders distribution records as RecyclerView rows, one per element of the list handed in by the
 * activity. The list is held by reference, so the activity's in-place changes appear once it
 * notifies the adapter. Each row shows the owner, time, source certificate, both amounts with
 * units, origin and product type. It also shows either a certificate number or a status.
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

import com.sl.animalquarantine.bean.result.DistributionRecordResult;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class DistributionRecordAdapter extends RecyclerView.Adapter<DistributionRecordAdapter.MyViewHolder> {

    /**
     * Not copied: getItemCount and binding read the caller's live list.
     */
    List<DistributionRecordResult.MyJsonModelBean.MyModelBean> records;
    Context context;

    public DistributionRecordAdapter(List<DistributionRecordResult.MyJsonModelBean.MyModelBean> records, Context context) {
        this.records = records;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvRecordName.setText(records.get(position).getOwnerName());
        // Each "T" in the timestamp becomes a line break, so a value shaped like
        // yyyy-MM-ddTHH:mm:ss shows the date above the time.
        holder.tvRecordTime.setText(records.get(position).getTimeCreated().replace("T","\n"));
        // Appending an empty string turns the value into text for setText.
        holder.tvOldRecordNumber.setText(records.get(position).getSourceCertificatesFactoryNo() + "");
        // Distributed amount is paired with its own unit name, and the source amount on the
        // next line with the source unit name.
        holder.tvDistributionAmoutShow.setText(records.get(position).getAmount() + records.get(position).getAmountUnitTypeName());
        holder.tvRecordAmout.setText(records.get(position).getSourceAmount() + records.get(position).getSourceAmountUnitTypeName());
        holder.tvRecordOriginShow.setText(records.get(position).getProductionAddress());
        holder.tvRecordClassShow.setText(records.get(position).getProductTypeName());
        // A certificate number of 0 or less shows the status name under the label 检疫状态：, while a
        // number such as 5012 shows "5012" under 检疫证号：. Both branches set both views, because a
        // recycled holder would otherwise keep a previous row's label.
        if (records.get(position).getCertificatesFactoryNo() <= 0L) {
            holder.tvNumberNet.setText(records.get(position).getStatusName());
            holder.tvNumber.setText("检疫状态：");
        }else{
            holder.tvNumber.setText("检疫证号：");
            holder.tvNumberNet.setText(records.get(position).getCertificatesFactoryNo() + "");

        }



    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params but leaves attaching the row to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_distribution_record, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_distribution_record_name)
        TextView tvRecordName;
        @BindView(R.id.tv_distribution_record_time)
        TextView tvRecordTime;
        @BindView(R.id.tv_old_record_number_show)
        TextView tvOldRecordNumber;
        @BindView(R.id.tv_record_amout_show)
        TextView tvRecordAmout;
        @BindView(R.id.tv_record_origin_show)
        TextView tvRecordOriginShow;
        @BindView(R.id.tv_old_record_class_show)
        TextView tvRecordClassShow;
        @BindView(R.id.tv_distribution_amout_show)
        TextView tvDistributionAmoutShow;
        @BindView(R.id.tv_record_code_net)
        TextView tvNumberNet;
        @BindView(R.id.tv_record_code)
        TextView tvNumber;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Assigns the @BindView fields from this row's view through the holder's binding
            // class.
            ButterKnife.bind(this,itemView);
        }
    }
}
