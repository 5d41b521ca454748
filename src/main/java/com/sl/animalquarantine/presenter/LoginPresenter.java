/*
 * Sends the parameter string to LoginModel and reports the result to a BaseView through
 * onLoadSuccess or onLoadFail. Unlike some sibling presenters, it does not call the base
 * getDataFromNet first. Each callback skips the view when getView() returns null.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.LoginModel;

public class LoginPresenter extends BasePresenter<BaseView> {
    private LoginModel model = new LoginModel();

    public LoginPresenter(BaseActivity activity) {
        super(activity);
    }


    @Override
    public void getDataFromNet(String param) {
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
