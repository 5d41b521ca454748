/*
 * Holds a reply that carries a single DeclarationResult rather than a list, with the same success,
 * expiry, message and error fields as DeclarationNew, mapped through Gson's SerializedName. Apart
 * from the Parcelable methods, every method only returns or replaces one field.
 */
package com.sl.animalquarantine.bean.result;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressLint("ParcelCreator")
public class DeclareRecordResultNew implements Parcelable {

    /**
     * The annotated fields map capitalised JSON keys onto lower-case names; myErrorModelList and
     * myJsonModel have no annotation and match keys spelled exactly as the fields.
     */
    @SerializedName("ErrorBody")
    private String errorBody;
    @SerializedName("IsExpired")
    private boolean isExpired;
    @SerializedName("IsSuccess")
    private boolean isSuccess;
    @SerializedName("Message")
    private String message;
    private Object myErrorModelList;

    private MyJsonModelEntity myJsonModel;

    public boolean isIsExpired() {
        return isExpired;
    }

    public void setIsExpired(boolean isExpired) {
        this.isExpired = isExpired;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }


    public String getErrorBody() {
        return errorBody;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }


    public MyJsonModelEntity getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelEntity myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Here myModel is one DeclarationResult, unlike DeclareRecordResult, whose payload holds a
     * list of them; total is kept as its own int.
     */
    public static class MyJsonModelEntity {
        private DeclarationResult myModel;
        /**
         * Object, so Gson keeps whatever JSON value arrives, for example a string, a number parsed
         * as Double, or null.
         */
        private Object topMessage;
        private int total;

        public DeclarationResult getMyModel() {
            return myModel;
        }

        public void setMyModel(DeclarationResult myModel) {
            this.myModel = myModel;
        }

        public Object getTopMessage() {
            return topMessage;
        }

        public void setTopMessage(Object topMessage) {
            this.topMessage = topMessage;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
