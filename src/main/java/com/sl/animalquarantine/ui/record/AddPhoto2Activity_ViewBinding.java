/*
 * Connects AddPhoto2Activity's toolbar and photo-grid fields to their views and later clears them.
 * The one-argument constructor looks the views up from the activity window's decor view. unbind
 * nulls the four fields and can run only once.
 */
package com.sl.animalquarantine.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class AddPhoto2Activity_ViewBinding implements Unbinder {
    private AddPhoto2Activity target;

    @UiThread
    public AddPhoto2Activity_ViewBinding(AddPhoto2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPhoto2Activity_ViewBinding(AddPhoto2Activity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when a view with the ID is missing or has another type, so
        // the layout must contain all four views.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo_admin, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPhoto2Activity target = this.target;
        // A second unbind throws because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.mRecyclerView = null;
    }
}
