/*
 * Handles a town-list query, a farm deletion and a generic load through one SearchTargetModel,
 * with a GetTownContract view. The two contract requests share GetTownOnLoadListener, but each
 * forwards only its own callback. The town query's onGetTownSuccess goes to the view's getRegion,
 * and the deletion's onDeleteFarmSuccess goes to deleteFarm. The generic load uses
 * BaseOnLoadListener and forwards to onLoadSuccess. All three send failures to onLoadFail, and
 * every forward is skipped when getView() returns null.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.GetTownContract;
import com.sl.animalquarantine.model.SearchTargetModel;

public class SearchTargetPresenter extends BasePresenter<GetTownContract.GetTownView> implements GetTownContract.GetTownPresenter {
    private SearchTargetModel model = new SearchTargetModel();

    public SearchTargetPresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * 查询乡镇列表
     * @param param
     */
    @Override
    public void GetTownFromNet(String param) {

        // onDeleteFarmSuccess and onSuccess do nothing for this request, so the town list is
        // delivered only through onGetTownSuccess. The view receives it through getRegion rather
        // than a town-specific method.
        model.GetTownData(param, new GetTownContract.GetTownOnLoadListener() {

            @Override
            public void onDeleteFarmSuccess(ResultPublic resultPublic) {

            }

            @Override
            public void onFailure(String strMsg) {
                if (getView() != null) {
                    getView().onLoadFail(strMsg);
                }
            }

            @Override
            public void onGetTownSuccess(ResultPublic resultPublic) {
                if (getView() != null) {
                    getView().getRegion(resultPublic);
                }
            }

            @Override
            public void onSuccess(ResultPublic resultPublic) {

            }
        });
    }

    /**
     * 删除养殖场
     * @param param
     */
    @Override
    public void deleteFarmFromNet(String param) {
        // Here the roles swap: only onDeleteFarmSuccess reaches the view, and the town and generic
        // success callbacks are ignored.
        model.deleteFarmData(param, new GetTownContract.GetTownOnLoadListener() {
            @Override
            public void onDeleteFarmSuccess(ResultPublic resultPublic) {
                if (getView() != null) {
                    getView().deleteFarm(resultPublic);
                }
            }

            @Override
            public void onFailure(String strMsg) {
                if (getView() != null) {
                    getView().onLoadFail(strMsg);
                }
            }

            @Override
            public void onGetTownSuccess(ResultPublic resultPublic) {

            }

            @Override
            public void onSuccess(ResultPublic resultPublic) {

            }
        });
    }

    @Override
    public void getDataFromNet(String param) {
        // The generic load asks the model directly, without first calling the base getDataFromNet.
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
