/*
 * Holds a server enum response: status flags, a message, error text and a nested model whose
 * single MyModelBean carries a Version and a list of EnumMyModelBean entries. Each field has a
 * plain getter and setter with no checks, so values pass through unchanged in both directions.
 */
package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.EnumMyModelBean;

import java.util.List;

public class EnumsResult {

    private String ErrorBody;
    private boolean IsSuccess;
    private String Message;
    private boolean IsExpired;
    private Object myErrorModelList;
    private MyJsonModelBean myJsonModel;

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

        private int total;
        private Object topMessage;
        /**
         * myModel is a single object here, not a list.
         */
        private MyModelBean myModel;

        public MyModelBean getMyModel() {
            return myModel;
        }

        public Object getTopMessage() {
            return topMessage;
        }

        public int getTotal() {
            return total;
        }

        public void setMyModel(MyModelBean myModel) {
            this.myModel = myModel;
        }

        public void setTopMessage(Object topMessage) {
            this.topMessage = topMessage;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class MyModelBean {

            /**
             * Version is stored next to the enum list, but nothing in this class compares or
             * checks it.
             */
            private int Version;
            private List<EnumMyModelBean> ServerEnumArray;

            public List<EnumMyModelBean> getServerEnumArray() {
                return ServerEnumArray;
            }

            public int getVersion() {
                return Version;
            }

            /**
             * Stores the reference passed in, so later changes to that list show through
             * getServerEnumArray.
             */
            public void setServerEnumArray(List<EnumMyModelBean> serverEnumArray) {
                ServerEnumArray = serverEnumArray;
            }

            public void setVersion(int version) {
                Version = version;
            }


        }
    }
}
