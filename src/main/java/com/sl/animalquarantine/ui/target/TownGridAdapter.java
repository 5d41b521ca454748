/*
 * Feeds the search screen's town grid from a list of TownItemBean, drawing each town's name on a
 * background that shows whether it is checked. The list is the activity's own towns list, held by
 * reference, so getRegion's additions appear after notifyDataSetChanged, and TownItemClickListener
 * changes the checks through the same list.
 */
package com.sl.animalquarantine.ui.target;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sl.animalquarantine.bean.TownItemBean;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class TownGridAdapter extends BaseAdapter {

    private Context context;
    List<TownItemBean> towns;

    public TownGridAdapter(Context context, List<TownItemBean> towns) {
        this.context = context;
        this.towns = towns;
    }

    @Override
    public int getCount() {
        return towns.size();
    }

    @Override
    public Object getItem(int i) {
        return towns.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the item id, so ids shift when the list changes.
        return i;
    }

    public List<TownItemBean> getTowns() {
        return towns;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        TownViewHolder townViewHolder;
        // A recycled cell keeps its TextView in the tag, so only new cells inflate the layout.
        if (convertView == null) {
            townViewHolder = new TownViewHolder();
            convertView = View.inflate(context, R.layout.item_town_grid, null);
            townViewHolder.textView = (TextView) convertView.findViewById(R.id.tv_item_town_grid);
            convertView.setTag(townViewHolder);
        } else {
            townViewHolder = (TownViewHolder) convertView.getTag();
        }
        final boolean checked = towns.get(position).isCheck();
        //如果是true改变背景色
        if (checked) {
            townViewHolder.textView.setBackgroundResource(R.drawable.shape_grid_true);
        } else {
            townViewHolder.textView.setBackgroundResource(R.drawable.shape_grid_falsee);
        }
        townViewHolder.textView.setText(towns.get(position).getName());
        // A new listener is attached on each bind with the checked state at that moment; a click
        // redraws the grid, so the captured state stays current.
        townViewHolder.textView.setOnClickListener(new TownItemClickListener(this, position, checked));

        return convertView;
    }

    class TownViewHolder {
        TextView textView;
    }
}
