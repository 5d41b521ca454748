/*
 * Presenter that fetches one URL through AddFarmModel and hands the result or error message to the
 * attached BaseView. The result is dropped if no view is attached when the model calls back.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.AddFarmModel;

public class AddFarmPresenter extends BasePresenter<BaseView> {
    private AddFarmModel model;

    public AddFarmPresenter(BaseActivity mContext) {
        super(mContext);
        model = new AddFarmModel();
    }

    /**
     * Results reach the view only if attachView was called and the view is still referenced when
     * the model calls back.
     */
    @Override
    public void getDataFromNet(String url) {

        model.getData(url, new BaseOnLoadListener() {
            @Override
            public void onSuccess(ResultPublic result) {
                if (getView() != null) {
                    getView().onLoadSuccess(result);
                }
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    getView().onLoadFail(error);
                }
            }
        });
    }

}
