/*
 * Receives a region-list response, decodes its JSON with Gson, puts the rows into the picker's
 * regionList and refreshes the adapter; on error it logs, shows a network toast and still ends the
 * loading state.
 */
package com.sl.animalquarantine.util;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.GetChildRegionResult;
import com.sl.animalquarantine.bean.result.ResultPublic;

import rx.Subscriber;

class ChildRegionSubscriber extends Subscriber<ResultPublic> {

  final PickerPopup page;

  ChildRegionSubscriber(PickerPopup page) {
    this.page = page;
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    LogUtil.log("tag_dev", String.valueOf(e));
    ToastUtil.showToast("请检查网络");
    page.onDataLoaded(true);
  }

  @Override
  public void onNext(ResultPublic resultPublic) {
    LogUtil.log("tag_dev", resultPublic.getEncryptionJson());
    // Clearing first makes each response replace the list rather than add to the rows of an
    // earlier level.
    page.regionList.clear();

    GetChildRegionResult childRegionResult = new Gson().fromJson(resultPublic.getEncryptionJson(),
            GetChildRegionResult.class);
    page.regionList.addAll(childRegionResult.getMyJsonModel().getMyModel());

    page.regionAdapter.notifyDataSetChanged();

    page.onDataLoaded(true);
  }
}
