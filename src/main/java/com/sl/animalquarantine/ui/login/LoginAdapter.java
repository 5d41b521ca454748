/*
 * Shows a list of strings as single-choice rows, with one position highlighted at a time. Tapping
 * a row stores its position and redraws the whole list, so the old and new rows swap their styles.
 * The screen reads the choice through getSelectedPosition.
 */
package com.sl.animalquarantine.ui.login;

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

import com.sl.animalquarantine_js.R;

import java.util.List;

public class LoginAdapter extends RecyclerView.Adapter<LoginAdapter.ViewHolder> {
    List<String> items;
    Context context;
    /**
     * Starts at 0, so the first row is shown as selected before any tap.
     */
    private int selectedPosition = 0;

    public LoginAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }
    @Override
    public int getItemCount() {
        // The caller's list is held as given, so later changes to it show up once the adapter is
        // redrawn.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {//获取每个item项
        holder.tvItemRegisterOne.setText(items.get(position));
        //判断当前选中的是哪个
        if (selectedPosition == position) {
            holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.white));
            holder.itemView.setBackgroundResource(R.drawable.select_login_true);
            holder.ivItemRegisterOne.setVisibility(View.VISIBLE);
        } else {
            holder.tvItemRegisterOne.setTextColor(context.getResources().getColor(R.color.maincolor));
            holder.itemView.setBackgroundResource(R.drawable.select_login_false);
            holder.ivItemRegisterOne.setVisibility(View.GONE);
        }

        //获取每个item控件上的点击事件用于交互
        holder.itemView.setOnClickListener(v -> {
            // Stores the position captured at bind time; notifyDataSetChanged rebinds every row,
            // which also installs listeners with current positions.
            selectedPosition = position;
            notifyDataSetChanged();//更新视图
        });

    }

    @NonNull @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {//获取布局界面
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout parameters.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_login_one, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_register_one)
        TextView tvItemRegisterOne;
        @BindView(R.id.iv_item_register_one)
        ImageView ivItemRegisterOne;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
