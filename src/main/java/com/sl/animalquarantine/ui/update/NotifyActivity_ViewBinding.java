/*
 * ButterKnife binding for NotifyActivity. It looks up the title text view, the MaxHeightListView
 * for the entries and the tvNotify view in the source view, which defaults to the decor view, and
 * assigns them to the activity's fields. unbind nulls the target first and then those fields, so
 * calling it again finds the target null and throws IllegalStateException.
 */
package com.sl.animalquarantine.ui.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.view.MaxHeightListView;
import com.sl.animalquarantine_js.R;

public class NotifyActivity_ViewBinding implements Unbinder {
    private NotifyActivity target;

    @UiThread
    public NotifyActivity_ViewBinding(NotifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotifyActivity_ViewBinding(NotifyActivity target, View source) {
        this.target = target;

        target.tvNotifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_notify_title, "field 'tvNotifyTitle'", TextView.class);
        // The list view is found under the id tv_notify_content, matching the @BindView on
        // mListView.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.tv_notify_content, "field 'mListView'", MaxHeightListView.class);
        target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNotifyTitle = null;
        target.mListView = null;
        target.tvNotify = null;
    }
}
