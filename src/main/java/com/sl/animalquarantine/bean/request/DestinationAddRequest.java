/*
 * Holds a destination to save: its ID, province, city and county IDs, type, name, address,
 * remarks, and the owning object's ID and type.
 */
package com.sl.animalquarantine.bean.request;

public class DestinationAddRequest {
    int Id;
    int DestinationProvinceID;
    int DestinationCityID;
    int DestinationCountyID;
    int DestinationType;
    String DestinationName;
    String DestinationAddress;
    String Remarks;
    int ObjID;
    int ObjType;

    /**
     * Copies all ten arguments straight into fields, and there are no setters. The many adjacent
     * int parameters compile in any order, so callers must keep this exact one.
     */
    public DestinationAddRequest(int id, int destinationProvinceID, int destinationCityID, int destinationCountyID,
                                 int destinationType, String destinationName, String destinationAddress, String remarks, int objID, int objType) {
        Id = id;
        DestinationProvinceID = destinationProvinceID;
        DestinationCityID = destinationCityID;
        DestinationCountyID = destinationCountyID;
        DestinationType = destinationType;
        DestinationName = destinationName;
        DestinationAddress = destinationAddress;
        Remarks = remarks;
        ObjID = objID;
        ObjType = objType;
    }


}
