/*
 * Deletes a locally stored declaration when its swipe-menu button is clicked in
 * ProductListLocalActivity. It first closes the menu. For direction 1 it looks the row up in the
 * local DAO by its declaration GUID. If the row is found, it deletes the record, removes the row
 * from the activity's list and notifies the adapter; in every direction-1 case it then shows or
 * hides the empty-list label.
 */
package com.sl.animalquarantine.ui.product;

import android.view.View;

import com.sl.animalquarantine.greendao.ProductBean;
import com.sl.animalquarantine.view.recyclerview.OnItemMenuClickListener;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuBridge;

/**
 * @类名: ProductDeleteListener
 * @包名: com.sl.animalquarantine.ui.product
 * @描述: 产品删除监听
 */
class ProductDeleteListener implements OnItemMenuClickListener {

    /**
     * 上下文
     */
    final ProductListLocalActivity activity;

    /**
     * @param activity 上下文
     * @方法名: ProductDeleteListener
     * @描述: 构造函数
     */
    ProductDeleteListener(ProductListLocalActivity activity) {
        this.activity = activity;
    }

    /**
     * RecyclerView的Item的Menu点击。
     *
     * @param menuBridge   MenuItem的操作类。
     * @param adapterPosition 当前的Item。
     */
    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
        menuBridge.closeMenu();
        // Only direction 1 does anything; -1 and any other value stop after the menu is closed.
        int direction = menuBridge.getDirection();
        if (direction != -1) {
            switch (direction) {
                case 1:
                    ProductBean productBean = activity.productDaoHelper.queryProductBean(activity.productList.get(adapterPosition).getDeclarationGuid());
                    if (productBean != null) {
                        activity.productDaoHelper.deleteProductBean(activity.productList.get(adapterPosition).getDeclarationGuid());
                        activity.productList.remove(adapterPosition);
                        activity.productAdapter.notifyItemRemoved(adapterPosition);
                        // After the removal, the rows from adapterPosition onward have shifted up
                        // one and are rebound. For example, removing position 1 of 4 leaves 3
                        // items and rebinds 2 rows starting at 1.
                        activity.productAdapter.notifyItemRangeChanged(adapterPosition, activity.productList.size() - adapterPosition);
                    }
                    if (activity.productList.size() > 0) {
                        activity.tvDelareRecordNodata.setVisibility(View.GONE);
                    } else {
                        activity.tvDelareRecordNodata.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
}
