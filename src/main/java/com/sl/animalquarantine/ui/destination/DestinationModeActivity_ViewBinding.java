/*
 * Binds DestinationModeActivity's six view fields, the Toolbar among them, to views found by id,
 * and releases them again. Built from the activity alone, it searches the activity window's decor
 * view. Each lookup through findRequiredViewAsType throws an IllegalStateException naming the
 * field if the id is missing or the view has another type. unbind drops the activity reference
 * first, so calling it twice throws, then sets every view field to null.
 */
package com.sl.animalquarantine.ui.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class DestinationModeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind sets it to null before clearing the fields.
     */
    private DestinationModeActivity target;

    @UiThread
    public DestinationModeActivity_ViewBinding(DestinationModeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DestinationModeActivity_ViewBinding(DestinationModeActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.relDesSearch = Utils.findRequiredViewAsType(source, R.id.rel_des_search, "field 'relDesSearch'", RelativeLayout.class);
        target.relDesAdd = Utils.findRequiredViewAsType(source, R.id.rel_des_add, "field 'relDesAdd'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DestinationModeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.relDesSearch = null;
        target.relDesAdd = null;
    }
}
