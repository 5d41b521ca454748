/*
 * Presenter that runs two model requests, a plain data load and a photo upload, and forwards
 * results to the attached view while one is still referenced. Load results go to onLoadSuccess,
 * upload results arrive as ResultPublicNodes and go to postPhotoAgent, and failures of either
 * request go to onLoadFail.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.contract.AgentAddContract;
import com.sl.animalquarantine.model.AgentAddModel;

import java.util.List;

public class AgentAddPresenter extends BasePresenter<AgentAddContract.postPhotoView> implements AgentAddContract.postPhotoPresenter {

    private AgentAddModel model;

    public AgentAddPresenter(BaseActivity mContext) {
        super(mContext);
        model = new AgentAddModel();
    }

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

    @Override
    public void postPhotoFromNet(String url, List<String> pathList) {

        // pathList is passed to the model as it is; the upload's outcome comes back through
        // onPostPhotoAgentSuccess, not onSuccess.
        model.postPhotoData(url, pathList, new AgentAddContract.postPhotoOnLoadListener() {
            // Left empty, so a plain success result for the upload is dropped.
            @Override
            public void onSuccess(ResultPublic result) {
            }

            @Override
            public void onPostPhotoAgentSuccess(ResultPublicNodes resultPublicNodes) {
                if (getView() != null) {
                    getView().postPhotoAgent(resultPublicNodes);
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
