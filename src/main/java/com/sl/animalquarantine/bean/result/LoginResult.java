/*
 * Holds a login result envelope whose payload gives the user's SSO ID, login name, user name and
 * phone number, plus an untyped profile value and a list of PlatMenuBean menu entries. The data
 * sits two levels down at getMyJsonModel().getMyModel(). Every level is a plain get/set bean with
 * no checks, so the caller must handle null at either level.
 */
package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.login.PlatMenuBean;

import java.util.List;

public class LoginResult {

    /**
     * Typed as Object, like myErrorModelList, and nothing here limits what it holds.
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

    public static class MyJsonModelBean {

        private int total;
        private Object topMessage;
        /**
         * Stays null until setMyModel is called, and it is not linked to IsSuccess, so
         * getMyModel() can return null even when isIsSuccess() is true.
         */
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

        public static class MyModelBean {

            private int SSOUserID;
            private String LoginName;
            private String UserName;
            private String PhoneNum;
            /**
             * Typed as Object, unlike the List in LoginFarmResult and the wrapper bean in
             * LoginFYResult, so a caller must check its runtime type before casting.
             */
            private Object mySSOUserProfileModel;
            /**
             * Exposed through getMenus and setMenus rather than accessors named after the field,
             * so JavaBeans introspection sees a property called menus.
             */
            private List<PlatMenuBean> ObjGroupMenus;

            public int getSSOUserID() {
                return SSOUserID;
            }

            public String getLoginName() {
                return LoginName;
            }

            public String getUserName() {
                return UserName;
            }

            public String getPhoneNum() {
                return PhoneNum;
            }

            public Object getMySSOUserProfileModel() {
                return mySSOUserProfileModel;
            }

            /**
             * Returns the stored list itself, not a copy, so a caller that modifies it changes
             * this object's menus.
             */
            public List<PlatMenuBean> getMenus() {
                return ObjGroupMenus;
            }

            public void setSSOUserID(int SSOUserID) {
                this.SSOUserID = SSOUserID;
            }

            public void setLoginName(String LoginName) {
                this.LoginName = LoginName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public void setPhoneNum(String PhoneNum) {
                this.PhoneNum = PhoneNum;
            }

            public void setMySSOUserProfileModel(Object mySSOUserProfileModel) {
                this.mySSOUserProfileModel = mySSOUserProfileModel;
            }

            /**
             * Stores the caller's list by reference, so later changes to that list show through
             * getMenus().
             */
            public void setMenus(List<PlatMenuBean> menus) {
                ObjGroupMenus = menus;
            }
        }
    }
}
