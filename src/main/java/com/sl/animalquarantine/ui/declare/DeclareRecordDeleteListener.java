/*
 * Handles a tap on a swipe-menu button in the local declaration record list. For direction 1 it
 * deletes the declaration from the local database, then its earmark and farmer rows keyed by the
 * same declaration GUID, and removes the row from the list and the adapter. It reads and changes
 * state owned by the activity: the DAO helpers, the declarationResults list, recordAdapter and the
 * no-data label.
 */
package com.sl.animalquarantine.ui.declare;

import android.view.View;

import com.sl.animalquarantine.view.recyclerview.OnItemMenuClickListener;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuBridge;

class DeclareRecordDeleteListener implements OnItemMenuClickListener {
    final DeclareRecordLocalActivity activity;

    DeclareRecordDeleteListener(DeclareRecordLocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(SwipeMenuBridge swipeMenuBridge, int adapterPosition) {
        // The menu is closed whatever the direction, even when nothing ends up deleted.
        swipeMenuBridge.closeMenu();//关闭菜单
        int directionMode = swipeMenuBridge.getDirection();
        // Direction -1 and every direction other than 1 leave the list untouched; only direction 1
        // can delete.
        if (directionMode != -1) {
            if (directionMode == 1) {
                // Deletion happens only if the declaration is still found locally; if it is not,
                // the row stays but the no-data label is still refreshed below.
                if (activity.declareDaoHelper.queryDeclareBean(activity.declarationResults.get(adapterPosition).getDeclarationAnimal().getDeclarationGuid()) != null) {
                    activity.declareDaoHelper.deleteDeclareBean(activity.declarationResults.get(adapterPosition).getDeclarationAnimal().getDeclarationGuid());
                    activity.earmarkDaoHelper.deleteEarmarkBeanList(activity.declarationResults.get(adapterPosition).getDeclarationAnimal().getDeclarationGuid());
                    activity.farmerDaoHelper.deleteFarmerBeanList(activity.declarationResults.get(adapterPosition).getDeclarationAnimal().getDeclarationGuid());
                    // The list entry is removed before notifyItemRemoved so the adapter count
                    // already matches. The range update then rebinds the rows after it with their
                    // new positions; e.g. with 5 rows and row 1 removed, 4 remain and rows 1 to 3
                    // are refreshed.
                    activity.declarationResults.remove(adapterPosition); // 删除数据
                    activity.recordAdapter.notifyItemRemoved(adapterPosition); // 更新
                    activity.recordAdapter.notifyItemRangeChanged(adapterPosition, activity.declarationResults.size() - adapterPosition);
                }
                // The label is shown only when the list has become empty.
                if (activity.declarationResults.size() > 0) {
                    activity.tvDelareRecordNodata.setVisibility(View.GONE);
                } else {
                    activity.tvDelareRecordNodata.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
