/*
 * Binds the single text view of the file list row holder by id, and clears it again on unbind;
 * unbind may run only once per binding.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class FarmerFileListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FarmerFileListAdapter$ViewHolder target;

  @UiThread
  public FarmerFileListAdapter$ViewHolder_ViewBinding(FarmerFileListAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming field tvFile, when the row has no tv_file view or that view is not a
    // TextView.
    target.tvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tvFile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmerFileListAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFile = null;
  }
}
