/*
 * Implements two-tap range selection over one group's list of codes in ExpandableEarmarkAdapter.
 * The first tap marks one item, stores its index in selectedGroup and its group in selectedChild,
 * and sets checkable to show that a start is pending. A second tap in the same group marks every
 * item between the two indices inclusive and clears checkable. The clicked list's adapter
 * refreshes at once, and an empty message goes to the owner's handler after 50 ms.
 */
package com.sl.animalquarantine.ui.assign;

import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;

import com.sl.animalquarantine.bean.OneCodeBean;

import java.util.List;

class CodeRangeSelectListener implements android.widget.AdapterView.OnItemClickListener {
	final ExpandableEarmarkAdapter owner;
	final int position;

	CodeRangeSelectListener(ExpandableEarmarkAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
		// If no start is pending and the tapped item is already selected, both inner tests fail
		// and the click only triggers the refreshes below.
		if (owner.checkable || ((List<OneCodeBean>) owner.childItems.get(position)).get(i).isSelect) {
			if (owner.checkable) {
				if (owner.selectedChild == position) {
					owner.checkable = false;
					for (int m = 0; m <= ((List<OneCodeBean>) owner.childItems.get(position)).size(); m++) {
						// Example: start at 5, second tap at 2, so selectedGroup 5 > i 2 and items
						// 2 through 5 are marked. The reverse order takes the next test. Tapping
						// the start item again marks nothing new but still ends the range.
						if (owner.selectedGroup > i) {
							if (m >= i && m <= owner.selectedGroup) {
								((List<OneCodeBean>) owner.childItems.get(position)).get(m).isSelect = true;
							}
						}
						if (owner.selectedGroup < i) {
							if (m <= i && m >= owner.selectedGroup) {
								((List<OneCodeBean>) owner.childItems.get(position)).get(m).isSelect = true;
							}
						}
					}
				} else {
					((List<OneCodeBean>) owner.childItems.get(position)).get(i).isSelect = true;
					// A pending start in a different group is dropped here, though its item stays
					// marked, and this tap becomes the new start.
					owner.selectedGroup = i;
					owner.selectedChild = position;
					owner.checkable = true;
				}
			}
		} else {
			((List<OneCodeBean>) owner.childItems.get(position)).get(i).isSelect = true;
			owner.selectedGroup = i;
			owner.selectedChild = position;
			owner.checkable = true;
		}
		((BaseAdapter) adapterView.getAdapter()).notifyDataSetChanged();
		owner.handler.sendMessageDelayed(new Message(), 50);
	}
}
