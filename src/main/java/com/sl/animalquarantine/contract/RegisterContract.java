/*
 * Declares the interfaces for uploading a photo list. The model call takes a string id, the list
 * and a RegisterOnLoadListener, whose success callback carries a ResultPublicNodes, the type the
 * view's uploadPhoto accepts. The presenter's uploadPhotoFromNet takes the string and the list
 * with no listener.
 */
package com.sl.animalquarantine.contract;

import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.model.BaseModel;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;
import com.sl.animalquarantine.presenter.BaseView;

import java.util.List;

public class RegisterContract {

    public interface GetRegisterModel extends BaseModel {

        void getUploadPhotoData(String userid, List<String> photoList,RegisterOnLoadListener listener);

    }

    public interface RegisterOnLoadListener extends BaseOnLoadListener {
        void onUpLoadPhotoSuccess(ResultPublicNodes registerUser);

    }

    public interface RegisterView extends BaseView {
        void uploadPhoto(ResultPublicNodes bean);

    }

    public interface GetRegisterPresenter {

        void uploadPhotoFromNet(String imgData1, List<String> photoList);

    }
}
