/*
 * Forwards a query string to a QueryQuarantinetModel and routes the result to a BaseView, sending
 * success to onLoadSuccess and failure to onLoadFail.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.QueryQuarantinetModel;

public class QueryQuarantinePresenter extends BasePresenter<BaseView>  {
    private QueryQuarantinetModel model = new QueryQuarantinetModel();

    public QueryQuarantinePresenter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void getDataFromNet(String param) {
        // Each callback checks getView() again, because it may return null by the time the reply
        // arrives.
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
