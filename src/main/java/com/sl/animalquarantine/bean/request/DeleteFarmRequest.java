/*
 * Carries the object ID sent with a farm delete request.
 */
package com.sl.animalquarantine.bean.request;

public class DeleteFarmRequest {
    int ObjID;

    public DeleteFarmRequest(int objID) {
        ObjID = objID;
    }
}
