/*
 * Declares the interfaces for deleting an agent by its GUID. The model call takes the GUID and an
 * AgentOnLoadListener, whose success callback delivers a ResultPublic, the type the view's
 * deleteAgent receives. The presenter method takes only the GUID.
 */
package com.sl.animalquarantine.contract;

import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.BaseModel;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;
import com.sl.animalquarantine.presenter.BaseView;

public class AgentContract {

    public interface AgentModel extends BaseModel {
        void deleteAgentData(String agentGuid, AgentOnLoadListener listener);
    }

    public interface AgentOnLoadListener extends BaseOnLoadListener {
        void onDeleteAgentSuccess(ResultPublic result);
    }

    public interface AgentView extends BaseView {
        void deleteAgent(ResultPublic bean);
    }

    public interface AgentPresenter {

        void deleteAgentFromNet(String agentGuid);

    }
}
