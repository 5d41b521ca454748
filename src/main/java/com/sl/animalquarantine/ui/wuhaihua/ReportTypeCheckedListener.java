/*
 * Switches the policy row between two modes when the report-type radio changes, and each change
 * resets maxQty and clears etWuBaodanhao. In the rb_wuhaihua_no mode the field is non-focusable
 * and the drop icon is shown. In the rb_wuhaihua_on mode the field is a picker only when a FARMID
 * is stored; otherwise it becomes an editable red text field with the icon hidden.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.graphics.Color;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine_js.R;

class ReportTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
	private final WhhShenBaoFragment fragment;

	ReportTypeCheckedListener(WhhShenBaoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(RadioGroup rg, @IdRes int arg1) {
		switch (arg1) {
			case R.id.rb_wuhaihua_no:
				fragment.maxQty = 0;
				fragment.tvWuBaodan.setText("动物种类：");
				fragment.etWuBaodanhao.setText("");
				fragment.iv.setVisibility(View.VISIBLE);
				fragment.etWuBaodanhao.setFocusable(false);
				fragment.etWuBaodanhao.setFocusableInTouchMode(false);
				break;
			case R.id.rb_wuhaihua_on:
				fragment.maxQty = 0;
				fragment.tvWuBaodan.setText("保单号：");
				fragment.etWuBaodanhao.setText("");
				// FARMID is read with "" as its default, so an absent value counts as empty. Any
				// non-empty value keeps the non-focusable picker; otherwise the field takes typed
				// input.
				if (!TextUtils.isEmpty(SpUtil.getInstance(fragment.getActivity()).getString("FARMID", ""))) {
					fragment.iv.setVisibility(View.VISIBLE);
					fragment.etWuBaodanhao.setFocusable(false);
					fragment.etWuBaodanhao.setFocusableInTouchMode(false);
				} else {
					fragment.iv.setVisibility(View.GONE);
					fragment.etWuBaodanhao.setFocusable(true);
					fragment.etWuBaodanhao.setFocusableInTouchMode(true);
					fragment.etWuBaodanhao.setTextColor(Color.RED);
				}
				break;
		}
	}
}
