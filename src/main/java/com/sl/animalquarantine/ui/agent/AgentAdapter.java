/*
 * Shows a list of agent records in a RecyclerView, one item_agent row per record. Each row's
 * holder binds its views through field annotations. onBindViewHolder fills the name, phone and
 * masked ID number from the record at that position in the shared list.
 */
package com.sl.animalquarantine.ui.agent;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.bean.result.AgentListResult;
import com.sl.animalquarantine.util.IdCardMasker;
import com.sl.animalquarantine_js.R;

import java.util.List;

/**
 * 描述：代理人适配器
 */
public class AgentAdapter extends RecyclerView.Adapter<AgentAdapter.MyViewHolder> {

    /**
     * This is the caller's list itself, not a copy. Its size is the item count and its indexes are
     * the adapter positions, so it must be non-null.
     */
    private List<AgentListResult.MyJsonModelBean.MyModelBean> agentList;

    private Context context;

    public AgentAdapter(List<AgentListResult.MyJsonModelBean.MyModelBean> agentList, Context context) {
        this.agentList = agentList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return agentList.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are built for it.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_agent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The name gets a fixed label prefix, and the ID card number goes through
        // IdCardMasker.mask before it is shown.
        holder.tvItemAgentName.setText("姓名：" + agentList.get(position).getAgentName());
        holder.tvItemAgentPhone.setText(agentList.get(position).getPhoneNum());
        holder.tvItemAgentAddress.setText("身份证：" + IdCardMasker.mask(agentList.get(position).getIDCardNum()));

    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_agent_name)
        TextView tvItemAgentName;
        @BindView(R.id.tv_item_agent_phone)
        TextView tvItemAgentPhone;
        @BindView(R.id.tv_item_agent_address)
        TextView tvItemAgentAddress;
        @BindView(R.id.tv_item_agent_edit)
        TextView tvItemAgentEdit;
        @BindView(R.id.tv_item_agent_jin)
        TextView tvItemAgentJin;

        public MyViewHolder(View itemView) {
            super(itemView);
            // This fills the five annotated fields from this row's view; until it runs they are
            // null.
            ButterKnife.bind(this, itemView);
        }
    }
}
