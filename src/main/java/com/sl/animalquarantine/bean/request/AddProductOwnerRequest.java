/*
 * Request body with a product owner's ID, type, name and phone. The constructor sets all four
 * package-private fields, and nothing here reads them back.
 */
package com.sl.animalquarantine.bean.request;

public class AddProductOwnerRequest {

    /**
     * ObjID : 1
     * ObjType : 1
     * ObjName : 1
     * PhoneNum : 1
     */

    int ObjID;
    int ObjType;
    String ObjName;
    String PhoneNum;

    public AddProductOwnerRequest(int objID, int objType, String objName, String phoneNum) {
        ObjID = objID;
        ObjType = objType;
        ObjName = objName;
        PhoneNum = phoneNum;

    }
}
