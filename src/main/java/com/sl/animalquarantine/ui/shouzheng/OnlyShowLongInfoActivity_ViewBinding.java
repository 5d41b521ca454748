/*
 * Looks up the three views of OnlyShowLongInfoActivity by ID, assigns them to its fields, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if an ID is absent or has the wrong type, and names the field in
 * its message.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class OnlyShowLongInfoActivity_ViewBinding implements Unbinder {
  private OnlyShowLongInfoActivity target;

  @UiThread
  public OnlyShowLongInfoActivity_ViewBinding(OnlyShowLongInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlyShowLongInfoActivity_ViewBinding(OnlyShowLongInfoActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.showInfo = Utils.findRequiredViewAsType(source, R.id.showInfo, "field 'showInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyShowLongInfoActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.showInfo = null;
  }
}
