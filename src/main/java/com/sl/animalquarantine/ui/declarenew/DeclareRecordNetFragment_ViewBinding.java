/*
 * Connects DeclareRecordNetFragment's three view fields to its layout. The constructor looks each
 * view up by id in the root view and fails if it is missing or of the wrong type. unbind clears
 * those fields.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine_js.R;

public class DeclareRecordNetFragment_ViewBinding implements Unbinder {
  private DeclareRecordNetFragment target;

  @UiThread
  public DeclareRecordNetFragment_ViewBinding(DeclareRecordNetFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_declare_record, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshDeclareRecord = Utils.findRequiredViewAsType(source, R.id.refresh_declare_record, "field 'refreshDeclareRecord'", SmartRefreshLayout.class);
    target.tvDeclareRecordNo = Utils.findRequiredViewAsType(source, R.id.tv_declare_record_no, "field 'tvDeclareRecordNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclareRecordNetFragment target = this.target;
    // unbind works once only; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so a repeated call fails at
    // the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.refreshDeclareRecord = null;
    target.tvDeclareRecordNo = null;
  }
}
