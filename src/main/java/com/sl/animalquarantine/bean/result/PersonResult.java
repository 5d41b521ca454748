/*
 * Holds one response envelope that describes a user: success and expiry flags, a message, error
 * text, and a nested payload. Inside the payload, MyModelBean carries login, identity, contact and
 * status fields plus a list of RegulatoryObjectsBean entries. The types nest three deep as static
 * classes, so a reader walks getMyJsonModel, then getMyModel, then getRegulatoryObjects to reach
 * each object record. Every class is a plain holder with one getter and one setter per field and
 * no logic, validation or shared state, so fields may be set in any order.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

/**
 * A freshly constructed instance has both flags false and every reference null until setters run.
 * Nothing here guards the nested getters, so chaining getMyJsonModel().getMyModel() on an unfilled
 * instance throws NullPointerException.
 */
public class PersonResult {

    /**
     * The accessor for this field is isIsSuccess, the standard is prefix placed in front of the
     * field name unchanged; isIsExpired follows the same pattern.
     */
    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private MyJsonModelBean myJsonModel;
    /**
     * CurrentRoleMenuList and myErrorModelList are typed Object, so a stored value comes back
     * untyped and callers must check and cast it themselves.
     */
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;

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

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public void setCurrentRoleMenuList(Object CurrentRoleMenuList) {
        this.CurrentRoleMenuList = CurrentRoleMenuList;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    /**
     * Payload wrapper where myModel is a single MyModelBean, not a list. Nothing in this class
     * ties total to myModel; each is set on its own, so total is not derived from the model.
     */
    public static class MyJsonModelBean {

        private int total;
        private MyModelBean myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public MyModelBean getMyModel() {
            return myModel;
        }

        public void setMyModel(MyModelBean myModel) {
            this.myModel = myModel;
        }

        /**
         * User record. Status and UserType are raw ints with no mapping to names in this class, so
         * their meaning lies entirely with whoever reads them.
         */
        public static class MyModelBean {

            private String LoginName;
            private String UserName;
            private String IDCard;
            private String Phone;
            private String Email;
            private int Status;
            private int UserType;
            /**
             * May be null if never set. getRegulatoryObjects returns this same list reference, not
             * a copy, so changes a caller makes to the returned list are seen through this bean.
             */
            private List<RegulatoryObjectsBean> RegulatoryObjects;

            public String getLoginName() {
                return LoginName;
            }

            public void setLoginName(String LoginName) {
                this.LoginName = LoginName;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getIDCard() {
                return IDCard;
            }

            public void setIDCard(String IDCard) {
                this.IDCard = IDCard;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int UserType) {
                this.UserType = UserType;
            }

            public List<RegulatoryObjectsBean> getRegulatoryObjects() {
                return RegulatoryObjects;
            }

            public void setRegulatoryObjects(List<RegulatoryObjectsBean> RegulatoryObjects) {
                this.RegulatoryObjects = RegulatoryObjects;
            }

            /**
             * One regulated object record. IsBlacklist, ObjectStatus and ReviewStatus are plain
             * ints rather than booleans or enums, and each defaults to 0 when unset. ObjType is
             * paired with a separate ObjTypeName string that this class never keeps in step with
             * it.
             */
            public static class RegulatoryObjectsBean {

                private String ObjName;
                private int ObjType;
                private String ObjTypeName;
                private String AuditAgencyName;
                private int IsBlacklist;
                private int ObjectStatus;
                private int ReviewStatus;
                /**
                 * HomeAddress and RegisteredAddress are independent strings; setting one leaves
                 * the other untouched.
                 */
                private String HomeAddress;
                private String RegisteredAddress;

                public String getObjName() {
                    return ObjName;
                }

                public void setObjName(String ObjName) {
                    this.ObjName = ObjName;
                }

                public int getObjType() {
                    return ObjType;
                }

                public void setObjType(int ObjType) {
                    this.ObjType = ObjType;
                }

                public String getObjTypeName() {
                    return ObjTypeName;
                }

                public void setObjTypeName(String ObjTypeName) {
                    this.ObjTypeName = ObjTypeName;
                }

                public String getAuditAgencyName() {
                    return AuditAgencyName;
                }

                public void setAuditAgencyName(String AuditAgencyName) {
                    this.AuditAgencyName = AuditAgencyName;
                }

                public int getIsBlacklist() {
                    return IsBlacklist;
                }

                public void setIsBlacklist(int IsBlacklist) {
                    this.IsBlacklist = IsBlacklist;
                }

                public int getObjectStatus() {
                    return ObjectStatus;
                }

                public void setObjectStatus(int ObjectStatus) {
                    this.ObjectStatus = ObjectStatus;
                }

                public int getReviewStatus() {
                    return ReviewStatus;
                }

                public void setReviewStatus(int ReviewStatus) {
                    this.ReviewStatus = ReviewStatus;
                }

                public String getHomeAddress() {
                    return HomeAddress;
                }

                public void setHomeAddress(String HomeAddress) {
                    this.HomeAddress = HomeAddress;
                }

                public String getRegisteredAddress() {
                    return RegisteredAddress;
                }

                public void setRegisteredAddress(String RegisteredAddress) {
                    this.RegisteredAddress = RegisteredAddress;
                }
            }
        }
    }
}
