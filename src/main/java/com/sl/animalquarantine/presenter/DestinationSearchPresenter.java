/*
 * Passes a request string to a DestinationSearchModel and hands the reply to a plain BaseView,
 * sending success to onLoadSuccess and failure to onLoadFail. Both callbacks check getView()
 * first, so a reply that arrives when no view is attached is ignored.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.DestinationSearchModel;

public class DestinationSearchPresenter extends BasePresenter<BaseView> {
    private DestinationSearchModel model = new DestinationSearchModel();

    public DestinationSearchPresenter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void getDataFromNet(String param) {
        // This presenter overrides only getDataFromNet, so it is the sole request route.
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
