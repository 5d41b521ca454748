/*
 * Binds SearchTargetListActivity's view fields in the ButterKnife Unbinder style. The constructors
 * look up each view by id, cast it and store it in the activity. unbind later sets those same
 * fields back to null. Construction must happen after the activity's layout is in its window.
 * Unbinding is allowed only once.
 */
package com.sl.animalquarantine.ui.target;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jkb.slidemenu.SlideMenuLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.NoScrollGridView;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;
import com.sl.animalquarantine_js.R;

public class SearchTargetListActivity_ViewBinding implements Unbinder {
  private SearchTargetListActivity target;

  /**
   * Uses the window's decor view as the root to search, so every id below must be somewhere in the
   * activity's current content view.
   */
  @UiThread
  public SearchTargetListActivity_ViewBinding(SearchTargetListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so the same lookups can run against any view tree that holds
   * these ids.
   */
  @UiThread
  public SearchTargetListActivity_ViewBinding(SearchTargetListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception quoting the field text if the id is missing
    // or the view is not of the requested class. A bad layout therefore fails here rather than at
    // first use.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etSearchTarget = Utils.findRequiredViewAsType(source, R.id.et_search_target, "field 'etSearchTarget'", ClearEditText.class);
    target.tvSearchTarget = Utils.findRequiredViewAsType(source, R.id.tv_search_target, "field 'tvSearchTarget'", TextView.class);
    // The results list is a SwipeRecyclerView, and the grid is a NoScrollGridView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_target, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.tvTargetNodata = Utils.findRequiredViewAsType(source, R.id.tv_target_nodata, "field 'tvTargetNodata'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_search_target, "field 'mGridView'", NoScrollGridView.class);
    target.btnSearchTargetComplete = Utils.findRequiredViewAsType(source, R.id.btn_search_target_complete, "field 'btnSearchTargetComplete'", Button.class);
    // The refresh container and slide menu are bound like the rest; all eleven fields are assigned
    // before the constructor returns.
    target.smartTargetList = Utils.findRequiredViewAsType(source, R.id.smart_target_list, "field 'smartTargetList'", SmartRefreshLayout.class);
    target.mSlideMenuLayout = Utils.findRequiredViewAsType(source, R.id.sm_search_target, "field 'mSlideMenuLayout'", SlideMenuLayout.class);
  }

  /**
   * Clears every field bound in the constructor, so the activity no longer holds its views once
   * unbinding is done.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchTargetListActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the fields are cleared; the local copy keeps
    // the activity reachable for the lines below.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etSearchTarget = null;
    target.tvSearchTarget = null;
    target.mRecyclerView = null;
    target.tvTargetNodata = null;
    target.mGridView = null;
    target.btnSearchTargetComplete = null;
    target.smartTargetList = null;
    target.mSlideMenuLayout = null;
  }
}
