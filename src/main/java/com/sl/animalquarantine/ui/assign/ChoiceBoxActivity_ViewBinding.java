/*
 * Binds ChoiceBoxActivity's six annotated view fields by looking each id up under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity's window decor view
 * as that root. Each lookup is required, so a missing id or a view of the wrong class fails at
 * bind time instead of leaving a null field.
 */
package com.sl.animalquarantine.ui.assign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class ChoiceBoxActivity_ViewBinding implements Unbinder {
  private ChoiceBoxActivity target;

  @UiThread
  public ChoiceBoxActivity_ViewBinding(ChoiceBoxActivity target) {
    // Delegates to the two-argument constructor with the decor view, which covers the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceBoxActivity_ViewBinding(ChoiceBoxActivity target, View source) {
    this.target = target;

    target.mReturn = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mReturn'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mInfo'", TextView.class);
    target.mOK = Utils.findRequiredViewAsType(source, R.id.btn_ok_choice_box, "field 'mOK'", Button.class);
    target.mCheckedAll = Utils.findRequiredViewAsType(source, R.id.cb_all_choice_box, "field 'mCheckedAll'", CheckBox.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_choice_box, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceBoxActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled.
    this.target = null;

    target.mReturn = null;
    target.mTitle = null;
    target.mInfo = null;
    target.mOK = null;
    target.mCheckedAll = null;
    target.mListView = null;
  }
}
