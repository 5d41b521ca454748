/*
 * Declares the interfaces for three requests: delete by business licence, delete by FarmGuid, and
 * search by business licence. Each model method takes its key and one shared
 * deleteDestinationOnLoadListener, which has a separate success callback per request, all carrying
 * ResultPublic. The view mirrors these three with methods of the same parameter type.
 */
package com.sl.animalquarantine.contract;

import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.BaseModel;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;
import com.sl.animalquarantine.presenter.BaseView;

public class DestinationContract {
    public interface deleteDestinationModel extends BaseModel {
        void deleteDestinationData(String businessLicence, DestinationContract.deleteDestinationOnLoadListener listener);

        /**
         * Keyed by FarmGuid rather than business licence, and its result arrives through
         * ondeleteDestinationSuccess2, not through the first delete callback.
         */
        void deleteDestinationData2(String FarmGuid, DestinationContract.deleteDestinationOnLoadListener listener);

        void searchDestinationData(String businessLicence,DestinationContract.deleteDestinationOnLoadListener listener);
    }

    public interface deleteDestinationOnLoadListener extends BaseOnLoadListener {
        void ondeleteDestinationSuccess(ResultPublic destination);

        void ondeleteDestinationSuccess2(ResultPublic result);
        void onsearchDestinationSuccess(ResultPublic result);
    }

    public interface deleteDestinationView extends BaseView {
        void deleteDestination(ResultPublic bean);

        void deleteDestination2(ResultPublic result);

        void searchDestination(ResultPublic result);
    }

    public interface deleteDestinationPresenter {
        void deleteDestinationFromNet(String businessLicence);

        void searchDestinationFromNet(String businessLicence);

        void deleteDestinationFromNet2(String FarmGuid);

    }
}
