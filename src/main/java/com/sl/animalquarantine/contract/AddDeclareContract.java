/*
 * Groups the interfaces for loading a farm and a region by GUID. The model methods take a GUID and
 * an AddDeclareOnLoadListener, whose two success callbacks each receive a ResultPublic. The view
 * exposes matching methods that take ResultPublic, and the presenter methods take only the GUID.
 */
package com.sl.animalquarantine.contract;

import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.BaseModel;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;
import com.sl.animalquarantine.presenter.BaseView;

public class AddDeclareContract
{
    public interface AddDeclareOnLoadListener extends BaseOnLoadListener {
       void onLoadFarmSuccess(ResultPublic farm);
       void onGetRegionSuccess(ResultPublic result);
    }

    public interface AddDeclarView extends BaseView {
       void getFarm(ResultPublic farm);
       void getRegion(ResultPublic result);
    }

    public interface AddDeclarModel extends BaseModel {
        void getFarmData(String farmGuid, AddDeclareContract.AddDeclareOnLoadListener listener);

        void getRegionData(String farmGuid, AddDeclareContract.AddDeclareOnLoadListener listener);
    }
    public interface AddDeclarPresenter {
        void getFarmFromNet(String farmGuid);

        void getRegionFromNet(String Guid);
    }

}
