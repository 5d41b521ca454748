/*
 * Fetches data through PersonModel for the given parameter string and reports to a BaseView.
 * Success goes to onLoadSuccess and failure to onLoadFail, and both are skipped when getView()
 * returns null.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.PersonModel;

public class PersonPresenter extends BasePresenter<BaseView> {
    private PersonModel model = new PersonModel();

    public PersonPresenter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void getDataFromNet(String param) {
    // The model is asked directly, without first calling the base getDataFromNet.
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
