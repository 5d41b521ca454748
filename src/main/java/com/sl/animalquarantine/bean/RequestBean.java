/*
 * Wraps a verification code, a user model and a payload of any type into one request; toString is
 * the only member that exposes its private fields.
 */
package com.sl.animalquarantine.bean;

public class RequestBean {
    private String VerificationCode;
    private UserModelBean myApiUserModel;
	private Object myModel;

	public RequestBean(String VerificationCode,UserModelBean myApiUserModel,Object myModel) {
		this.VerificationCode=VerificationCode;
		this.myApiUserModel=myApiUserModel;
		this.myModel=myModel;
	}

	@Override
	public String toString() {
		return "RequestBean{" +
				"verificationCode='" + VerificationCode + '\'' +
				", myApiUserModel=" + myApiUserModel +
				", myModel=" + myModel +
				'}';
	}
}
