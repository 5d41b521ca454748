/*
 * Switches the ear source between the two radio options of SiYangManagerActivity, keeping
 * sourceFarmId, isFromOtherPlace and the source text view in step.
 */
package com.sl.animalquarantine.ui.assign;

import android.widget.RadioGroup;

import com.sl.animalquarantine_js.R;

class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final SiYangManagerActivity activity;

	RadioCheckedListener(SiYangManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int i) {
		// The first option clears the source, sets flag 0 and enables the picker, so submitting
		// needs a farm to be picked. Any other option uses the activity's own bigFarmId with flag
		// 1 and locks the picker.
		if (i == R.id.rb_siyang_1) {
			activity.sourceFarmId = "";
			activity.isFromOtherPlace = 0;
			activity.tvSiyangEar.setText("请选择");
			activity.tvSiyangEar.setEnabled(true);
		} else {
			activity.isFromOtherPlace = 1;
			activity.sourceFarmId = activity.bigFarmId;
			activity.tvSiyangEar.setText(activity.preferenceHelper.getString("ObjName", ""));
			activity.tvSiyangEar.setEnabled(false);
		}
	}
}
