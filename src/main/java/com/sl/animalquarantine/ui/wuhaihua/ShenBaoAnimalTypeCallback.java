/*
 * Parses the animal-type response with Gson into AnimalTypeBean and stores its data list on the
 * fragment as animalTypes, replacing any earlier list. onFailure does nothing, so on a failed
 * request animalTypes keeps its previous value.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.AnimalTypeBean;
import com.sl.animalquarantine.util.HttpHelper;
import com.sl.animalquarantine.util.LogUtil;

import java.io.IOException;

import okhttp3.Request;

class ShenBaoAnimalTypeCallback implements HttpHelper.ResultListener {
	private final WhhShenBaoFragment fragment;

	ShenBaoAnimalTypeCallback(WhhShenBaoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(String result) throws Exception {
		LogUtil.log("qwe", result);
		Gson gson = new Gson();
		AnimalTypeBean animalTypeBean = gson.fromJson(result, AnimalTypeBean.class);
		fragment.animalTypes = animalTypeBean.getData();
	}

	@Override
	public void onFailure(Request request, IOException e) {
	}
}
