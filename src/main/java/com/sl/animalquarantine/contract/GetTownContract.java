/*
 * Declares the interfaces for two requests: loading towns by RegionGuid and deleting a farm by
 * FarmTownGuid. Both model calls share one GetTownOnLoadListener with a success callback per
 * request, each carrying ResultPublic. The view's getRegion and deleteFarm take that same type,
 * while the presenter methods take only the key.
 */
package com.sl.animalquarantine.contract;

import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.BaseModel;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;
import com.sl.animalquarantine.presenter.BaseView;

public class GetTownContract {
    public interface GetTownModel extends BaseModel {

        void GetTownData(String RegionGuid, GetTownContract.GetTownOnLoadListener listener);
        void deleteFarmData(String FarmTownGuid, GetTownContract.GetTownOnLoadListener listener);
    }

    public interface GetTownOnLoadListener extends BaseOnLoadListener {
        void onGetTownSuccess(ResultPublic farmTown);
        void onDeleteFarmSuccess(ResultPublic result);

    }

    public interface GetTownView extends BaseView {
        void getRegion(ResultPublic bean);
        void deleteFarm(ResultPublic bean);

    }

    public interface GetTownPresenter {
        void GetTownFromNet(String RegionGuid);
        void deleteFarmFromNet(String FarmTownGuid);


    }
}
