/*
 * Holds an object ID and type as private ints with no accessors.
 */
package com.sl.animalquarantine.bean.request;

public class GetRegulatoryObjectRequest {
    public GetRegulatoryObjectRequest(int objID, int objType) {
        ObjID = objID;
        ObjType = objType;
    }

    private int ObjID, ObjType;

}
