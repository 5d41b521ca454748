/*
 * Handles the submit response. A parsed ResultPublic with isIsError() false posts message 1 to the
 * fragment handler. Otherwise progress is dismissed and a toast shows the server message, or a
 * network hint when parsing gave null. A transport failure also shows a toast and dismisses
 * progress.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.ResultPublic;
import com.sl.animalquarantine.util.HttpHelper;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import java.io.IOException;

import okhttp3.Request;

class SubmitResultCallback implements HttpHelper.ResultListener {
	private final WhhShenBaoFragment fragment;

	SubmitResultCallback(WhhShenBaoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(String json) throws Exception {
		LogUtil.log("qwe", json);
		Gson gson = new Gson();
		ResultPublic resultPublic = gson.fromJson(json, ResultPublic.class);
		if (resultPublic != null && !resultPublic.isIsError()) {
			// Success is routed through the handler, so the finishing steps run in
			// ReportResultHandler on its thread.
			fragment.handler.sendEmptyMessage(1);
		} else {
			fragment.dismissProgress();
			ToastUtil.showToast(resultPublic != null ? resultPublic.getMessage() : "请检查网络");
		}
	}

	@Override
	public void onFailure(Request request, IOException e) {
		ToastUtil.showToast("请检查网络");
		fragment.dismissProgress();
	}
}
