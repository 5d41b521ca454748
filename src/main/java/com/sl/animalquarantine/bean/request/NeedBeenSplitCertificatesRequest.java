/*
 * Gathers a receiving object's ID and type, a certificate type, a result type, a receive time
 * window kept as strings, and paging values.
 */
package com.sl.animalquarantine.bean.request;

public class NeedBeenSplitCertificatesRequest {
    int ReceiveObjID, ReceiveObjType, CertificateType, ResultType, pageSize, pageNumber;
    String ReceiveBeginTime, ReceiveEndTime;

    /**
     * The two time strings sit between resultType and pageSize, so the surrounding int arguments
     * are easy to swap unnoticed.
     */
    public NeedBeenSplitCertificatesRequest(int receiveObjID, int receiveObjType, int certificateType, int resultType, String receiveBeginTime, String receiveEndTime, int pageSize, int pageNumber) {
        ReceiveObjID = receiveObjID;
        ReceiveObjType = receiveObjType;
        CertificateType = certificateType;
        ResultType = resultType;
        ReceiveBeginTime = receiveBeginTime;
        ReceiveEndTime = receiveEndTime;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }
}
