/*
 * Bundles an agent user ID, a name filter and paging values. The constructor takes pageSize before
 * pageNumber.
 */
package com.sl.animalquarantine.bean.request;

public class GetListByAgentSSOUserIDRequest {
    public GetListByAgentSSOUserIDRequest(int agentSSOUserID, String objName, int pageSize, int pageNumber) {
        AgentSSOUserID = agentSSOUserID;
        ObjName = objName;
        PageSize = pageSize;
        PageNumber = pageNumber;
    }

    int AgentSSOUserID;
    String ObjName;
    int PageSize;
    int PageNumber;
}
