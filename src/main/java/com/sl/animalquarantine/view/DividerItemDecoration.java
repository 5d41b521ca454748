/*
 * Item decoration that gives every RecyclerView item the same fixed pixel offsets on each side,
 * set once in the constructor.
 */
package com.sl.animalquarantine.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing around every item of a RecyclerView. The four values are pixels.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int right;
    private final int top;
    private final int bottom;

    public DividerItemDecoration(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each item gets the same offsets, so two neighbouring items in a vertical list sit bottom
        // plus top apart, e.g. 8 and 8 give a 16 px gap.
        outRect.set(left, top, right, bottom);
    }
}
