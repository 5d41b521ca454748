/*
 * Carries a destination name filter with a page number and page size, all set once by the
 * constructor.
 */
package com.sl.animalquarantine.bean.request;

public class DestinationListRequest {

    String DestinationName;
    int PageNumber;
    int PageSize;

    public DestinationListRequest(String DestinationName, int PageNumber, int PageSize) {
        this.DestinationName = DestinationName;
        this.PageNumber = PageNumber;
        this.PageSize = PageSize;
    }


}
