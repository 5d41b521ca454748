/*
 * Carries an agent name filter with a page number and page size.
 */
package com.sl.animalquarantine.bean.request;

public class GetAgentListRequest {
    String AgentName;
    int PageNumber;
    int PageSize;

    public GetAgentListRequest(String AgentName, int PageNumber, int PageSize) {
        this.AgentName = AgentName;
        this.PageNumber = PageNumber;
        this.PageSize = PageSize;
    }
}
