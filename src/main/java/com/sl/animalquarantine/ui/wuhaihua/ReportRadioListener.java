package com.sl.animalquarantine.ui.wuhaihua;

import android.graphics.Color;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.sl.animalquarantine_js.R;

/**
 * Insured or not: each switch clears the chosen policy and its limit. Without insurance the
 * field is a picker; with it the policy is picked from the list when a farm is known (FARMID),
 * otherwise typed in.
 */
class ReportRadioListener implements RadioGroup.OnCheckedChangeListener {
    private final WhhReportActivity activity;

    ReportRadioListener(WhhReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Everything tied to a policy is cleared on each switch, so a choice made under the other
        // option is never submitted with this one.
        activity.remainCount = 0;
        activity.insCode = "";
        activity.formDataId = "";
        activity.insurType = "";
        activity.reportType = null;
        activity.etWuBaodanhao.setText("");
        if (checkedId == R.id.rb_wuhaihua_no) {
            activity.tvWuBaodan.setText("动物种类：");
            activity.ivWuhaihuaDrop.setVisibility(View.VISIBLE);
            // Not focusable, so the user cannot type here; the field is only filled by code.
            activity.etWuBaodanhao.setFocusable(false);
            activity.etWuBaodanhao.setFocusableInTouchMode(false);
        } else if (checkedId == R.id.rb_wuhaihua_on) {
            activity.tvWuBaodan.setText("保单号：");
            // The picker needs a known farm; an empty FARMID falls back to typing the policy
            // number by hand.
            if (!TextUtils.isEmpty(activity.preferenceHelper.getString("FARMID", ""))) {
                activity.ivWuhaihuaDrop.setVisibility(View.VISIBLE);
                activity.etWuBaodanhao.setFocusable(false);
                activity.etWuBaodanhao.setFocusableInTouchMode(false);
            } else {
                activity.ivWuhaihuaDrop.setVisibility(View.GONE);
                activity.etWuBaodanhao.setFocusable(true);
                activity.etWuBaodanhao.setFocusableInTouchMode(true);
                activity.etWuBaodanhao.setTextColor(Color.RED);
            }
        }
    }
}
