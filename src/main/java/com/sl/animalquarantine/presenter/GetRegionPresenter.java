/*
 * Serves GetRegionContract through one GetRegionModel with two requests that share a listener type
 * but answer on different callbacks. getDataFromNet expects its reply through onSuccess and
 * forwards it to onLoadSuccess. getRegionFromNet expects onGetRegionSuccess and forwards it to
 * getRegion. Both send failures to onLoadFail, and every forward is skipped when getView() returns
 * null.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.GetRegionContract;
import com.sl.animalquarantine.model.GetRegionModel;

public class GetRegionPresenter extends BasePresenter<GetRegionContract.GetRegionView> implements GetRegionContract.GetRegionPresenter {
    GetRegionModel model = new GetRegionModel();

    public GetRegionPresenter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void getDataFromNet(String param) {
        // The base implementation is called before the model request is issued.
        super.getDataFromNet(param);
        // onGetRegionSuccess is left empty here, so a reply that arrives through it has no effect
        // for this request.
        model.getData(param, new GetRegionContract.GetRegionOnLoadListener() {
            @Override
            public void onGetRegionSuccess(ResultPublic resultPublic) {

            }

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

    @Override
    public void getRegionFromNet(String param) {
        // Here onSuccess is the empty one, and only onGetRegionSuccess reaches the view.
        model.getRegionData(param, new GetRegionContract.GetRegionOnLoadListener() {
            @Override
            public void onSuccess(ResultPublic resultPublic) {

            }

            @Override
            public void onGetRegionSuccess(ResultPublic resultPublic) {
                if (getView()!=null){
                    getView().getRegion(resultPublic);
                }
            }

            @Override
            public void onFailure(String strMsg) {
                if (getView()!=null){
                    getView().onLoadFail(strMsg);
                }
            }
        });
    }
}
