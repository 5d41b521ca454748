/*
 * Describes a paged product-list query: a list of status codes, an object ID and type, paging
 * values, and the IsSplit and IsSpecial flags. The constructor fills all seven fields. Getters and
 * setters cover every field except IsSpecial, which is therefore set only at construction.
 */
package com.sl.animalquarantine.bean.request;

import java.util.List;

public class ProductListRequest {

    List<Integer> StatusList;
    int ObjID;
    int ObjType;
    int pageSize;
    int pageNumber;
    int IsSplit;
    int IsSpecial;
    public ProductListRequest(List<Integer> statusList, int objID, int objType, int pageSize, int pageNumber, int isSplit,int isSpecial) {
        // The list is stored by reference, so later changes to the caller's list show up here.
        StatusList = statusList;
        ObjID = objID;
        ObjType = objType;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        IsSplit = isSplit;
        IsSpecial=isSpecial;
    }


    public int getIsSplit() {
        return IsSplit;
    }

    public int getObjID() {
        return ObjID;
    }

    public int getObjType() {
        return ObjType;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Returns the same list instance held in the field, not a copy.
     */
    public List<Integer> getStatusList() {
        return StatusList;
    }

    public void setIsSplit(int isSplit) {
        IsSplit = isSplit;
    }

    public void setObjID(int objID) {
        ObjID = objID;
    }

    public void setObjType(int objType) {
        ObjType = objType;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatusList(List<Integer> statusList) {
        StatusList = statusList;
    }
}
