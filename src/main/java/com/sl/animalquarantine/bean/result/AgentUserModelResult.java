/*
 * Read-only reply carrying a success flag, a message and a wrapper around one user record. The
 * record has thirteen fields, but only the user id and the phone can be read through getters. The
 * others are held without accessors.
 */
package com.sl.animalquarantine.bean.result;

public class AgentUserModelResult {

    private boolean IsSuccess;
    private String Message;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private boolean IsExpired;

    public boolean isIsSuccess() {
        return IsSuccess;
    }


    public String getMessage() {
        return Message;
    }


    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public static class MyJsonModelBean {

        private int total;
        private MyModelBean myModel;

        public MyModelBean getMyModel() {
            return myModel;
        }

        public static class MyModelBean {

            private int UserId;
            private String UserName;
            private String LoginName;
            private String Password;
            private String Phone;
            private String Email;
            private String IDCard;
            private int Status;
            private String TimeCreated;
            private int CreatedBy;
            private int UserType;
            private String TimeUpdated;
            private int UpdatedBy;

            /**
             * Returns 0 when the record came without an id, because the field is a primitive int.
             */
            public int getUserId() {
                return UserId;
            }

            /**
             * Returns null when absent, unlike getUserId, which falls back to 0.
             */
            public String getPhone() {
                return Phone;
            }

        }
    }
}
