/*
 * Holds a login result envelope whose payload gives the user's SSO ID, login name, user name and
 * phone number, plus a profile block. Here the profile block is one wrapper object holding a
 * single MySSOUserProfileModelBean and a list of MyProfileAgentModelListBean. By contrast,
 * LoginFarmResult keeps a list of profile beans, and LoginResult keeps the profile as a plain
 * Object next to a menu list. Each level is a plain bean with get/set pairs and no logic, so the
 * chain getMyJsonModel().getMyModel().getMySSOUserProfileModel() may hit null at any step.
 */
package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.login.MyProfileAgentModelListBean;
import com.sl.animalquarantine.bean.login.MySSOUserProfileModelBean;

import java.util.List;

public class LoginFYResult {

    /**
     * The Object-typed fields keep whatever value is stored without conversion, so a caller must
     * check the runtime type before casting.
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
     * IsExpired and IsSuccess are set independently; nothing here stops both from being true at
     * once.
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
     * total is an int and reads 0 when never set; topMessage is an untyped Object, like the Object
     * fields of the outer class.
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

        public static class MyModelBean {

            /**
             * SSOUserID is a primitive int, so an absent value reads 0 rather than null and cannot
             * be told apart from a real ID of 0.
             */
            private int SSOUserID;
            private String LoginName;
            private String UserName;
            private String PhoneNum;
            private MyFYSSOUserProfileModelBean mySSOUserProfileModel;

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

            /**
             * Returns the MyFYSSOUserProfileModelBean wrapper rather than a
             * MySSOUserProfileModelBean, so callers go one level further through
             * getMyProfileObjModel().
             */
            public MyFYSSOUserProfileModelBean getMySSOUserProfileModel() {
                return mySSOUserProfileModel;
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

            public void setMySSOUserProfileModel(MyFYSSOUserProfileModelBean mySSOUserProfileModel) {
                this.mySSOUserProfileModel = mySSOUserProfileModel;
            }

            /**
             * Pairs one profile object with a list of agent entries. Either may be null on its
             * own, and the getters return the stored references, so changes a caller makes to the
             * list show up here.
             */
            public static class MyFYSSOUserProfileModelBean {

                private MySSOUserProfileModelBean myProfileObjModel;
                private List<MyProfileAgentModelListBean> myProfileAgentList;

                public MySSOUserProfileModelBean getMyProfileObjModel() {
                    return myProfileObjModel;
                }

                public List<MyProfileAgentModelListBean> getMyProfileAgentList() {
                    return myProfileAgentList;
                }

                public void setMyProfileObjModel(MySSOUserProfileModelBean myProfileObjModel) {
                    this.myProfileObjModel = myProfileObjModel;
                }

                public void setMyProfileAgentList(List<MyProfileAgentModelListBean> myProfileAgentList) {
                    this.myProfileAgentList = myProfileAgentList;
                }
            }
        }
    }
}
