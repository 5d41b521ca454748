/*
 * Fills the three view fields of a MainAdapter.MyViewHolder from its item view and clears them
 * again. The constructor looks each view up by id. unbind nulls the fields and may run only once
 * per binding.
 */
package com.sl.animalquarantine.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class MainAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MainAdapter.MyViewHolder target;

  @UiThread
  public MainAdapter$MyViewHolder_ViewBinding(MainAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the given class. The quoted field name goes into that error message.
    target.tvItemMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_main_title, "field 'tvItemMainTitle'", TextView.class);
    target.tvItemMainContent = Utils.findRequiredViewAsType(source, R.id.tv_item_main_content, "field 'tvItemMainContent'", TextView.class);
    target.ivItemMain = Utils.findRequiredViewAsType(source, R.id.iv_item_main, "field 'ivItemMain'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail with the exception above.
    this.target = null;

    target.tvItemMainTitle = null;
    target.tvItemMainContent = null;
    target.ivItemMain = null;
  }
}
