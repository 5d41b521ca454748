/*
 * A Handler that, for every message and regardless of its contents, makes the ear mark activity's
 * adapter refresh its rows.
 */
package com.sl.animalquarantine.ui.assign;

import android.os.Handler;
import android.os.Message;

class ChoiceEarMarkHandler extends Handler {
	final ChoiceEarMarkActivity activity;

	ChoiceEarMarkHandler(ChoiceEarMarkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.earMarkAdapter.notifyDataSetChanged();
	}
}
