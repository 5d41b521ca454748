/*
 * Connects MainActivity's annotated view fields to the views in its layout. It looks up each id
 * under a source view, which defaults to the window's decor view, checks the type and assigns the
 * result to the activity field. unbind clears those fields, and it may only be called once for
 * each binding.
 */
package com.sl.animalquarantine.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A required lookup: it throws if the id is missing or the view has another type, and the
    // quoted field name goes into the error message.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.ivMainSetting = Utils.findRequiredViewAsType(source, R.id.iv_main_setting, "field 'ivMainSetting'", ImageView.class);
    target.tvMainTel = Utils.findRequiredViewAsType(source, R.id.tv_main_tel, "field 'tvMainTel'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMainNotify = Utils.findRequiredViewAsType(source, R.id.tv_main_notify, "field 'tvMainNotify'", TextView.class);
    target.relMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'relMain'", RelativeLayout.class);
    target.ivMainMessage = Utils.findRequiredViewAsType(source, R.id.iv_main_message, "field 'ivMainMessage'", ImageView.class);
    target.ivMainMessageTip = Utils.findRequiredViewAsType(source, R.id.iv_main_message_tip, "field 'ivMainMessageTip'", TextView.class);
    target.frameMain = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'frameMain'", FrameLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.ivMainNotify = Utils.findRequiredViewAsType(source, R.id.iv_main_notify, "field 'ivMainNotify'", ImageView.class);
    target.tvMainName = Utils.findRequiredViewAsType(source, R.id.tv_main_name, "field 'tvMainName'", TextView.class);
    target.tvMainAddress = Utils.findRequiredViewAsType(source, R.id.tv_main_address, "field 'tvMainAddress'", TextView.class);
    target.tvMainType = Utils.findRequiredViewAsType(source, R.id.tv_main_type, "field 'tvMainType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding keeps no reference to
    // the activity afterwards.
    this.target = null;

    target.ivMain = null;
    target.ivMainSetting = null;
    target.tvMainTel = null;
    target.mRecyclerView = null;
    target.tvMainNotify = null;
    target.relMain = null;
    target.ivMainMessage = null;
    target.ivMainMessageTip = null;
    target.frameMain = null;
    target.tvMainTitle = null;
    target.ivMainNotify = null;
    target.tvMainName = null;
    target.tvMainAddress = null;
    target.tvMainType = null;
  }
}
