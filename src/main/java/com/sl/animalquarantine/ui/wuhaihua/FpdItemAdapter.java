/*
 * Adapts the shared feed-record list for a ListView. It reuses a recycled row when one is given
 * and fills the row's title and detail from the record at that position.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sl.animalquarantine.bean.FpdRecordBean;
import com.sl.animalquarantine_js.R;

import java.util.List;

/**
 * Rows of the feed (contract) record picker: the contracted farm over the contract date and the
 * contracted quantity.
 */
public class FpdItemAdapter extends BaseAdapter {
    private final List<FpdRecordBean.DataBean> items;
    private final Context context;

    public FpdItemAdapter(List<FpdRecordBean.DataBean> items, Context context) {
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
        // Row ids are just positions, not record ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_whh_select, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.tv_select_title);
        TextView detail = (TextView) convertView.findViewById(R.id.tv_select_detail);
        FpdRecordBean.DataBean bean = items.get(position);
        title.setText(bean.getContractFarmName());
        // A null contract date becomes an empty string, so a record with quantity 20 and no date
        // reads "签约日期：  签约数量：20".
        detail.setText("签约日期：" + (bean.getContractDate() == null ? "" : bean.getContractDate())
                + "  签约数量：" + bean.getContractQty());
        return convertView;
    }
}
