/*
 * Handles the ear mark query reply for ChoiceEarMarkActivity. The loading indicator is hidden on
 * every outcome. A transport failure or an empty body shows a network-check toast. A non-null body
 * is logged as JSON and passed, with the activity, to ChoiceEarMarkActivity.onQueryResult.
 */
package com.sl.animalquarantine.ui.assign;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.QuareEarmarkBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class QuareEarmarkCallback implements Callback<QuareEarmarkBean> {
	final ChoiceEarMarkActivity activity;

	QuareEarmarkCallback(ChoiceEarMarkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Call<QuareEarmarkBean> call, Throwable t) {
		ToastUtil.dismissLoading();
		ToastUtil.showToast("请检查网络");
	}

	@Override
	public void onResponse(Call<QuareEarmarkBean> call, Response<QuareEarmarkBean> response) {
		ToastUtil.dismissLoading();
		if (response.body() != null) {
			LogUtil.log("tag_kang",new Gson().toJson(response.body()));
			ChoiceEarMarkActivity.onQueryResult(activity, response);
		} else {
			ToastUtil.showToast("请检查网络");
		}
	}
}
