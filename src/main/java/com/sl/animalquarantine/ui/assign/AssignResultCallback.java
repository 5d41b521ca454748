/*
 * Handles the reply to an assignment request. Every outcome first hides the loading indicator. A
 * transport failure shows a network-check toast. A non-null body is logged as JSON; if it carries
 * the error flag, the server's message is shown, otherwise a success toast is shown and the host
 * activity is closed.
 */
package com.sl.animalquarantine.ui.assign;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssignResultCallback implements Callback<ResultPublic> {
	final android.app.Activity activity;

	AssignResultCallback(android.app.Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Call<ResultPublic> call, Throwable t) {
		ToastUtil.dismissLoading();
		ToastUtil.showToast("请检查网络");
	}

	@Override
	public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
		ToastUtil.dismissLoading();
		// A null body, as Retrofit gives for a non-2xx status, shows no message at all; only the
		// indicator is dismissed.
		if (response.body() != null) {
			LogUtil.log("tag_kang",new Gson().toJson(response.body()));
			if (response.body().isIsError()) {
				ToastUtil.showToast(response.body().getMessage());
			} else {
				ToastUtil.showToast("分配成功");
				activity.finish();
			}
		}
	}
}
