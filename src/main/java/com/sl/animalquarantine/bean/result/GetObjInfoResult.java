/*
 * Holds a result envelope whose payload, reached through myJsonModel and then myModel, carries an
 * ObjFarmsModel and an ObjTraffickBrokersModel. Every field is private with a plain get/set pair,
 * and no method checks or derives anything. Any level may therefore be null, so callers must test
 * getMyJsonModel() and getMyModel() before reading Farmer or TraffickBroker. The seven outer
 * fields are the same seven found in most other result classes in this package.
 */
package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.ObjFarmsModel;
import com.sl.animalquarantine.bean.ObjTraffickBrokersModel;

public class GetObjInfoResult {

    /**
     * Typed as Object, so whatever value is stored is kept without conversion and a caller must
     * check its runtime type before casting.
     */
    private Object CurrentRoleMenuList;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    private Object myErrorModelList;
    private MyJsonModelBean myJsonModel;
    private boolean IsSuccess;

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    /**
     * Boolean getters put an is prefix in front of the field name, which gives isIsExpired here;
     * under JavaBeans naming the property this getter exposes is called isExpired.
     */
    public boolean isIsExpired() {
        return IsExpired;
    }

    public String getMessage() {
        return Message;
    }

    public String getErrorBody() {
        return ErrorBody;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setCurrentRoleMenuList(Object CurrentRoleMenuList) {
        this.CurrentRoleMenuList = CurrentRoleMenuList;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * Middle layer between the envelope and the payload. total is a primitive int, so it reads 0
     * when never set rather than null.
     */
    public static class MyJsonModelBean {

        private int total;
        private Object topMessage;
        private MyModelBean myModel;

        public int getTotal() {
            return total;
        }

        public Object getTopMessage() {
            return topMessage;
        }

        public MyModelBean getMyModel() {
            return myModel;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTopMessage(Object topMessage) {
            this.topMessage = topMessage;
        }

        public void setMyModel(MyModelBean myModel) {
            this.myModel = myModel;
        }

        /**
         * Both references start as null and are set independently, so a result can carry a farmer,
         * a broker, both or neither.
         */
        public static class MyModelBean {

            private ObjFarmsModel Farmer;
            private ObjTraffickBrokersModel TraffickBroker;

            public ObjFarmsModel getFarmer() {
                return Farmer;
            }

            public ObjTraffickBrokersModel getTraffickBroker() {
                return TraffickBroker;
            }

            public void setFarmer(ObjFarmsModel Farmer) {
                this.Farmer = Farmer;
            }

            public void setTraffickBroker(ObjTraffickBrokersModel TraffickBroker) {
                this.TraffickBroker = TraffickBroker;
            }
        }
    }
}
