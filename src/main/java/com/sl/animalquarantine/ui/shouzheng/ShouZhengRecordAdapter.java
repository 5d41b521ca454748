/*
 * Shows a list of receive records in a RecyclerView, one item_sz_record row for each record. Each
 * row is filled from the record at its position. The verification flag decides the result text and
 * whether the rejection reason and the action view appear. A stored ObjType setting decides the
 * action view's label, and the certificate type decides the kind labels. A click on the action
 * view is passed, with its row position, to the callback set through setOnItemClickListener.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.bean.result.ShouZhengRecordResult;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.util.StringUtil;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class ShouZhengRecordAdapter extends RecyclerView.Adapter<ShouZhengRecordAdapter.MyViewHolder>{

    /**
     * Rows read straight from this list. The adapter keeps the caller's list itself, so changes to
     * it show only after the caller notifies the adapter.
     */
    List<ShouZhengRecordResult.MyJsonModelBean.MyModelBean> records;
    /**
     * Used to inflate rows and to reach the SpUtil preferences.
     */
    Context context;

    interface ItemClickCallback {
        void onItemClick(View v, int p);
    }
    /**
     * Must be set before the action view is clicked, because the click lambda calls the callback
     * without a null check.
     */
    public void setOnItemClickListener(ItemClickCallback itemClickCallback){
        this.itemClickCallback = itemClickCallback;
    }
    ItemClickCallback itemClickCallback;

 public   ShouZhengRecordAdapter(List<ShouZhengRecordResult.MyJsonModelBean.MyModelBean> myModel,Context context){
        this.records=myModel;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and its size is the row count.
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        myViewHolder.tvReceiveRecordName.setText(records.get(i).getCargoOwner());
        // Appending "" hands setText text, so a numeric value is shown as digits rather than taken
        // as a string resource id. A null becomes the text null.
        myViewHolder.tvReceiveRecordNumber.setText(records.get(i).getCertificatesFactoryNo()+"");
        myViewHolder.tvReceiveRecordTotalNet.setText(records.get(i).getAmount()+ StringUtil.nullToEmpty(records.get(i).getAmountUnitTypeName()));
        // Statuses 0 and 2 show the action view, and 2 also shows the rejection reason. Status 1
        // hides both. Any other value changes none of these views, so a recycled row keeps what it
        // showed before.
        if (records.get(i).getIsVerify()==0){
            myViewHolder.tvReceiveRecordResNet.setText("待审核");
            myViewHolder.tvReceiveRecordReason.setVisibility(View.GONE);
            myViewHolder.tvReceiveRecordReasonNet.setVisibility(View.GONE);
            myViewHolder.tvReceiveRecordBj.setVisibility(View.VISIBLE);
            myViewHolder.tvReceiveRecordBj.setText("撤回");
        }else if (records.get(i).getIsVerify()==2){
            myViewHolder.tvReceiveRecordResNet.setText("被驳回");
            myViewHolder.tvReceiveRecordReason.setVisibility(View.VISIBLE);
            myViewHolder.tvReceiveRecordReasonNet.setVisibility(View.VISIBLE);
            myViewHolder.tvReceiveRecordReasonNet.setText(records.get(i).getRejectionReason());
            myViewHolder.tvReceiveRecordBj.setVisibility(View.VISIBLE);
            myViewHolder.tvReceiveRecordBj.setText("撤回");

        }else if (records.get(i).getIsVerify()==1){
            myViewHolder.tvReceiveRecordResNet.setText("已审核");
            myViewHolder.tvReceiveRecordReason.setVisibility(View.GONE);
            myViewHolder.tvReceiveRecordReasonNet.setVisibility(View.GONE);
            myViewHolder.tvReceiveRecordBj.setVisibility(View.GONE);
        }

        // The lambda captures the position at bind time, and the callback gets that value rather
        // than one looked up at click time.
        myViewHolder.tvReceiveRecordBj.setOnClickListener(v -> itemClickCallback.onItemClick(v,i));

        // This label replaces the one the status branches set, so only their visibility choices
        // remain. ObjType 20 or 10 gets one label; any other value, or an absent one (which
        // defaults to empty), gets the other.
        if (SpUtil.getInstance(context).getString("ObjType","").equals("20")||SpUtil.getInstance(context).getString("ObjType","").equals("10")){
            myViewHolder.tvReceiveRecordBj.setText("重新提交");
        }else {
            myViewHolder.tvReceiveRecordBj.setText("撤回");
        }

        // This view is hidden for every row.
        myViewHolder.tvReceiveRecord.setVisibility(View.GONE);

        // Types 3 and 4 show the product type name, and types 1 and 2 the animal type name, each
        // with its own tag. A type outside 1 to 4 leaves these three views unchanged, so a
        // recycled row keeps its earlier text.
        if (records.get(i).getCertificateType()==3){
            myViewHolder.tvReceiveRecordTypeName.setText("（产品A）");
            myViewHolder.tvReceiveRecordTypeNet.setText(records.get(i).getProductTypeName()+"");
            myViewHolder.tvReceiveRecordType.setText("产品种类：");
        }else if (records.get(i).getCertificateType()==4){
            myViewHolder.tvReceiveRecordType.setText("产品种类：");
            myViewHolder.tvReceiveRecordTypeNet.setText(records.get(i).getProductTypeName()+"");
            myViewHolder.tvReceiveRecordTypeName.setText("（产品B）");
        }
        else if (records.get(i).getCertificateType()==1){
            myViewHolder.tvReceiveRecordType.setText("动物种类：");
            myViewHolder.tvReceiveRecordTypeNet.setText(records.get(i).getAnimalTypeName()+"");
            myViewHolder.tvReceiveRecordTypeName.setText("（动物A）");
        }
        else if (records.get(i).getCertificateType()==2){
            myViewHolder.tvReceiveRecordType.setText("动物种类：");
            myViewHolder.tvReceiveRecordTypeNet.setText(records.get(i).getAnimalTypeName()+"");
            myViewHolder.tvReceiveRecordTypeName.setText("（动物B）");
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent supplies the row's layout params. Passing false leaves attaching the row to
        // the RecyclerView itself.
        View view= LayoutInflater.from(context).inflate(R.layout.item_sz_record,viewGroup,false);
        return new MyViewHolder(view);
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields from the inflated row in
     * the constructor.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_receive_record_name)
        TextView tvReceiveRecordName;
        @BindView(R.id.tv_receive_record_number)
        TextView tvReceiveRecordNumber;
        @BindView(R.id.tv_receive_record_type)
        TextView tvReceiveRecordType;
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
        @BindView(R.id.tv_receive_record_reason)
        TextView tvReceiveRecordReason;
        @BindView(R.id.tv_receive_record_reason_net)
        TextView tvReceiveRecordReasonNet;
        @BindView(R.id.tv_receive_record_bj)
        TextView tvReceiveRecordBj;

        public MyViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this,inflate);
        }
    }
}
