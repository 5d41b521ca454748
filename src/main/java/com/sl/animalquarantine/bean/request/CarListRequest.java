/*
 * Paged request listing one SSO user's vehicles; the sample asks for page 1 with 10 items per
 * page.
 */
package com.sl.animalquarantine.bean.request;

public class CarListRequest {


    /**
     * SSOUserID : 1
     * PageNumber : 1
     * PageSize : 10
     */

    int SSOUserID;
    int PageNumber;
    int PageSize;

    public CarListRequest(int SSOUserID, int pageNumber, int pageSize) {
        this.SSOUserID = SSOUserID;
        PageNumber = pageNumber;
        PageSize = pageSize;
    }

}
