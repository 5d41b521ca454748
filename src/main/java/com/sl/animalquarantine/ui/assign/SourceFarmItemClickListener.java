/*
 * Handles a choice in the source farm popup: it closes the popup, shows the chosen name and sets
 * sourceFarmId from the first farmList entry with that name.
 */
package com.sl.animalquarantine.ui.assign;

import android.view.View;

import com.annimon.stream.Stream;

import com.sl.animalquarantine.util.PickerPopup;

import java.util.List;

class SourceFarmItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final SiYangManagerActivity activity;
	final List<String> farmNames;

	SourceFarmItemClickListener(SiYangManagerActivity activity, List<String> farmNames) {
		this.activity = activity;
		this.farmNames = farmNames;
	}

	@Override
	public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int position, long rowId) {
		PickerPopup.getInstance().dismiss();
		activity.tvSiyangEar.setText(farmNames.get(position));
		// The lookup matches by name, so with duplicate names the earliest entry's ID is used.
		// farmNames must match the current farmList, or get() finds nothing and throws.
		activity.sourceFarmId = Stream.of(activity.farmList).filter(bean -> bean.getSourceFarmName().equals(farmNames.get(position))).findFirst().get().getSourceFarmID();
	}
}
