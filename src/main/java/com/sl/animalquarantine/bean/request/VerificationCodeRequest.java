/*
 * Carries the object type, send-code type and phone number for a verification code request.
 */
package com.sl.animalquarantine.bean.request;

public class VerificationCodeRequest {
    int ObjType;
    int SendCodeType;
    String PhoneNum;

    public VerificationCodeRequest(int objType, int sendCodeType, String phoneNum) {
        ObjType = objType;
        SendCodeType = sendCodeType;
        PhoneNum = phoneNum;
    }

    /**
     * This shorter form sets ObjType to 0 instead of taking it as an argument.
     */
    public VerificationCodeRequest( int sendCodeType, String phoneNum) {
        ObjType = 0;
        SendCodeType = sendCodeType;
        PhoneNum = phoneNum;
    }
}
