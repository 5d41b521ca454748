/*
 * One instance is created per grid row in ExpandableCodeAdapter.getChildView. It holds that row's
 * group index and shares the adapter's range fields with the listeners of every other grid.
 */
package com.sl.animalquarantine.ui.distribute;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.sl.animalquarantine.bean.OneCodeBean;

import java.util.List;

/**
 * 点击选中流通码；同组内第二次点击时选中两次点击之间的全部项，
 * 之后刷新列表、发出handler消息并更新分组的已选数量
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {
    final ExpandableCodeAdapter adapter;

    final int groupPosition;
    GridItemClickListener(ExpandableCodeAdapter adapter, int groupPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
    }    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // With no range open, a tap on an unselected code marks it and records it as the range
        // start.
        if (!adapter.selecting && !adapter.groups.get(groupPosition).get(position).isSelect) {
            adapter.groups.get(groupPosition).get(position).isSelect = true;
            adapter.selectedChildPosition = position;
            adapter.selectedGroupPosition = groupPosition;
            adapter.selecting = true;
        } else if (adapter.selecting) {
            if (adapter.selectedGroupPosition == groupPosition) {
                adapter.selecting = false;
                // Marks every code from the start to the tapped code, inclusive. For example,
                // start 5 and tap 2 marks 2 through 5. Tapping the start itself closes the range
                // without marking more.
                for (int x = 0; x <= adapter.groups.get(groupPosition).size(); x++) {
                    if (adapter.selectedChildPosition > position && x >= position && x <= adapter.selectedChildPosition)
                        adapter.groups.get(groupPosition).get(x).isSelect = true;
                    if (adapter.selectedChildPosition < position && x <= position && x >= adapter.selectedChildPosition)
                        adapter.groups.get(groupPosition).get(x).isSelect = true;
                }
            } else {
                // A tap in another group while a range is open moves the range start there, and
                // codes marked in the first group stay marked.
                adapter.groups.get(groupPosition).get(position).isSelect = true;
                adapter.selectedChildPosition = position;
                adapter.selectedGroupPosition = groupPosition;
                adapter.selecting = true;
            }
        }                ((BaseAdapter) adapterView.getAdapter()).notifyDataSetChanged();
        // The grid refresh and this 50 ms delayed empty message happen on every tap, even one that
        // changes nothing, such as tapping an already selected code with no range open.
        final Message mes = new Message();
        adapter.handler.sendMessageDelayed(mes, 50);
        int i = 0;
        for (OneCodeBean b : adapter.groups.get(groupPosition)) {
            if (b.isSelect)
                i++;
        }
        // Written into the header most recently built by the adapter.
        adapter.groupHolder.selectedCount.setText(i + "");
    }
}
