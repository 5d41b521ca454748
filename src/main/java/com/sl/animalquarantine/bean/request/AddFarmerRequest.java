/*
 * Request body carrying one object ID, set by the constructor.
 */
package com.sl.animalquarantine.bean.request;

public class AddFarmerRequest {

    /*
                             "ObjID": 312312
     */

    int ObjID;

    public AddFarmerRequest(int ObjID) {
        this.ObjID = ObjID;

    }
}
