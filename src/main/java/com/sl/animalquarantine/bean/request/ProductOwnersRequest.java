package com.sl.animalquarantine.bean.request;

/**
 * Request body for product owners filtered by creator, name and phone.
 */
public class ProductOwnersRequest {
    public ProductOwnersRequest(int createUserID, String objName, String phoneNum) {
        CreateUserID = createUserID;
        ObjName = objName;
        PhoneNum = phoneNum;
    }

    int CreateUserID;
    String ObjName;
    String PhoneNum;
}
