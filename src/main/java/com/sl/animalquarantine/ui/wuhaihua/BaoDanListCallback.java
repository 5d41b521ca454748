/*
 * Parses the policy-list response into BaoDanListBean and stores the whole list on the fragment as
 * baoDanData. It appends to baoDanItems each entry whose animal type, as text, equals the
 * fragment's animalType, and shows ll only when at least one entry matched.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.view.View;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.BaoDanListBean;
import com.sl.animalquarantine.util.HttpHelper;
import com.sl.animalquarantine.util.LogUtil;

import java.io.IOException;

import okhttp3.Request;

class BaoDanListCallback implements HttpHelper.ResultListener {
	private final WhhShenBaoFragment fragment;

	BaoDanListCallback(WhhShenBaoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(String result) throws Exception {
		LogUtil.log("qwe", result);
		Gson gson = new Gson();
		BaoDanListBean baodanListBean = gson.fromJson(result, BaoDanListBean.class);
		fragment.baoDanData = baodanListBean.getData();
		if(fragment.baoDanData!=null && fragment.baoDanData.size()>0) {
			for (BaoDanListBean.DataBean dataBean : fragment.baoDanData) {
				if ((dataBean.getAnimalType() + "").equals(fragment.animalType)) {
					// Entries are appended rather than replaced, so anything already in
					// baoDanItems stays.
					fragment.baoDanItems.add(dataBean);
				}
			}
			// This runs only for non-empty data; on null or empty data ll keeps its current
			// visibility.
			fragment.ll.setVisibility(fragment.baoDanItems.size()==0?View.GONE:View.VISIBLE);
		}
	}

	@Override
	public void onFailure(Request request, IOException e) {
	}
}
