/*
 * Looks up each view of the report screen by id and stores it in the matching WhhReportActivity
 * field, then clears those fields again on unbind. The one-argument constructor searches the
 * window's decor view, while the two-argument one searches any given view. Each lookup needs the
 * view to exist and to have the expected class.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class WhhReportActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks bindings that have already been
     * released.
     */
    private WhhReportActivity target;

    @UiThread
    public WhhReportActivity_ViewBinding(WhhReportActivity target) {
        // Uses the activity's decor view as the root, so any view in the window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WhhReportActivity_ViewBinding(WhhReportActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another class, and
        // names the field through the description string in its message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.rbWuhaihuaNo = Utils.findRequiredViewAsType(source, R.id.rb_wuhaihua_no, "field 'rbWuhaihuaNo'", RadioButton.class);
        target.rbWuhaihuaOn = Utils.findRequiredViewAsType(source, R.id.rb_wuhaihua_on, "field 'rbWuhaihuaOn'", RadioButton.class);
        target.rgWuhaihua = Utils.findRequiredViewAsType(source, R.id.rg_wuhaihua, "field 'rgWuhaihua'", RadioGroup.class);
        target.etWuDwzl = Utils.findRequiredViewAsType(source, R.id.et_wu_dwzl, "field 'etWuDwzl'", TextView.class);
        target.ivWuhaihuaDropDwzl = Utils.findRequiredViewAsType(source, R.id.iv_wuhaihua_drop_dwzl, "field 'ivWuhaihuaDropDwzl'", ImageView.class);
        target.tvWuBaodan = Utils.findRequiredViewAsType(source, R.id.tv_wu_baodan, "field 'tvWuBaodan'", TextView.class);
        target.etWuBaodanhao = Utils.findRequiredViewAsType(source, R.id.et_wu_baodanhao, "field 'etWuBaodanhao'", EditText.class);
        target.ivWuhaihuaDrop = Utils.findRequiredViewAsType(source, R.id.iv_wuhaihua_drop, "field 'ivWuhaihuaDrop'", ImageView.class);
        target.llWu = Utils.findRequiredViewAsType(source, R.id.ll_wu, "field 'llWu'", LinearLayout.class);
        target.etWuJg = Utils.findRequiredViewAsType(source, R.id.et_wu_jg, "field 'etWuJg'", TextView.class);
        target.llCkjg = Utils.findRequiredViewAsType(source, R.id.ll_ckjg, "field 'llCkjg'", LinearLayout.class);
        target.etWuNum = Utils.findRequiredViewAsType(source, R.id.et_wu_num, "field 'etWuNum'", EditText.class);
        target.etWuLinkman = Utils.findRequiredViewAsType(source, R.id.et_wu_linkman, "field 'etWuLinkman'", EditText.class);
        target.etWuPhone = Utils.findRequiredViewAsType(source, R.id.et_wu_phone, "field 'etWuPhone'", EditText.class);
        target.etWuBeizhu = Utils.findRequiredViewAsType(source, R.id.et_wu_beizhu, "field 'etWuBeizhu'", EditText.class);
        target.imgPhotoWu = Utils.findRequiredViewAsType(source, R.id.img_photo_wu, "field 'imgPhotoWu'", ImageView.class);
        target.llWuhaihua = Utils.findRequiredViewAsType(source, R.id.ll_wuhaihua, "field 'llWuhaihua'", LinearLayout.class);
        target.btWuhaihua = Utils.findRequiredViewAsType(source, R.id.bt_wuhaihua, "field 'btWuhaihua'", Button.class);
        target.tvWhhPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_whh_photo_num, "field 'tvWhhPhotoNum'", TextView.class);
        target.lineSyyang = Utils.findRequiredViewAsType(source, R.id.line_syyang, "field 'lineSyyang'", ImageView.class);
        target.etWuSiyang = Utils.findRequiredViewAsType(source, R.id.et_wu_siyang, "field 'etWuSiyang'", TextView.class);
        target.llWuFpd = Utils.findRequiredViewAsType(source, R.id.ll_wu_fpd, "field 'llWuFpd'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WhhReportActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing anything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later unbind fails at the
        // check above.
        this.target = null;

        // Every bound field is nulled so the activity no longer holds its views after unbinding.
        target.toolbar = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.rbWuhaihuaNo = null;
        target.rbWuhaihuaOn = null;
        target.rgWuhaihua = null;
        target.etWuDwzl = null;
        target.ivWuhaihuaDropDwzl = null;
        target.tvWuBaodan = null;
        target.etWuBaodanhao = null;
        target.ivWuhaihuaDrop = null;
        target.llWu = null;
        target.etWuJg = null;
        target.llCkjg = null;
        target.etWuNum = null;
        target.etWuLinkman = null;
        target.etWuPhone = null;
        target.etWuBeizhu = null;
        target.imgPhotoWu = null;
        target.llWuhaihua = null;
        target.btWuhaihua = null;
        target.tvWhhPhotoNum = null;
        target.lineSyyang = null;
        target.etWuSiyang = null;
        target.llWuFpd = null;
    }
}
