/*
 * Fills AddAnimalHzActivity's view fields by finding each id under a root view and casting it to
 * the expected widget type, then clears them again on unbind. The one-argument constructor uses
 * the window's decor view as the root and delegates to the two-argument one, which does the
 * lookups. unbind works once; a second call throws because the stored target has already been
 * nulled.
 */
package com.sl.animalquarantine.ui.huozhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class AddAnimalHzActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. A null value here marks the bindings as already cleared.
     */
    private AddAnimalHzActivity target;

    @UiThread
    public AddAnimalHzActivity_ViewBinding(AddAnimalHzActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAnimalHzActivity_ViewBinding(AddAnimalHzActivity target, View source) {
        this.target = target;

        // Each lookup is required. A missing id or a wrong widget type fails at bind time, and the
        // quoted field name identifies which binding failed.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.rbHz1 = Utils.findRequiredViewAsType(source, R.id.rb_hz_1, "field 'rbHz1'", RadioButton.class);
        target.rbHz2 = Utils.findRequiredViewAsType(source, R.id.rb_hz_2, "field 'rbHz2'", RadioButton.class);
        target.rgHz = Utils.findRequiredViewAsType(source, R.id.rg_hz, "field 'rgHz'", RadioGroup.class);
        target.etHzAddName = Utils.findRequiredViewAsType(source, R.id.et_hz_add_name, "field 'etHzAddName'", EditText.class);
        target.etHzAddPhone = Utils.findRequiredViewAsType(source, R.id.et_hz_add_phone, "field 'etHzAddPhone'", EditText.class);
        target.tvHzCardPre = Utils.findRequiredViewAsType(source, R.id.tv_hz_card_pre, "field 'tvHzCardPre'", TextView.class);
        target.etHzAddCard = Utils.findRequiredViewAsType(source, R.id.et_hz_add_card, "field 'etHzAddCard'", EditText.class);
        target.btHzAdd = Utils.findRequiredViewAsType(source, R.id.bt_hz_add, "field 'btHzAdd'", Button.class);
        target.ivAddHzScan = Utils.findRequiredViewAsType(source, R.id.iv_add_hz_scan, "field 'ivAddHzScan'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAnimalHzActivity target = this.target;
        // Reading and nulling the target first makes any repeated unbind call fail with
        // IllegalStateException instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the activity from keeping references to its views after
        // unbinding.
        target.toolbar = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.rbHz1 = null;
        target.rbHz2 = null;
        target.rgHz = null;
        target.etHzAddName = null;
        target.etHzAddPhone = null;
        target.tvHzCardPre = null;
        target.etHzAddCard = null;
        target.btHzAdd = null;
        target.ivAddHzScan = null;
    }
}
