/*
 * RecyclerView adapter that shows one item_whh row per list entry, with the status badge and
 * action link chosen by a mode fixed at construction. onCreateViewHolder inflates a row and
 * MyViewHolder binds its views; onBindViewHolder then styles the status and sets the link: mode 3
 * opens a dialog, mode 2 starts QrCodeActivity, any other mode shows an edit link. The entries are
 * only counted, never read, so all rows of one adapter look the same.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.app.AlertDialog;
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

import com.sl.animalquarantine_js.R;

import java.util.List;

public class WhhAdapter extends RecyclerView.Adapter<WhhAdapter.MyViewHolder> {
    private Context context;
    private List<String> items;
    /**
     * Any value other than 2 or 3, not only 1, reaches the pending branch of onBindViewHolder.
     */
    private int mode;//1->待受理，2->查勘完毕，3->已驳回

    /**
     * Holds the views of one row; the constructor fills them before onBindViewHolder runs.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_whh_code)
        TextView tvItemWhhCode;
        @BindView(R.id.rel_item_whh)
        RelativeLayout relItemWhh;
        @BindView(R.id.tv_item_whh_cb)
        TextView tvItemWhhCb;
        @BindView(R.id.tv_item_whh_animal)
        TextView tvItemWhhAnimal;
        @BindView(R.id.tv_item_whh_status)
        TextView tvItemWhhStatus;
        @BindView(R.id.tv_item_whh_date)
        TextView tvItemWhhDate;
        @BindView(R.id.tv_item_whh)
        TextView tvItemWhh;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public WhhAdapter(List<String> items, Context context, int mode) {
        this.items = items;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        // The position is not used; each branch sets the status text, colour, background and the
        // link's text and listener, so a recycled row keeps nothing from an earlier bind.
        if (mode == 3) {//已驳回
            viewHolder.tvItemWhhStatus.setText("已驳回");
            viewHolder.tvItemWhhStatus.setTextColor(context.getResources().getColor(R.color.red_text));
            viewHolder.tvItemWhhStatus.setBackgroundResource(R.drawable.shape_corner_blue_circle_ffeae7);
            viewHolder.tvItemWhh.setText("驳回原因");
            viewHolder.tvItemWhh.setOnClickListener(view -> showReasonDialog());
        } else if (mode == 2) {//查勘完毕
            viewHolder.tvItemWhhStatus.setText("查勘完毕");
            viewHolder.tvItemWhhStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
            viewHolder.tvItemWhhStatus.setBackgroundResource(R.drawable.shape_corner_blue_circle_e7ec);
            viewHolder.tvItemWhh.setText("交接码");

            // In mode 2 the link starts QrCodeActivity with a fixed "id" extra, not a value taken
            // from the row's entry.
            viewHolder.tvItemWhh.setOnClickListener(view -> {
                Intent intent = new Intent(context, QrCodeActivity.class);
                intent.putExtra("id", "130201001108");
                context.startActivity(intent);
            });
        } else {//待受理
            viewHolder.tvItemWhhStatus.setText("待受理");
            viewHolder.tvItemWhhStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
            viewHolder.tvItemWhhStatus.setBackgroundResource(R.drawable.shape_corner_blue_circle_e7ec);
            viewHolder.tvItemWhh.setText("编辑");
            viewHolder.tvItemWhh.setOnClickListener(view -> {
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is the size of the list passed in, held by reference, so a caller that changes
        // that list must notify the adapter.
        return items.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row take layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_whh, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Shows a dialog built from the dialog_code layout; tapping its tv_reason view dismisses it.
     */
    private void showReasonDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);//创建对话框
        View inflate1 = LayoutInflater.from(context).inflate(R.layout.dialog_code, null);
        TextView tv_reason_title = inflate1.findViewById(R.id.tv_reason_title);
        TextView tv_reason_content = inflate1.findViewById(R.id.tv_reason_content);
        TextView tv_reason = inflate1.findViewById(R.id.tv_reason);
        builder.setView(inflate1);//自定义对话框样式
        AlertDialog dialog = builder.create();
        dialog.show();
        tv_reason.setOnClickListener(view -> dialog.dismiss());
    }
}
