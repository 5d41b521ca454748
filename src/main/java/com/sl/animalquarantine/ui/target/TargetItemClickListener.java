/*
 * Opens SearchTargetListActivity for the clicked entry of the activity's targetList, passing that
 * entry's id as the "ObjectType" extra, which the search screen reads for every request with 20 as
 * its default; long clicks do nothing.
 */
package com.sl.animalquarantine.ui.target;

import android.content.Intent;
import android.view.View;

import com.sl.animalquarantine.base.OnItemClickListener;

/**
 * 监听target recyclerView Item点击事件
 */

class TargetItemClickListener implements OnItemClickListener {

    final TargetActivity activity;

    TargetItemClickListener(TargetActivity a){
        activity = a;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, SearchTargetListActivity.class);
        intent.putExtra("ObjectType", activity.targetList.get(position).getId());
        activity.startActivityWithIntent(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
