/*
 * On a tap in the activity's shared popup list, copies the tapped adapter item's toString() into
 * etWuJg and closes the popup.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.view.View;
import android.widget.AdapterView;

class CompanyItemClickListener implements AdapterView.OnItemClickListener {
	private final WhhReportActivity activity;

	CompanyItemClickListener(WhhReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.etWuJg.setText(activity.listView.getAdapter().getItem(position).toString());
		activity.popupWindow.dismiss();
	}

}
