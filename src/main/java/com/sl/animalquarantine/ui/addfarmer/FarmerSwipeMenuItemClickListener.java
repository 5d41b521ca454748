/*
 * Handles a tap on a farmer row's swipe menu. The menu is closed first, and then the delete item
 * removes the farmer and its earmarks and reloads the list from the database, with no confirmation
 * dialog. It works directly on FarmerListActivity's DAO helpers, farmerBeans, adapter and no-data
 * hint.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.view.View;

import com.sl.animalquarantine.view.recyclerview.OnItemMenuClickListener;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuBridge;

class FarmerSwipeMenuItemClickListener implements OnItemMenuClickListener {

    final FarmerListActivity activity;

    FarmerSwipeMenuItemClickListener(FarmerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int position) {
        // 先关闭菜单
        menuBridge.closeMenu();

        int menuIndex = menuBridge.getPosition();// 菜单在Item中的Position：
        // -1 means no menu item index is available, so nothing happens.
        if (menuIndex != -1) {
            switch (menuIndex) {
                // The creator adds a single delete item, which arrives as index 0.
                case 0: {
                    //删除
                    activity.farmerDaoHelper.deleteFarmerBean(activity.farmerBeans.get(position).getDeclarationAndFarmerGuid());
                    //删除耳标信息
                    activity.earmarkDaoHelper.deleteEarmarkBeanListForFarmer(activity.farmerBeans.get(position).getDeclarationAndFarmerGuid());
                    // Reloaded by declarationId just as in confirmDelete, so both delete paths
                    // leave the list and the no-data hint in the same state.
                    activity.farmerBeans.clear();
                    activity.adapter.notifyDataSetChanged();
                    activity.farmerBeans.addAll(activity.farmerDaoHelper.queryFarmerBeanList(activity.declarationId));
                    activity.adapter.notifyDataSetChanged();

                    if (activity.farmerBeans.size() > 0) {
                        activity.tvAgentNodata.setVisibility(View.GONE);
                    } else {
                        activity.tvAgentNodata.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
