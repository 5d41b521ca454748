/*
 * Receives the result of the edit-record request sent by SiYangManagerActivity.submitEdit. Each
 * path first hides the progress dialog. An error toasts its message and a null result toasts a
 * bare network hint. A result without the error flag toasts success, hides the keyboard for the
 * quantity field and finishes the activity.
 */
package com.sl.animalquarantine.ui.assign;

import com.sl.animalquarantine.util.KeyboardUtil;
import com.sl.animalquarantine.bean.result.ResultBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class EditRecordSubscriber extends Subscriber<ResultBean> {
	final SiYangManagerActivity activity;

	EditRecordSubscriber(SiYangManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompleted() {

	}

	@Override
	public void onError(Throwable e) {
		activity.dismissProgressDialog();
		ToastUtil.showToast("请检查网络:"+e.getMessage());
	}

	@Override
	public void onNext(ResultBean createRecordResultBean) {
		activity.dismissProgressDialog();
		if (createRecordResultBean != null) {
			LogUtil.log(activity.TAG, activity.gson.toJson(createRecordResultBean));
			// A result with the error flag is only logged, with no toast, so the user stays on the
			// form.
			if (!createRecordResultBean.isIsError()) {
				ToastUtil.showToast("提交成功");
				KeyboardUtil.setKeyboardShown(activity.etSiyangNumber, false);
				activity.finish();
			}
		} else {
			ToastUtil.showToast("请检查网络:");
		}
	}
}
