/*
 * Adapts the shared policy list for a ListView. Each row reuses a recycled view when one is given
 * and fills a title and a detail text from the bean at that position.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sl.animalquarantine.bean.result.BaoDanListBean;
import com.sl.animalquarantine_js.R;

import java.util.List;

/**
 * Rows of the policy picker: the policy number ("--" when it has none) over the insured name,
 * quantity and period.
 */
public class BaodanItemAdapter extends BaseAdapter {
    private final List<BaoDanListBean.DataBean> items;
    private final Context context;

    public BaodanItemAdapter(List<BaoDanListBean.DataBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_whh_select, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.tv_select_title);
        TextView detail = (TextView) convertView.findViewById(R.id.tv_select_detail);
        BaoDanListBean.DataBean bean = items.get(position);
        // An empty or null policy number shows as "--", the same text the report field gets when
        // this policy is picked.
        title.setText(TextUtils.isEmpty(bean.getInsuranceCode()) ? "--" : bean.getInsuranceCode());
        // A null name or null dates become empty strings so the detail never shows "null". For
        // example, a null name and null dates give "  数量：", then the quantity, two spaces and a
        // lone "~".
        detail.setText((bean.getInsuranceName() == null ? "" : bean.getInsuranceName())
                + "  数量：" + bean.getQty()
                + "  " + (bean.getStartDate() == null ? "" : bean.getStartDate())
                + "~" + (bean.getEndDate() == null ? "" : bean.getEndDate()));
        return convertView;
    }
}
