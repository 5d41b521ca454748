/*
 * Carries an object update: the type, the SSO user ID, a farm model and a traffick-broker model.
 * The constructor stores all four as given and does not check which model matches ObjType.
 */
package com.sl.animalquarantine.bean.request;

import com.sl.animalquarantine.bean.ObjFarmsModel;
import com.sl.animalquarantine.bean.ObjTraffickBrokersModel;

public class RequestUpdateObjectInfo {
    int ObjType;
    int ObjSSOUserID;
    ObjFarmsModel Farmer;
    ObjTraffickBrokersModel TraffickBroker;

    public RequestUpdateObjectInfo(int objType, int objSSOUserID, ObjFarmsModel farmer, ObjTraffickBrokersModel traffickBroker) {
        ObjType = objType;
        ObjSSOUserID = objSSOUserID;
        Farmer = farmer;
        TraffickBroker = traffickBroker;
    }
}
