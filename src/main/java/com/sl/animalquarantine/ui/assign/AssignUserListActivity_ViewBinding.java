/*
 * Binds the toolbar views, search field, search button, empty-list text, RecyclerView and refresh
 * layout of the farm-user list screen to the activity's fields, and clears them on unbind. The
 * one-argument constructor searches the window's decor view; the two-argument one searches any
 * given root.
 */
package com.sl.animalquarantine.ui.assign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine_js.R;

public class AssignUserListActivity_ViewBinding implements Unbinder {
  private AssignUserListActivity target;

  @UiThread
  public AssignUserListActivity_ViewBinding(AssignUserListActivity target) {
    // The decor view is the top of the window's view tree, so every id in the content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignUserListActivity_ViewBinding(AssignUserListActivity target, View source) {
    this.target = target;

    // Any missing id or wrong view type throws here, with the quoted field name in the message, so
    // the layout must contain all nine views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etSearchAssign = Utils.findRequiredViewAsType(source, R.id.et_search_assign, "field 'etSearchAssign'", ClearEditText.class);
    target.tvSearchAssign = Utils.findRequiredViewAsType(source, R.id.tv_search_assign, "field 'tvSearchAssign'", TextView.class);
    target.tvAssignNo = Utils.findRequiredViewAsType(source, R.id.tv_assign_no, "field 'tvAssignNo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_assign, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshAssign = Utils.findRequiredViewAsType(source, R.id.refresh_assign, "field 'refreshAssign'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignUserListActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the window's views.
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etSearchAssign = null;
    target.tvSearchAssign = null;
    target.tvAssignNo = null;
    target.mRecyclerView = null;
    target.refreshAssign = null;
  }
}
