/*
 * Fills the four toolbar and tab fields of a DeclareRecordActivity and clears them on unbind. The
 * one-argument constructor searches the activity's window decor view. Each lookup throws, naming
 * the field, if its id is missing or the view is of another class.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class DeclareRecordActivity_ViewBinding implements Unbinder {
  private DeclareRecordActivity target;

  @UiThread
  public DeclareRecordActivity_ViewBinding(DeclareRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclareRecordActivity_ViewBinding(DeclareRecordActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_declare_record, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclareRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw.
    this.target = null;

    // After these lines the activity no longer reaches its views through these fields.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.mTabLayout = null;
  }
}
