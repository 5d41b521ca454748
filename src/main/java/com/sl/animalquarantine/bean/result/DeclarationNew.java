/*
 * Holds a parsed server reply for declarations: four status fields mapped from capitalised JSON
 * keys through Gson's SerializedName, an untyped error list, and a nested MyJsonModelEntity
 * carrying a list of DeclarationResultNew rows, a top message and a total. Every method only
 * returns or replaces one field, so the class adds no logic to the parsed data.
 */
package com.sl.animalquarantine.bean.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeclarationNew {

    /**
     * The annotations map capitalised keys onto lower-case fields; the two unannotated fields keep
     * Gson's default of matching their own names exactly, so their keys must be spelled
     * myErrorModelList and myJsonModel.
     */
    @SerializedName("ErrorBody")
    private String errorBody;
    @SerializedName("IsExpired")
    private boolean isExpired;
    @SerializedName("IsSuccess")
    private boolean isSuccess;
    @SerializedName("Message")
    private String message;
    /**
     * Typed as Object, so Gson fills it with a generic structure such as a list or map, whatever
     * shape the JSON has, rather than a specific class.
     */
    private Object myErrorModelList;
    private MyJsonModelEntity myJsonModel;

    public String getErrorBody() {
        return errorBody;
    }

    public String getMessage() {
        return message;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public MyJsonModelEntity getMyJsonModel() {
        return myJsonModel;
    }

    public boolean isIsExpired() {
        return isExpired;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    public void setIsExpired(boolean isExpired) {
        this.isExpired = isExpired;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public void setMyJsonModel(MyJsonModelEntity myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    /**
     * Payload of the reply; total is stored apart from the list and is never checked against
     * myModel.size(), so callers should not assume the two agree.
     */
    public static class MyJsonModelEntity {

        private List<DeclarationResultNew> myModel;

        private String topMessage;

        private int total;


        public List<DeclarationResultNew> getMyModel() {
            return myModel;
        }

        public String getTopMessage() {
            return topMessage;
        }

        public int getTotal() {
            return total;
        }

        public void setMyModel(List<DeclarationResultNew> myModel) {
            this.myModel = myModel;
        }


        public void setTopMessage(String topMessage) {
            this.topMessage = topMessage;
        }

        public void setTotal(int total) {
            this.total = total;
        }

    }
}
