/*
 * Binds eight views of InquireEarMarkActivity's layout to the activity's fields and clears them on
 * unbind. These are the toolbar back area and title, the radio group with its three buttons, the
 * fragment frame and the used line. The one-argument constructor searches the whole window, while
 * the two-argument form searches a given view.
 */
package com.sl.animalquarantine.ui.ear;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class InquireEarMarkActivity_ViewBinding implements Unbinder {
  private InquireEarMarkActivity target;

  @UiThread
  public InquireEarMarkActivity_ViewBinding(InquireEarMarkActivity target) {
    // Starting from the window's decor view makes any id in the activity's content reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquireEarMarkActivity_ViewBinding(InquireEarMarkActivity target, View source) {
    // Every lookup throws if its id is missing from source or the view is of another class, and
    // the quoted field name is put into that message.
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitl = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitl'", TextView.class);
    target.rgForInquire = Utils.findRequiredViewAsType(source, R.id.rg_for_Inquire, "field 'rgForInquire'", RadioGroup.class);
    target.rbIssue = Utils.findRequiredViewAsType(source, R.id.rb_issue, "field 'rbIssue'", RadioButton.class);
    target.rbOut = Utils.findRequiredViewAsType(source, R.id.rb_out, "field 'rbOut'", RadioButton.class);
    target.rbInnocuous = Utils.findRequiredViewAsType(source, R.id.rb_Innocuous, "field 'rbInnocuous'", RadioButton.class);
    target.frameFarmsArchives = Utils.findRequiredViewAsType(source, R.id.frame_farms_archives, "field 'frameFarmsArchives'", FrameLayout.class);
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquireEarMarkActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field returns to null so the activity stops holding its views after unbind.
    target.toolbarBack = null;
    target.toolbarTitl = null;
    target.rgForInquire = null;
    target.rbIssue = null;
    target.rbOut = null;
    target.rbInnocuous = null;
    target.frameFarmsArchives = null;
    target.tvUsed = null;
  }
}
