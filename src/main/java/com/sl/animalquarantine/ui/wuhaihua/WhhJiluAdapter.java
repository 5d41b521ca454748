/*
 * Shows a caller-supplied list of WhhJiluBean.DataBean.DataListBean records in a ListView, one row
 * per list element. getView reuses a recycled row when it gets one, reading its ViewHolder back
 * from the view tag. Otherwise it inflates item_whh_jilu and attaches a new holder. It then copies
 * the record's fields into the holder's TextViews. The adapter stores the caller's list reference,
 * not a copy, so the caller edits that list and calls notifyDataSetChanged to refresh the rows.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.bean.result.WhhJiluBean;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class WhhJiluAdapter extends BaseAdapter {
        /**
         * Read on every call, so the row count and row contents follow the list's current
         * contents.
         */
        List<WhhJiluBean.DataBean.DataListBean> data;
    Context context;
/**
 * Reassigned on every getView call, so it holds only the holder of the row bound most recently.
 */
ViewHolder viewHolder;
    public WhhJiluAdapter(List<WhhJiluBean.DataBean.DataListBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.item_whh_jilu, null);
            viewHolder = new ViewHolder(view);
            // The tag carries the holder, so a recycled view takes the else branch and skips the
            // id lookups.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.tvItemWhhDanjuhao.setText(data.get(i).getBILLCODE());
        // equals is called directly on getISINS here and on getBILLFLAG below, so both must be
        // non-null for every record. The insurance code is appended in parentheses only when ISINS
        // equals the literal 参保 and the code is non-null, non-empty and not the text null. For
        // example, ISINS 参保 with code A1 shows 参保(A1).
        if (data.get(i).getISINS().equals("参保")) {
            if (data.get(i).getINSURANCECODE() != null && data.get(i).getINSURANCECODE().length() > 0 && !data.get(i).getINSURANCECODE().equals("null")) {
                viewHolder.tvItemWhhShifou.setText(data.get(i).getISINS() +

                        "("+data.get(i).getINSURANCECODE()+")");
            } else {
                viewHolder.tvItemWhhShifou.setText(data.get(i).getISINS());
            }
        } else {
            viewHolder.tvItemWhhShifou.setText(data.get(i).getISINS());
        }
        // Visibility is set in both branches so that a recycled row does not keep the code view's
        // state from the record it showed before.
        if (data.get(i).getBILLFLAG().equals("现场查勘完毕")){
            viewHolder.code.setVisibility(View.VISIBLE);
        }else {
            viewHolder.code.setVisibility(View.GONE);
        }
        viewHolder.tvItemWhhDwzl.setText(data.get(i).getANIMALTYPE());
        viewHolder.tvItemWhhDanjuriqi.setText(data.get(i).getBILLDATE());
        viewHolder.tvItemWhhChakanriqi.setText(data.get(i).getSURVEYDATE());
        // Concatenating with an empty string gives setText text rather than the raw value, and a
        // null value shows as the text null.
        viewHolder.tvItemWhhSbsl.setText(""+data.get(i).getAPPLYQTY());
        viewHolder.tvItemWhhSjsl.setText(""+data.get(i).getDISPOSEQTY());
        viewHolder.tvItemWhhLpsl.setText(""+data.get(i).getPAYFORQTY());
        viewHolder.tvItemWhhDjzt.setText(""+data.get(i).getBILLFLAG());
        return  view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_item_whh_danjuhao)
        TextView tvItemWhhDanjuhao;
        @BindView(R.id.tv_item_whh_shifou)
        TextView tvItemWhhShifou;
        @BindView(R.id.tv_item_whh_dwzl)
        TextView tvItemWhhDwzl;
        @BindView(R.id.tv_item_whh_danjuriqi)
        TextView tvItemWhhDanjuriqi;
        @BindView(R.id.tv_item_whh_chakanriqi)
        TextView tvItemWhhChakanriqi;
        @BindView(R.id.tv_item_whh_sbsl)
        TextView tvItemWhhSbsl;
        @BindView(R.id.tv_item_whh_sjsl)
        TextView tvItemWhhSjsl;
        @BindView(R.id.tv_item_whh_lpsl)
        TextView tvItemWhhLpsl;
        @BindView(R.id.tv_item_whh_djzt)
        TextView tvItemWhhDjzt;
        @BindView(R.id.tv_whh_code)
        TextView code;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
