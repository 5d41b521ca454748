/*
 * ButterKnife binding for TransferMenuActivity. The constructor looks up the title text view and
 * both image buttons in the source view, which defaults to the window's decor view, and assigns
 * them to the activity's fields. The lookup fails if a required view is missing or has the wrong
 * type. unbind clears those fields and the target reference, so a second call throws
 * IllegalStateException.
 */
package com.sl.animalquarantine.ui.transfer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class TransferMenuActivity_ViewBinding implements Unbinder {
    private TransferMenuActivity target;

    @UiThread
    public TransferMenuActivity_ViewBinding(TransferMenuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferMenuActivity_ViewBinding(TransferMenuActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.ibMakeSure = Utils.findRequiredViewAsType(source, R.id.ib_make_sure, "field 'ibMakeSure'", ImageView.class);
        target.ibListClass = Utils.findRequiredViewAsType(source, R.id.ib_list_class, "field 'ibListClass'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferMenuActivity target = this.target;
        // The target is nulled before the fields, so this check makes repeated unbind calls fail
        // fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.ibMakeSure = null;
        target.ibListClass = null;
    }
}
