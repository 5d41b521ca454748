/*
 * Shows a list of assigned ear-mark batches in a RecyclerView, one row per data entry, with the
 * date, the quantity and the first and last ear-mark numbers. Rows are inflated in
 * onCreateViewHolder and filled from the shared list in onBindViewHolder. A tap on a row's back
 * text goes to the listener set through setOnItemClickListener, together with the row position.
 */
package com.sl.animalquarantine.ui.assign;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.bean.QuareUsePackBean;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class AssignEarItemAdapter extends RecyclerView.Adapter<AssignEarItemAdapter.MyViewHolder>{
    /**
     * The constructor keeps the list reference passed in, so the caller's later changes show after
     * a notify call.
     */
    List<QuareUsePackBean.DataBean> data;
    Context context;
    public AssignEarItemAdapter(List<QuareUsePackBean.DataBean> data, Context context){
        this.data=data;
        this.context=context;
    }

    @NonNull
    @Override
    public AssignEarItemAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself. The parent is still
        // passed so its layout params apply.
        return new AssignEarItemAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_assign_ear_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AssignEarItemAdapter.MyViewHolder viewHolder, int i) {

        viewHolder.tvItemAssignEarDate.setText(data.get(i).getAssignedDate());
        // Appending an empty string turns each value into a String, so the String overload of
        // setText shows it as text.
        viewHolder.tvItemAssignEarSiyang.setText(data.get(i).getEarmarkQty()+"");
        viewHolder.tvItemAssignEarStart.setText(data.get(i).getBeginEarmark()+"");
        viewHolder.tvItemAssignEarEnd.setText(data.get(i).getEndEarmark()+"");
        // The listener is read when the click happens, so setOnItemClickListener must be called
        // before the first back tap. The position i is the one captured at bind time.
        viewHolder.tvItemAssignEarBack.setOnClickListener(view -> {
            itemClickListener.onItemClick(viewHolder.tvItemAssignEarBack,i);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_assign_ear_date)
        TextView tvItemAssignEarDate;
        @BindView(R.id.tv_item_assign_ear_back)
        TextView tvItemAssignEarBack;
        @BindView(R.id.tv_item_assign_ear_siyang)
        TextView tvItemAssignEarSiyang;
        @BindView(R.id.tv_item_assign_ear_start)
        TextView tvItemAssignEarStart;
        @BindView(R.id.tv_item_assign_ear_end)
        TextView tvItemAssignEarEnd;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * item点击回调
     */
    interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    private AssignEarItemAdapter.OnItemClickListener itemClickListener;

    /**
     * 设置条目点击事件
     * @param itemClickListener 条目点击事件
     */
    public void setOnItemClickListener(AssignEarItemAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
