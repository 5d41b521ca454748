/*
 * Request body for adding an agent under a parent object. It holds the agent's ID, certificate
 * type, validity dates as strings, address, ID card number, phone and name. It also holds a
 * verification code, the SSO user, and the parent object's ID, name, type and phone.
 */
package com.sl.animalquarantine.bean.request;

public class AgentAddRequest {


    /**
     * AgentID : 0
     * CertificateType : 0
     * EffectiveEndDate : string
     * EffectiveStartDate : string
     * HomeAddress : string
     * IDCardNum : string
     * PhoneNum : string
     * AgentName : string
     * VerificationCode : 0
     * SSOUserID : 0
     * ParentObjID : 0
     * ObjName : string
     * ParentObjType : 0
     * ObjPhoneNum : string
     */

    int AgentID;
    int CertificateType;

    String EffectiveEndDate;
    String EffectiveStartDate;
    String HomeAddress;
    String IDCardNum;
    String PhoneNum;
    String AgentName;
    /**
     * Held as an int here, whereas BaseBean keeps its VerificationCode as a String.
     */
    int VerificationCode;
    int SSOUserID;
    int ParentObjID;
    String ObjName;
    int ParentObjType;
    String ObjPhoneNum;

    /**
     * The end date comes before the start date in the parameter list, so a call such as (id, type,
     * end, start, ...) must pass the end date third and the start date fourth.
     */
    public AgentAddRequest(int agentID, int certificateType, String effectiveEnd,String effectiveStart, String homeAddress, String IDCardNum, String phoneNum, String agentName, int verificationCode, int SSOUserID, int parentObjID, String objName, int parentObjType, String objPhoneNum) {
        AgentID = agentID;
        CertificateType = certificateType;
        EffectiveEndDate = effectiveEnd;
        this.EffectiveStartDate = effectiveStart;
        HomeAddress = homeAddress;
        this.IDCardNum = IDCardNum;
        PhoneNum = phoneNum;
        AgentName = agentName;
        VerificationCode = verificationCode;
        this.SSOUserID = SSOUserID;
        ParentObjID = parentObjID;
        ObjName = objName;
        ParentObjType = parentObjType;
        ObjPhoneNum = objPhoneNum;
    }
}
