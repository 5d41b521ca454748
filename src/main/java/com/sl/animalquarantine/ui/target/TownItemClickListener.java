/*
 * Makes the town grid single-choice: a click unchecks every town, then sets the clicked one to the
 * opposite of its state when bound, so clicking a checked town leaves none checked; the grid is
 * then redrawn.
 */
package com.sl.animalquarantine.ui.target;

import android.view.View;

/**
 * 监听SearchTargetListActivity 地区GridView item点击事件
 */

class TownItemClickListener implements View.OnClickListener {

    final int position;
    final boolean checked;
    final TownGridAdapter townAdapter;

    TownItemClickListener(TownGridAdapter adapter, int p, boolean b) {
        this.townAdapter = adapter;
        this.position = p;
        this.checked = b;
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < townAdapter.towns.size(); i++)
            townAdapter.towns.get(i).setCheck(false);
        townAdapter.towns.get(position).setCheck(!checked);
        townAdapter.notifyDataSetChanged();
    }
}
