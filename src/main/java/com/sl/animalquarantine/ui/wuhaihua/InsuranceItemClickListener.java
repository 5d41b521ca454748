/*
 * Applies a tapped policy from the fragment's baoDanItems. It shows the policy's code in red in
 * etWuBaodanhao, or "--" when the code is null or empty. It copies the code, quantity, form id,
 * insurance type and animal type into fragment fields, then closes the popup.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

class InsuranceItemClickListener implements AdapterView.OnItemClickListener {
	private final WhhShenBaoFragment fragment;

	InsuranceItemClickListener(WhhShenBaoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(fragment.baoDanItems.get(position).getInsuranceCode()!=null && fragment.baoDanItems.get(position).getInsuranceCode().length()>0) {
			fragment.etWuBaodanhao.setText(fragment.baoDanItems.get(position).getInsuranceCode());
		}else{
			fragment.etWuBaodanhao.setText("--");
		}
		// insCode receives the raw code even when the field shows "--", so it can be null or
		// empty.
		fragment.insCode = fragment.baoDanItems.get(position).getInsuranceCode();
		// The quantity is narrowed with an int cast; a fractional value such as 12.7 would become
		// 12.
		fragment.maxQty = (int) fragment.baoDanItems.get(position).getQty();
		fragment.formDataId = fragment.baoDanItems.get(position).getFormDataId();
		fragment.insurType = fragment.baoDanItems.get(position).getInsurType()+"";
		fragment.animalType = fragment.baoDanItems.get(position).getAnimalType()+"";
		fragment.etWuBaodanhao.setTextColor(Color.RED);
		fragment.popupWindow.dismiss();
	}

}
