/*
 * Holds the details of a certificate receipt: who received it, the receiving object and agency,
 * and the actual amount, vehicle number and remarks. Identity fields are public and set by one of
 * two constructors. The received amount, vehicle number, remarks and the two match flags are
 * private and go through getters and setters.
 */
package com.sl.animalquarantine.bean.request;

public class QCReceiveModel {
    public String QCGuid;
    public int CertificatesTypeID;
    public int ReceiveSSOUserID;
    public int ReceiveObjID;
    public int ReceiveObjType;
    public int ReceiveAgencyID;
    private int ActualReceiveAmount;
    /**
     * Starts at zero, so a receipt with no recorded deaths reports 0 unless the setter is called.
     */
    public int ReceiveDeadAmount = 0;
    private String ActualReceiveVehicleNumber;
    private String ReceiveRemarks;
    /**
     * Both match flags start at 1. Unless a setter changes them, the model reports the vehicle
     * number and the received amount as matching.
     */
    private int IsVehicleNumberSame = 1;
    private int IsReceiveAmountSame = 1;
    public String TimeArrived;
    public String SlaughterWaitingQueueCode;

    /**
     * Full constructor. It also sets the arrival time and the slaughter waiting queue code, which
     * the six-argument constructor leaves null.
     */
    public QCReceiveModel(String qCGuid, int certificatesTypeID,
                          int receiveSSOUserID, int receiveObjID,
                          int receiveObjType, int receiveAgencyID, String timeArrived, String slaughterWaitingQueueCode) {
        QCGuid = qCGuid;
        CertificatesTypeID = certificatesTypeID;
        ReceiveSSOUserID = receiveSSOUserID;
        ReceiveObjID = receiveObjID;
        ReceiveObjType = receiveObjType;
        ReceiveAgencyID = receiveAgencyID;
        TimeArrived = timeArrived;
        SlaughterWaitingQueueCode=slaughterWaitingQueueCode;
    }

    public int getActualReceiveAmount() {
        return ActualReceiveAmount;
    }

    public String getActualReceiveVehicleNumber() {
        return ActualReceiveVehicleNumber;
    }

    public int getIsReceiveAmountSame() {
        return IsReceiveAmountSame;
    }

    public int getIsVehicleNumberSame() {
        return IsVehicleNumberSame;
    }

    public int getReceiveDeadAmount() {
        return ReceiveDeadAmount;
    }

    public String getReceiveRemarks() {
        return ReceiveRemarks;
    }

    public void setActualReceiveAmount(int actualReceiveAmount) {
        ActualReceiveAmount = actualReceiveAmount;
    }

    public void setActualReceiveVehicleNumber(String actualReceiveVehicleNumber) {
        ActualReceiveVehicleNumber = actualReceiveVehicleNumber;
    }

    public void setIsReceiveAmountSame(int isReceiveAmountSame) {
        IsReceiveAmountSame = isReceiveAmountSame;
    }

    public void setIsVehicleNumberSame(int isVehicleNumberSame) {
        IsVehicleNumberSame = isVehicleNumberSame;
    }

    public void setReceiveDeadAmount(int receiveDeadAmount) {
        ReceiveDeadAmount = receiveDeadAmount;
    }

    public void setReceiveRemarks(String receiveRemarks) {
        ReceiveRemarks = receiveRemarks;
    }

    /**
     * Shorter constructor. TimeArrived and SlaughterWaitingQueueCode stay null, and the private
     * receipt fields keep their defaults of 0, null, null, 1 and 1 until their setters run.
     */
    public QCReceiveModel(String qCGuid, int certificatesTypeID,
                          int receiveSSOUserID, int receiveObjID,
                          int receiveObjType, int receiveAgencyID) {
        QCGuid = qCGuid;
        CertificatesTypeID = certificatesTypeID;
        ReceiveSSOUserID = receiveSSOUserID;
        ReceiveObjID = receiveObjID;
        ReceiveObjType = receiveObjType;
        ReceiveAgencyID = receiveAgencyID;
    }
}
