/*
 * Wraps a model with a verification code and a user model bean; all three are stored as passed,
 * with no accessors.
 */
package com.sl.animalquarantine.bean.request;

import com.sl.animalquarantine.bean.UserModelBean;

public class RequestPublic {
    String VerificationCode;
    private UserModelBean myApiUserModel;
    Object myModel;

    public RequestPublic(String verificationCode, UserModelBean myApiUserModel, Object model) {
        VerificationCode = verificationCode;
        this.myApiUserModel = myApiUserModel;
        myModel = model;
    }
}
