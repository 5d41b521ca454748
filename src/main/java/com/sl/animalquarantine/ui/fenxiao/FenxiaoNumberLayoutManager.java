/*
 * A linear layout manager for FenxiaoNumberActivity's list that reports it cannot scroll
 * vertically, so the list never takes vertical drags.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class FenxiaoNumberLayoutManager extends LinearLayoutManager {
    final FenxiaoNumberActivity activity;

    FenxiaoNumberLayoutManager(FenxiaoNumberActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;//禁止竖直方向滚动
    }
}
