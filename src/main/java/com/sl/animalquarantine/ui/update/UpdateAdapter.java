/*
 * Backs a ListView with a list of strings, one row each. The row view is inflated only when the
 * ListView offers none to reuse, and its text is reset on every call, so a recycled row never
 * keeps an earlier line.
 */
package com.sl.animalquarantine.ui.update;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sl.animalquarantine_js.R;

import java.util.List;

/**
 * Shows one line of an update or notice description per row.
 */
public class UpdateAdapter extends BaseAdapter {
    private List<String> items;
    private Context context;

    public UpdateAdapter(List<String> items, Context context) {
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
        // Positions double as ids, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_update, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_item_update)).setText(items.get(position));
        return convertView;
    }
}
