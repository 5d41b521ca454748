/*
 * Asks for an object's info by object type and the object's SSO user ID, both set only in the
 * constructor.
 */
package com.sl.animalquarantine.bean.request;

public class RequestObjectInfoRequest {
    int ObjType;
    int ObjSSOUserID;

    public RequestObjectInfoRequest(int objType, int objSSOUserID) {
        ObjType = objType;
        ObjSSOUserID = objSSOUserID;
    }
}
