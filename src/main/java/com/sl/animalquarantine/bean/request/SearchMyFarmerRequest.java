/*
 * Requests one page of farmers created by the given user ID, with a page number and page size.
 */
package com.sl.animalquarantine.bean.request;

public class SearchMyFarmerRequest {
    int CreateUserID;
    int PageNumber;
    int PageSize;

    public SearchMyFarmerRequest(int createUserID, int pageNumber, int pageSize) {
        CreateUserID = createUserID;
        PageNumber = pageNumber;
        PageSize = pageSize;
    }
}
