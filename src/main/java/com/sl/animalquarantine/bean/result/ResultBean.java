/*
 * Holds a generic reply with an untyped data value, an error flag, a total count and a message,
 * each with a plain getter and setter.
 */
package com.sl.animalquarantine.bean.result;

public class ResultBean {

    private Object data;
    /**
     * Defaults to false when never set, so an unset flag reads the same as "no error".
     */
    private boolean IsError;
    private int total;
    private String Message;

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return Message;
    }

    public int getTotal() {
        return total;
    }

    public boolean isIsError() {
        return IsError;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
