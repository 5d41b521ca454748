/*
 * Receives the source farm list requested by SiYangManagerActivity.loadFarmList and stores it in
 * the activity's farmList, which the ear source picker reads later. On success the data is written
 * back to JSON and parsed with FarmDataBeanListToken into DataBean objects. One extra entry built
 * from the activity's bigFarmId and the stored ObjName preference is then appended. Failures hide
 * the dialog and show a network toast.
 */
package com.sl.animalquarantine.ui.assign;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.GetSoureFarmListResult;
import com.sl.animalquarantine.bean.result.ResultBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class FarmListSubscriber extends Subscriber<ResultBean> {
	final SiYangManagerActivity activity;

	FarmListSubscriber(SiYangManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompleted() {

	}

	@Override
	public void onError(Throwable e) {
		activity.dismissProgressDialog();
		ToastUtil.showToast("请检查网络:" + e.getMessage());
	}

	@Override
	public void onNext(ResultBean farmListResultResultBean) {
		activity.dismissProgressDialog();
		if (farmListResultResultBean != null) {
			LogUtil.log(activity.TAG, activity.gson.toJson(farmListResultResultBean));
			if (!farmListResultResultBean.isIsError()) {
				// The JSON round trip turns the data from getData into typed DataBean objects. The
				// result replaces farmList rather than adding to it.
				activity.farmList = new Gson().fromJson(new Gson().toJson(farmListResultResultBean.getData()), new FarmDataBeanListToken(this).getType());
				// This appended entry puts the user's own farm, named by the ObjName preference,
				// into the picker list.
				activity.farmList.add(new GetSoureFarmListResult.DataBean(activity.bigFarmId, activity.preferenceHelper.getString("ObjName",""), "", activity.bigFarmId));
			}
		} else {
			ToastUtil.showToast("请检查网络:");
		}

	}
}
