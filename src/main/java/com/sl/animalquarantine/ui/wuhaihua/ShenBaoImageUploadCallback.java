/*
 * Uploads photos one at a time in a chain. Each success appends the returned key to
 * fragment.photos and starts the next index. The last success appends without a trailing comma and
 * posts message 0 to submit. An error hides progress, shows a toast and starts no further upload.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import com.sl.animalquarantine.qiniu.QiniuUploader;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

class ShenBaoImageUploadCallback implements QiniuUploader.UploadCallback {
	private final WhhShenBaoFragment fragment;
	private final int index;

	ShenBaoImageUploadCallback(WhhShenBaoFragment fragment, int index) {
		this.fragment = fragment;
		this.index = index;
	}

	@Override
	public void onSuccess(String key) {
		LogUtil.log("asd", "complete: " + key);
		// For example, with 3 paths, indexes 0 and 1 add "k0," and "k1," and index 2 adds "k2",
		// giving "k0,k1,k2".
		if (index == fragment.photoPaths.size() - 1) {
			fragment.photos += key;
			fragment.handler.sendEmptyMessage(0);
		} else {
			fragment.photos += key + ",";
			fragment.uploadPhoto(index + 1);
		}
	}

	@Override
	public void onError(String error) {
		fragment.dismissProgress();
		ToastUtil.showToast("上传图片失败,请检查网络");
	}
}
