/*
 * Copies view references from a root view into the update activity's fields and clears them again.
 * The one-argument constructor searches the whole window through its decor view. Each lookup
 * throws if an id is missing or has another view type, so the layout must contain all four views.
 * unbind() may run only once: it drops the target before nulling the fields, so a second call
 * throws.
 */
package com.sl.animalquarantine.ui.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

/**
 * Binds the update screen's views into the activity's fields, and clears them again in unbind().
 */
public class UpdateActivity_ViewBinding implements Unbinder {
    private UpdateActivity target;

    @UiThread
    public UpdateActivity_ViewBinding(UpdateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateActivity_ViewBinding(UpdateActivity target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'mListView'", ListView.class);
        target.bt = Utils.findRequiredViewAsType(source, R.id.bt_update, "field 'bt'", Button.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_update_version, "field 'tvVersion'", TextView.class);
        target.bt_cancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.bt = null;
        target.tvVersion = null;
        target.bt_cancel = null;
    }
}
