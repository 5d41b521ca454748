/*
 * Lists the farm users bound to the current farm, one row per BigFarmBindListBean, with name,
 * address and current head count. Each bound row wires three click targets that start other
 * screens from the stored context. One passes the two farm ids to SiYangManagerActivity. The other
 * two open AssignEarActivity with the whole bean, and one of them adds type 1.
 */
package com.sl.animalquarantine.ui.assign;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.bean.result.BigFarmBindListBean;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class AssignUserAdapter extends RecyclerView.Adapter<AssignUserAdapter.MyViewHolder>{
        /**
         * Kept by reference; the list activity clears this same list and then calls
         * notifyDataSetChanged.
         */
        List<BigFarmBindListBean> data;
        Context context;
        public AssignUserAdapter(List<BigFarmBindListBean> data, Context context){
                this.data=data;
                this.context=context;
                }

                @Override
                public AssignUserAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,int i){
                return new AssignUserAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_assign_user,viewGroup,false));
                }

                @Override
                public void onBindViewHolder(@NonNull AssignUserAdapter.MyViewHolder viewHolder,int i){
                // The listeners capture position i at bind time. A fresh bind after a notify call
                // replaces them, so each click reads the entry the row was last bound to.
                viewHolder.tvItemAssignSi.setOnClickListener(view -> {
                Intent intent=new Intent(context,SiYangManagerActivity.class);
                // Only the two farm ids travel in this intent, not the bean.
                intent.putExtra("BigFarmid",data.get(i).getBigFarmid());
                intent.putExtra("ContractFarmid",data.get(i).getContractFarmid());
                context.startActivity(intent);
                });
                viewHolder.tvItemAssignEar.setOnClickListener(view -> {
                Intent intent=new Intent(context,AssignEarActivity.class);
                // The type 1 extra is the only difference from the row click below, which starts
                // AssignEarActivity without a type extra.
                intent.putExtra("type",1);
                intent.putExtra("bean",data.get(i));
                context.startActivity(intent);
                });
                viewHolder.relItemAssign.setOnClickListener(view -> {
                Intent intent=new Intent(context,AssignEarActivity.class);
                intent.putExtra("bean",data.get(i));
                context.startActivity(intent);
                });
                viewHolder.tvItemAssignName.setText(data.get(i).getContractFarmName());
                viewHolder.tvItemAssignAddress.setText(data.get(i).getContractAddress());
                // The text reads "current head count: N head", with N from getContractQty.
                viewHolder.tvItemAssignNumber.setText("当前饲养头数："+data.get(i).getContractQty()+"头");
                }

                @Override
                public int getItemCount(){
                return data.size();
                }

        static class MyViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tv_item_assign_name)
                TextView tvItemAssignName;
                @BindView(R.id.rel_item_assign)
                RelativeLayout relItemAssign;
                @BindView(R.id.tv_item_assign_number)
                TextView tvItemAssignNumber;
                @BindView(R.id.tv_item_assign_address)
                TextView tvItemAssignAddress;
                @BindView(R.id.tv_item_assign_si)
                TextView tvItemAssignSi;
                @BindView(R.id.tv_item_assign_ear)
                TextView tvItemAssignEar;
                public MyViewHolder(View view){
                super(view);
                ButterKnife.bind(this,view);
                }
                }
                }
