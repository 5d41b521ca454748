/*
 * Presenter that loads data and deletes entries through AgentModel, forwarding results to the
 * attached AgentView only while a view is still referenced. Loaded data goes to onLoadSuccess, a
 * delete result to deleteAgent, and any failure to onLoadFail.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.AgentContract;
import com.sl.animalquarantine.model.AgentModel;

public class AgentPresenter extends BasePresenter<AgentContract.AgentView> implements AgentContract.AgentPresenter {

    /**
     * Package-visible, unlike the private model fields of the other presenters.
     */
    AgentModel model;

    public AgentPresenter(BaseActivity mContext) {
        super(mContext);
        model = new AgentModel();
    }

    @Override
    public void getDataFromNet(String url) {
        // Calls the base method first, which does nothing in BasePresenter.
        super.getDataFromNet(url);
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
    public void deleteAgentFromNet(String url) {
        // Only onDeleteAgentSuccess delivers the delete result; onSuccess is empty, so a result
        // sent there is dropped.
        model.deleteAgentData(url, new AgentContract.AgentOnLoadListener() {
            @Override
            public void onSuccess(ResultPublic result) {

            }

            @Override
            public void onDeleteAgentSuccess(ResultPublic resultPublic) {
                if (getView() != null) {
                    getView().deleteAgent(resultPublic);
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
