/*
 * Switches the record list between two fragments as tabs are chosen. Each selection builds a new
 * fragment for that tab and passes the activity's type to it under "type". In one transaction it
 * removes the other tab's fragment and adds the new one to the shared frame. Reselecting or
 * leaving a tab does nothing.
 */
package com.sl.animalquarantine.ui.product;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.sl.animalquarantine_js.R;

/**
 * @类名: ProductListTabListener
 * @包名: com.sl.animalquarantine.ui.product
 * @描述: 产品选项卡监听
 */
class ProductListTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * 上下文
     */
    final ProductListActivity activity;

    /**
     * @param activity 上下文
     * @方法名: ProductListTabListener
     * @描述: 构造函数
     */
    ProductListTabListener(ProductListActivity activity) {
        this.activity = activity;
    }

    /**
     * 选项卡被选
     *
     * @param tab 选项卡
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 replaces the stored oneFragment with a fresh instance on every selection, so the
        // list state that tab had before is not kept.
        if (tab.getPosition() == 0) {
            activity.oneFragment = new ProductListOneFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", activity.type);
            activity.oneFragment.setArguments(bundle);
            activity.getSupportFragmentManager().beginTransaction()
                    .remove(activity.twoFragment)
                    .add(R.id.frame_product_record, activity.oneFragment)
                    .show(activity.oneFragment)
                    .commit();
        }
        // Tab 1 mirrors tab 0, swapping the roles of twoFragment and oneFragment.
        if (tab.getPosition() == 1) {
            activity.twoFragment = new ProductListTwoFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", activity.type);
            activity.twoFragment.setArguments(bundle);
            activity.getSupportFragmentManager().beginTransaction().remove(activity.oneFragment).add(R.id.frame_product_record, activity.twoFragment).show(activity.twoFragment).commit();
        }
    }

    /**
     * 选项卡再次被选择
     *
     * @param tab 选项卡
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * 选项卡无选择
     *
     * @param tab 选项卡
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
