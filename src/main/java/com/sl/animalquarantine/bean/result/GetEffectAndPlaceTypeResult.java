/*
 * Holds a reply listing effect, place and animal type options: a status envelope with success and
 * expiry flags, a message and error text, wrapping a MyJsonModelBean that carries an untyped
 * topMessage, a total and a list of MyModelBean entries. Each entry keeps AnimalTypeArray,
 * EffectTypeArray and PlaceTypeArray as single strings, so any splitting into separate values
 * happens outside this class. All members are plain getters and setters, and unset references stay
 * null.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class GetEffectAndPlaceTypeResult {

    private Object CurrentRoleMenuList;
    private String ErrorBody;
    private boolean IsExpired;
    private boolean IsSuccess;
    private String Message;
    private Object myErrorModelList;
    /**
     * Null until setMyJsonModel is called; the success flag and this payload are set independently
     * of each other.
     */
    private MyJsonModelBean myJsonModel;

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public String getErrorBody() {
        return ErrorBody;
    }

    public String getMessage() {
        return Message;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setCurrentRoleMenuList(Object currentRoleMenuList) {
        CurrentRoleMenuList = currentRoleMenuList;
    }

    public void setErrorBody(String errorBody) {
        ErrorBody = errorBody;
    }

    public void setIsExpired(boolean isExpired) {
        IsExpired = isExpired;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public static class MyJsonModelBean {

        /**
         * Typed as Object, so its shape is not fixed here; a reader must check its runtime type
         * before casting.
         */
        private Object topMessage;
        private int total;
        /**
         * Null until set, so iterating getMyModel() without a null check throws
         * NullPointerException; an empty list and a missing one are different states.
         */
        private List<MyModelBean> myModel;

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

        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        public void setMyModel(List<MyModelBean> myModel) {
            this.myModel = myModel;
        }

        public static class MyModelBean {

            private String AnimalTypeArray;
            private String EffectTypeArray;
            /**
             * This Message belongs to each entry and is separate from the outer result's Message,
             * so the two can differ.
             */
            private String Message;
            private String PlaceTypeArray;

            public String getAnimalTypeArray() {
                return AnimalTypeArray;
            }

            public void setAnimalTypeArray(String AnimalTypeArray) {
                this.AnimalTypeArray = AnimalTypeArray;
            }

            public String getEffectTypeArray() {
                return EffectTypeArray;
            }

            public void setEffectTypeArray(String EffectTypeArray) {
                this.EffectTypeArray = EffectTypeArray;
            }

            public String getMessage() {
                return Message;
            }

            public void setMessage(String Message) {
                this.Message = Message;
            }

            public String getPlaceTypeArray() {
                return PlaceTypeArray;
            }

            public void setPlaceTypeArray(String PlaceTypeArray) {
                this.PlaceTypeArray = PlaceTypeArray;
            }
        }
    }
}
