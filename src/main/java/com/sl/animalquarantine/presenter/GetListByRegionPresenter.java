/*
 * Requests a list through GetListByRegionModel and relays the outcome to a BaseView. Success goes
 * to onLoadSuccess and failure goes to onLoadFail, and each is guarded by a null check on
 * getView().
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.GetListByRegionModel;

public class GetListByRegionPresenter  extends BasePresenter<BaseView> {
    private GetListByRegionModel model = new GetListByRegionModel();

    public GetListByRegionPresenter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void getDataFromNet(String param) {
        // The inherited getDataFromNet is called first, and it returns before the model request
        // and its listener are set up.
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
