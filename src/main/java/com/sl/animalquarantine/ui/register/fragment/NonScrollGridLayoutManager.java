/*
 * A grid layout manager that reports it cannot scroll vertically, so the RecyclerView it drives
 * does not scroll up and down by itself.
 */
package com.sl.animalquarantine.ui.register.fragment;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

class NonScrollGridLayoutManager extends GridLayoutManager {
  final RegisterThreeFragment fragment;

  NonScrollGridLayoutManager(RegisterThreeFragment fragment, Context context, int spanCount) {
    super(context, spanCount);
    this.fragment = fragment;
  }

  @Override
  public boolean canScrollVertically() {
    return false;
  }
}
