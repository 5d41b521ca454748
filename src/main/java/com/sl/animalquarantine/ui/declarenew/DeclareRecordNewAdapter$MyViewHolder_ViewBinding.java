/*
 * Looks up each view of a declaration record row by its id and stores it in the matching field of
 * the row holder, then clears those fields again on request. The constructor fills every field
 * from the source view, and unbind nulls the same fields and drops its reference to the holder.
 * Because the reference is gone after the first call, unbind can succeed only once per binding
 * object.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class DeclareRecordNewAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private DeclareRecordNewAdapter.MyViewHolder target;

    @UiThread
    public DeclareRecordNewAdapter$MyViewHolder_ViewBinding(DeclareRecordNewAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife throws if the id is missing or the view cannot be
        // cast to the given class, and the quoted field description goes into that error message.
        // The four layout fields are cast as LinearLayout and every other field as TextView,
        // including the ones whose names start with "et".
        target.tvItemDrHz = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_hz, "field 'tvItemDrHz'", TextView.class);
        target.tvfarmer = Utils.findRequiredViewAsType(source, R.id.tv_item_declare_farmer, "field 'tvfarmer'", TextView.class);
        target.tvItemDrNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_number, "field 'tvItemDrNumber'", TextView.class);
        target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
        target.tvBatchGroupCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_group_code, "field 'tvBatchGroupCode'", TextView.class);
        target.tvDeclareNumber = Utils.findRequiredViewAsType(source, R.id.tv_declare_number, "field 'tvDeclareNumber'", TextView.class);
        target.llId = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'llId'", LinearLayout.class);
        target.tvItemDrDwzl = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_dwzl, "field 'tvItemDrDwzl'", TextView.class);
        target.tvEffectType = Utils.findRequiredViewAsType(source, R.id.tv_effect_type, "field 'tvEffectType'", TextView.class);
        target.etItemTargetAddress = Utils.findRequiredViewAsType(source, R.id.et_item_target_address, "field 'etItemTargetAddress'", TextView.class);
        target.etItemTargetTime = Utils.findRequiredViewAsType(source, R.id.et_item_target_time, "field 'etItemTargetTime'", TextView.class);
        target.llQyd = Utils.findRequiredViewAsType(source, R.id.ll_qyd, "field 'llQyd'", LinearLayout.class);
        target.tvItemDrBj = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_bj, "field 'tvItemDrBj'", TextView.class);
        target.tvItemDrCopy = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_copy, "field 'tvItemDrCopy'", TextView.class);
        target.tvItemDrUpload = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_upload, "field 'tvItemDrUpload'", TextView.class);
        target.tvItemBH = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_bh, "field 'tvItemBH'", TextView.class);
        target.etItemTargetAddressEnd = Utils.findRequiredViewAsType(source, R.id.et_item_target_address_end, "field 'etItemTargetAddressEnd'", TextView.class);
        target.lilaNumber = Utils.findRequiredViewAsType(source, R.id.lila_number, "field 'lilaNumber'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Keeps the holder in a local variable before the field is cleared, so the nulling below
        // can still reach it.
        DeclareRecordNewAdapter.MyViewHolder target = this.target;
        // A repeated call finds the field already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so the holder holds no view references after
        // unbinding.
        target.tvItemDrHz = null;
        target.tvfarmer = null;
        target.tvItemDrNumber = null;
        target.llBatch = null;
        target.tvBatchGroupCode = null;
        target.tvDeclareNumber = null;
        target.llId = null;
        target.tvItemDrDwzl = null;
        target.tvEffectType = null;
        target.etItemTargetAddress = null;
        target.etItemTargetTime = null;
        target.llQyd = null;
        target.tvItemDrBj = null;
        target.tvItemDrCopy = null;
        target.tvItemDrUpload = null;
        target.tvItemBH = null;
        target.etItemTargetAddressEnd = null;
        target.lilaNumber = null;
    }
}
