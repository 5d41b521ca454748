package com.sl.animalquarantine.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager shared by the app's lists.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Keeps LinearLayoutManager's defaults: vertical and not reversed.
     */
    public MyLinearLayoutManager(Context context) {
        super(context);
    }
}
