/*
 * Holds an envelope of success and expiry flags, a message, error text and two Object slots.
 * Around it sits a MyJsonModelBean whose myModel is one object with three string fields, idCard1
 * through idCard3, plus a separate total. All members are plain getter/setter pairs that store and
 * return values unchanged, with no validation. Every string starts out null.
 */
package com.sl.animalquarantine.bean.result;

public class UploadPhotoResult {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    private Object myErrorModelList;
    private Object CurrentRoleMenuList;
    private MyJsonModelBean myJsonModel;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public void setCurrentRoleMenuList(Object CurrentRoleMenuList) {
        this.CurrentRoleMenuList = CurrentRoleMenuList;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public static class MyJsonModelBean {

        /**
         * A single object, so total is not a length of myModel, and nothing here ties the two
         * together.
         */
        private MyModelBean myModel;
        private int total;

        public MyModelBean getMyModel() {
            return myModel;
        }

        public void setMyModel(MyModelBean myModel) {
            this.myModel = myModel;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class MyModelBean {

            /**
             * Three independent strings. None is checked for format or emptiness, and an unset one
             * returns null.
             */
            private String idCard1;
            private String idCard2;
            private String idCard3;

            public String getIdCard1() {
                return idCard1;
            }

            public void setIdCard1(String idCard1) {
                this.idCard1 = idCard1;
            }

            public String getIdCard2() {
                return idCard2;
            }

            public void setIdCard2(String idCard2) {
                this.idCard2 = idCard2;
            }

            public String getIdCard3() {
                return idCard3;
            }

            public void setIdCard3(String idCard3) {
                this.idCard3 = idCard3;
            }
        }
    }
}
