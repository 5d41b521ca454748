/*
 * Runs the last two report steps on the handler's thread. Message 0, sent after the final photo
 * upload, submits the form with fragment.photos. Message 1, sent on a successful submit, hides
 * progress, shows a toast and finishes the activity. Other codes are ignored.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.os.Handler;
import android.os.Message;

import com.sl.animalquarantine.util.ToastUtil;

class ReportResultHandler extends Handler {
	private final WhhShenBaoFragment fragment;

	ReportResultHandler(WhhShenBaoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 0:
				fragment.submitData(fragment.photos);
				break;
			case 1:
				fragment.dismissProgress();
				ToastUtil.showToast("申报成功");
				fragment.getActivity().finish();
				break;
		}
	}
}
