/*
 * Declares the interfaces for posting a list of photos under a FarmGuid. The model call takes the
 * GUID, the photo list and a postPhotoOnLoadListener, whose success callback carries a
 * ResultPublicNodes; the view's postPhotoAgent accepts that same type. The presenter takes the
 * GUID and the list with no listener.
 */
package com.sl.animalquarantine.contract;

import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.model.BaseModel;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;
import com.sl.animalquarantine.presenter.BaseView;

import java.util.List;

public class AgentAddContract {
    public interface postPhotoModel extends BaseModel {
        void postPhotoData(String FarmGuid, List<String> photoList, postPhotoOnLoadListener listener);
    }

    public interface postPhotoOnLoadListener extends BaseOnLoadListener {
        void onPostPhotoAgentSuccess(ResultPublicNodes result);
    }

    public interface postPhotoView extends BaseView {
        void postPhotoAgent(ResultPublicNodes result);
    }

    public interface postPhotoPresenter {
        void postPhotoFromNet(String FarmGuid, List<String> photoList);

    }
}
