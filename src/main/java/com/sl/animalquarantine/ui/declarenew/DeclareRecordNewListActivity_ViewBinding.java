/*
 * ButterKnife binding for DeclareRecordNewListActivity: the constructor finds the back, title,
 * right-action and tab views by id and assigns them to the activity's fields, and unbind nulls
 * those fields and drops the target.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class DeclareRecordNewListActivity_ViewBinding implements Unbinder {
    private DeclareRecordNewListActivity target;

    @UiThread
    public DeclareRecordNewListActivity_ViewBinding(DeclareRecordNewListActivity target) {
        // With no explicit root, views are searched from the window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeclareRecordNewListActivity_ViewBinding(DeclareRecordNewListActivity target, View source) {
        this.target = target;

        // The quoted field name is used in the exception message when the id is missing or the
        // view has another type.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_declare_record, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeclareRecordNewListActivity target = this.target;
        // A second unbind throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.mTabLayout = null;
    }
}
