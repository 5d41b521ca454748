/*
 * Request wrapper holding a verification code string, a MyApiUserModelBean that the sample shows
 * as null, and a payload of type Object. Because the payload is an Object, any request bean can be
 * placed in it, and the sample payload carries coordinates and object IDs.
 */
package com.sl.animalquarantine.bean.request;

public class BaseBean {

    /**
     * VerificationCode : <VERIFICATION_CODE>
     * MyApiUserModel : null
     * MyModel : {"AxisX":12,"AxisY":21,"ObjID":12,"ObjType":1}
     */

    private String VerificationCode;
    private MyApiUserModelBean myApiUserModel;
    /**
     * Typed as Object, so a reader must cast it back; a cast to the wrong type throws
     * ClassCastException.
     */
    private Object myModel;

    public BaseBean(String verificationCode, MyApiUserModelBean myApiUserModel, Object myModel) {
        VerificationCode = verificationCode;
        this.myApiUserModel = myApiUserModel;
        this.myModel = myModel;
    }

    public MyApiUserModelBean getMyApiUserModel() {
        return myApiUserModel;
    }

    public Object getMyModel() {
        return myModel;
    }

    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setMyApiUserModel(MyApiUserModelBean myApiUserModel) {
        this.myApiUserModel = myApiUserModel;
    }

    public void setMyModel(Object myModel) {
        this.myModel = myModel;
    }

    public void setVerificationCode(String verificationCode) {
        VerificationCode = verificationCode;
    }
}
