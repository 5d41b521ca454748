/*
 * Parses the JSON text of an HttpHelper reply into an AnimalTypeBean and stores its data list by
 * writing the animalTypeList field of the WhhReportActivity passed in; a failed request leaves
 * that field as it was.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.AnimalTypeBean;
import com.sl.animalquarantine.util.HttpHelper;
import com.sl.animalquarantine.util.LogUtil;

import java.io.IOException;

import okhttp3.Request;

class AnimalTypeCallback implements HttpHelper.ResultListener {


    final WhhReportActivity activity;

    AnimalTypeCallback(WhhReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) throws Exception {
        LogUtil.log("qwe", result);
        AnimalTypeBean animalTypeBean = new Gson().fromJson(result, AnimalTypeBean.class);
        activity.animalTypeList = animalTypeBean.getData();

    }

    @Override
    public void onFailure(Request request, IOException e) {

    }
}
