package com.sl.animalquarantine.ui.product;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * @类名: NonScrollLinearLayoutManager
 * @包名: com.sl.animalquarantine.ui.product
 * @描述: 不滚动管理
 */
class NonScrollLinearLayoutManager extends android.support.v7.widget.LinearLayoutManager {

    final ProductDeclareActivity activity;

    /**
     * @param context  上下文
     * @param activity 上下文
     * @方法名: NonScrollLinearLayoutManager
     * @描述: 构造函数
     */
    NonScrollLinearLayoutManager(ProductDeclareActivity activity, Context context) {
        // The activity reference is kept alongside the context but is not used by the layout
        // manager.
        super(context);
        this.activity = activity;
    }

    /**
     * 可以上下滚动
     *
     * @return 否
     */
    @Override
    public boolean canScrollVertically() {
        // Vertical scrolling is disabled so the list can sit inside an outer scrolling parent and
        // let that parent scroll.
        return false;
    }
}
