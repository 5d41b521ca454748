/*
 * Holds an object type, a keyword and paging values. The constructor takes pageSize before
 * pageNumber.
 */
package com.sl.animalquarantine.bean.request;

public class GetListRequest {
    public GetListRequest(int objType, String keyword, int pageSize, int pageNumber) {
        ObjType = objType;
        Keyword = keyword;
        PageSize = pageSize;
        PageNumber = pageNumber;
    }

    int ObjType;
    String Keyword;
    int PageSize;
    int PageNumber;

}
