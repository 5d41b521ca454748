/*
 * Drives registration through one RegisterModel with two requests: a plain data submission, and a
 * photo upload that takes a list of strings along with the parameter. Both use
 * RegisterOnLoadListener. A submission replies on onSuccess, which goes to onLoadSuccess. An
 * upload replies on onUpLoadPhotoSuccess with a ResultPublicNodes, which goes to uploadPhoto.
 * Failures from either go to onLoadFail, so the view receives the same call for a failed
 * submission and a failed upload.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.contract.RegisterContract;
import com.sl.animalquarantine.model.RegisterModel;

import java.util.List;

public class RegisterPresenter extends BasePresenter<RegisterContract.RegisterView> implements RegisterContract.GetRegisterPresenter {
    RegisterModel model = new RegisterModel();

    public RegisterPresenter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void getDataFromNet(String param) {
        // The base getDataFromNet runs before the model request; uploadPhotoFromNet does not call
        // it.
        super.getDataFromNet(param);
        model.getData(param, new RegisterContract.RegisterOnLoadListener() {

            @Override
            public void onUpLoadPhotoSuccess(ResultPublicNodes nodes) {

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
    public void uploadPhotoFromNet(String param, List<String> list) {
        // The list goes to the model together with param. onSuccess is empty here, so only the
        // node result reaches the view.
        model.getUploadPhotoData(param, list, new RegisterContract.RegisterOnLoadListener() {
            @Override
            public void onUpLoadPhotoSuccess(ResultPublicNodes nodes) {
                if (getView()!=null){
                    getView().uploadPhoto(nodes);
                }
            }

            @Override
            public void onSuccess(ResultPublic resultPublic) {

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
