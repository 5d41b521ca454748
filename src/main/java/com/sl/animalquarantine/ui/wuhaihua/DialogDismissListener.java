/*
 * Dialog button handler whose onClick only dismisses the dialog that fired it.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
	private final WhhShenBaoFragment fragment;

	DialogDismissListener(WhhShenBaoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
