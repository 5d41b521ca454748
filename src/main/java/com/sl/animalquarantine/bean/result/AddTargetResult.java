/*
 * Holds a success flag and a message above a model wrapper. The wrapper carries one record of
 * three integer identifiers. Every accessor is a getter, so reading the record means walking
 * getMyJsonModel() and then getMyModel().
 */
package com.sl.animalquarantine.bean.result;

public class AddTargetResult {


    private boolean IsSuccess;
    private String Message;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;


    public boolean isIsSuccess() {
        return IsSuccess;
    }


    public String getMessage() {
        return Message;
    }


    /**
     * Returns null when no wrapper was filled, so chaining getMyModel() on the result throws
     * NullPointerException.
     */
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

            private int ObjID;
            private int ObjType;
            private int SSOUserID;

            public int getObjID() {
                return ObjID;
            }

            public int getObjType() {
                return ObjType;
            }

            public int getSSOUserID() {
                return SSOUserID;
            }

        }
    }
}
