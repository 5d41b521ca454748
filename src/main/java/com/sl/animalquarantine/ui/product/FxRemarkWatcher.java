/*
 * Turns the typed count into a remark suffix kept in extraRemark, then rewrites the activity's
 * tvFxBz remark so it carries one such suffix, adding a fixed closing sentence when
 * certificateType is 4.
 */
package com.sl.animalquarantine.ui.product;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class FxRemarkWatcher implements TextWatcher {
    final ProductDeclareActivity activity;

    FxRemarkWatcher(ProductDeclareActivity productDeclareActivity) {
        this.activity = productDeclareActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(editable.toString())) {
            activity.extraRemark = "";
        } else {
            activity.extraRemark = "头只数:" + editable.toString();
        }
        // Keeps only the text before the first 头只数 marker and appends a space plus the new suffix;
        // for example "abc 头只数:3" with input 5 becomes "abc  头只数:5".
        activity.tvFxBz.setText(TextUtils.isEmpty(activity.tvFxBz.getText().toString()) ? activity.extraRemark : activity.tvFxBz.getText().toString().split("头只数")[0] + " " + activity.extraRemark);

        if (activity.certificateType == 4) {
            if (TextUtils.isEmpty(activity.tvFxBz.getText().toString().trim())) {
                activity.tvFxBz.setText("本检疫证二十四小时内到达有效。");
            } else {
                // The sentence is appended after two spaces only when the trimmed remark does not
                // already end with it, so repeated edits do not stack copies.
                if (!activity.tvFxBz.getText().toString().trim().endsWith("本检疫证二十四小时内到达有效。")) {
                    String str = activity.tvFxBz.getText().toString().trim() + "  本检疫证二十四小时内到达有效。";
                    activity.tvFxBz.setText(str);
                }
            }
        }
    }
}
