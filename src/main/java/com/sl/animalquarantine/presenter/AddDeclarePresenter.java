/*
 * Presenter that forwards three model requests and passes each result to the attached view. Each
 * listener checks getView() for null first, so results arriving after the view is detached or
 * collected are dropped. General data goes to onLoadSuccess, farm data to getFarm and region data
 * to getRegion, and every failure goes to onLoadFail.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.AddDeclareContract;
import com.sl.animalquarantine.model.AddDeclareModel;

public class AddDeclarePresenter extends BasePresenter<AddDeclareContract.AddDeclarView> implements AddDeclareContract.AddDeclarPresenter {

    private AddDeclareModel model;

    public AddDeclarePresenter(BaseActivity mContext) {
        super(mContext);
        model = new AddDeclareModel();
    }

    @Override
    public void getDataFromNet(String url) {

        // The view is read again at callback time because the request finishes later, when the
        // view may already be gone.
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

    @Override
    public void getFarmFromNet(String url) {
        // Only onLoadFarmSuccess and onFailure act here; onSuccess and onGetRegionSuccess are
        // empty, so a result delivered through them is dropped.
        model.getFarmData(url, new AddDeclareContract.AddDeclareOnLoadListener() {
            @Override
            public void onGetRegionSuccess(ResultPublic result) {

            }

            @Override
            public void onLoadFarmSuccess(ResultPublic result) {
                if (getView() != null) {
                    getView().getFarm(result);
                }
            }

            @Override
            public void onSuccess(ResultPublic result) {

            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    getView().onLoadFail(error);
                }
            }
        });
    }

    @Override
    public void getRegionFromNet(String url) {
        // Mirrors getFarmFromNet but acts on onGetRegionSuccess and hands that result to
        // getRegion.
        model.getRegionData(url, new AddDeclareContract.AddDeclareOnLoadListener() {
            @Override
            public void onGetRegionSuccess(ResultPublic result) {
                if (getView() != null) {
                    getView().getRegion(result);
                }
            }

            @Override
            public void onLoadFarmSuccess(ResultPublic result) {

            }

            @Override
            public void onSuccess(ResultPublic result) {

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
