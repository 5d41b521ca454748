/*
 * Passes the parameter string to a SendVerCodeModel and reports the result to a BaseView through
 * onLoadSuccess or onLoadFail. Each call is skipped when getView() returns null.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.SendVerCodeModel;

public class SendVerCodePresenter extends BasePresenter<BaseView> {
    SendVerCodeModel model = new SendVerCodeModel();

    public SendVerCodePresenter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void getDataFromNet(String param) {
        // The base getDataFromNet is called first, and only after it returns is the model request
        // made with its listener.
        super.getDataFromNet(param);
        model.getData(param, new BaseOnLoadListener() {
            @Override
            public void onFailure(String strMsg) {
                if (getView()!=null){
                    getView().onLoadFail(strMsg);
                }
            }

            @Override
            public void onSuccess(ResultPublic resultPublic) {
                if (getView()!=null){
                    getView().onLoadSuccess(resultPublic);
                }
            }
        });
    }

}
