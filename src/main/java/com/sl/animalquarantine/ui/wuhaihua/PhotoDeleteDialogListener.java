/*
 * Confirm handler for removing a photo. It removes the item at position from the shared list. It
 * then resizes the grid so each remaining photo gets one 80dp column in a single row, and
 * refreshes the fragment's gridAdapter.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.widget.GridView;
import android.widget.RelativeLayout;

import java.util.List;

class PhotoDeleteDialogListener implements DialogInterface.OnClickListener {
	private final WhhShenBaoFragment fragment;
	private final List list;
	private final int position;
	private final GridView gridView;

	PhotoDeleteDialogListener(WhhShenBaoFragment fragment, List list, int position, GridView gridView) {
		this.fragment = fragment;
		this.list = list;
		this.position = position;
		this.gridView = gridView;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// List.remove(int) throws if position is no longer inside the list when the dialog is
		// confirmed.
		list.remove(position);
		dialog.dismiss();
		DisplayMetrics dm = new DisplayMetrics();
		fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		float density = dm.density;
		// Width in pixels is 80dp per photo times the density; for example, 3 photos at density
		// 2.0 give 80*3*2 = 480px. An empty list gives 0.
		int allWidth = (int) (80 * list.size() * density);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(allWidth, RelativeLayout.LayoutParams.FILL_PARENT);
		gridView.setLayoutParams(params);
		gridView.setColumnWidth((int) (80 * density));
		gridView.setHorizontalSpacing(15);
		gridView.setStretchMode(GridView.NO_STRETCH);
		// One column per photo keeps every photo on one row, matching the width set above.
		gridView.setNumColumns(list.size());
		fragment.gridAdapter.notifyDataSetChanged();
	}
}
