/*
 * Holds the status of one server reply: an error body, an expiry flag, a message, a success flag
 * and an untyped payload. Every member is a plain getter or setter with no checks, so callers must
 * cast the payload themselves.
 */
package com.sl.animalquarantine.bean;

public class BaseBack {


    private String ErrorBody;
    /**
     * IsExpired and IsSuccess are boxed Booleans, so an unset flag reads as null, and unboxing it
     * in a condition would throw a NullPointerException.
     */
    private Boolean IsExpired;
    private String Message;
    private Object myJsonModel;
    private Boolean IsSuccess;

    public String getErrorBody() {
        return ErrorBody;
    }

    public Boolean getExpired() {
        return IsExpired;
    }

    public String getMessage() {
        return Message;
    }

    public Object getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(Object myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public Boolean getSuccess() {
        return IsSuccess;
    }

    public void setErrorBody(String errorBody) {
        ErrorBody = errorBody;
    }

    public void setExpired(Boolean expired) {
        IsExpired = expired;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setSuccess(Boolean success) {
        IsSuccess = success;
    }
}
