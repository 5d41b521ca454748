/*
 * Requests one page of records for a receiving object by its ID and type; all four values are set
 * only by the constructor.
 */
package com.sl.animalquarantine.bean.request;

public class ShouZhengRecordRequest {

    int ReceiveObjID;
    int ReceiveObjType;
    private int pageNumber;
    private int pageSize;

    public ShouZhengRecordRequest(int receiveObjID, int receiveObjType, int pageNumber, int pageSize) {
        ReceiveObjID = receiveObjID;
        ReceiveObjType = receiveObjType;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

}
