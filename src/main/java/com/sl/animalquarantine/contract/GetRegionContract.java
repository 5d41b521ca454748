/*
 * Declares the interfaces for one region lookup keyed by a single string n. The model call takes n
 * and a GetRegionOnLoadListener, whose success callback carries a ResultPublic, the same type the
 * view's getRegion accepts. The presenter method takes n alone.
 */
package com.sl.animalquarantine.contract;

import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.BaseModel;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;
import com.sl.animalquarantine.presenter.BaseView;

public class GetRegionContract {
    public interface GetRegionModel extends BaseModel {
        void getRegionData(String n, GetRegionContract.GetRegionOnLoadListener listener);
    }

    public interface GetRegionOnLoadListener extends BaseOnLoadListener {
        void onGetRegionSuccess(ResultPublic registerDestination);
    }

    public interface GetRegionView extends BaseView {
        void getRegion(ResultPublic destinationList);
    }

    public interface GetRegionPresenter {
        void getRegionFromNet(String n);

    }
}
