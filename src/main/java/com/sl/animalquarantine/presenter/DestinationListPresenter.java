/*
 * Passes destination requests from the screen to one DestinationListModel and routes each reply
 * back to the attached view. It covers a generic load, two delete variants and a search. Each
 * request hands the caller's parameter string to a matching model method along with an anonymous
 * listener. The listener calls the view only if getView() returns one, so a reply that comes after
 * the view is gone is skipped. Failures from every request go to the same onLoadFail method, so
 * that call alone does not tell the view which request failed.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.DestinationContract;
import com.sl.animalquarantine.model.DestinationListModel;

public class DestinationListPresenter extends BasePresenter<DestinationContract.deleteDestinationView>
        implements DestinationContract.deleteDestinationPresenter {
    /**
     * One model instance is created with the presenter and used by all four requests for the
     * presenter's whole lifetime.
     */
    private DestinationListModel model = new DestinationListModel();

    public DestinationListPresenter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void getDataFromNet(String param) {
        // Generic load: success goes to onLoadSuccess and failure goes to onLoadFail.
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

    @Override
    public void deleteDestinationFromNet(String param) {
        // This delete reports its result through ondeleteDestinationSuccess. Only that callback
        // and onFailure reach the view, so a result delivered through any of the other three
        // success callbacks has no effect here.
        model.deleteDestinationData(param, new DestinationContract.deleteDestinationOnLoadListener(){
            @Override
            public void onsearchDestinationSuccess(ResultPublic resultPublic) {

            }

            @Override
            public void ondeleteDestinationSuccess(ResultPublic resultPublic) {
                if (getView() != null) {
                    getView().deleteDestination(resultPublic);
                }
            }

            @Override
            public void ondeleteDestinationSuccess2(ResultPublic resultPublic) {

            }

            @Override
            public void onSuccess(ResultPublic resultPublic) {

            }

            @Override
            public void onFailure(String strMsg) {

                if (getView() != null) {
                    getView().onLoadFail(strMsg);
                }
            }
        });
    }

    @Override
    public void deleteDestinationFromNet2(String param) {
        // Same as the first delete, but it listens on ondeleteDestinationSuccess2 and calls
        // deleteDestination2, so the view receives the two delete outcomes through separate
        // methods.
        model.deleteDestinationData2(param, new DestinationContract.deleteDestinationOnLoadListener(){
            @Override
            public void onsearchDestinationSuccess(ResultPublic resultPublic) {

            }

            @Override
            public void ondeleteDestinationSuccess(ResultPublic resultPublic) {
            }

            @Override
            public void ondeleteDestinationSuccess2(ResultPublic resultPublic) {
                if (getView() != null) {
                    getView().deleteDestination2(resultPublic);
                }
            }

            @Override
            public void onSuccess(ResultPublic resultPublic) {

            }

            @Override
            public void onFailure(String strMsg) {
                if (getView() != null) {
                    getView().onLoadFail(strMsg);
                }
            }
        });
    }

    @Override
    public void searchDestinationFromNet(String param) {
        // The search reuses the delete listener type, and only onsearchDestinationSuccess is
        // forwarded, to searchDestination.
        model.searchDestinationData(param, new DestinationContract.deleteDestinationOnLoadListener(){

            @Override
            public void onsearchDestinationSuccess(ResultPublic resultPublic) {

                if(getView()!=null){
                    getView().searchDestination(resultPublic);
                }
            }

            @Override
            public void ondeleteDestinationSuccess(ResultPublic resultPublic) {

            }

            @Override
            public void ondeleteDestinationSuccess2(ResultPublic resultPublic) {

            }

            @Override
            public void onSuccess(ResultPublic resultPublic) {

            }

            @Override
            public void onFailure(String strMsg) {
                if (getView() != null) {
                    getView().onLoadFail(strMsg);
                }
            }
        });
    }
}
