/*
 * Carries a generic reply as an error flag, a message and an untyped data object. getData()
 * returns Object, so using it as a specific type needs a cast, which throws ClassCastException if
 * the stored object is of another type.
 */
package com.sl.animalquarantine.bean;

public class ResultPublic {

    private boolean isError;
    private String message;
    private Object data;

    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * String concatenation writes a null message or null data as the text null, and non-null data
     * through its own toString.
     */
    @Override
    public String toString() {
        return "ResultPublic{" +
                "isError=" + isError +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
