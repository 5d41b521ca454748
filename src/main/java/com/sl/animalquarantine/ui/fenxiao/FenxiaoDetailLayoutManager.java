/*
 * A linear layout manager for FenxiaoDetailActivity's list that reports it cannot scroll
 * vertically, so the list itself never takes vertical drags.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class FenxiaoDetailLayoutManager extends LinearLayoutManager {

    final FenxiaoDetailActivity activity;

    FenxiaoDetailLayoutManager(FenxiaoDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;//禁止rec竖直方向滑动
    }
}
