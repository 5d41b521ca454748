/*
 * Request body for creating a farm object: a name, a list of integer type codes, four region IDs
 * and a NoId string, as in the sample JSON. toString prints every field.
 */
package com.sl.animalquarantine.bean.request;

import java.util.List;

public class AddFarmRequest {

    /*
      "ObjectName": "测试 12 14",
      "ObjectType": [
        13
      ],
      "ProvinceRegionID": 0,
      "CityRegionID": 0,
      "CountyRegionID": 0,
      "TownRegionID": 0,
      "NoId": "460105"
    */

    String ObjectName;
    /**
     * A list, so one request can carry several type codes; the sample carries the single code 13.
     */
    List<Integer> ObjectType;
    int ProvinceRegionID;
    int CityRegionID;
    int CountyRegionID;
    int TownRegionID;
    String NoId;

    public AddFarmRequest(String objectName, List<Integer> objectType, int provinceRegionID, int cityRegionID, int countyRegionID, int townRegionID, String noId) {
        ObjectName = objectName;
        ObjectType = objectType;
        ProvinceRegionID = provinceRegionID;
        CityRegionID = cityRegionID;
        CountyRegionID = countyRegionID;
        TownRegionID = townRegionID;
        NoId = noId;
    }

    @Override
    public String toString() {
        return "AddFarmRequest{" +
                "ObjectName='" + ObjectName + '\'' +
                ", ObjectType=" + String.valueOf(ObjectType) +
                ", ProvinceRegionID=" + ProvinceRegionID +
                ", CityRegionID=" + CityRegionID +
                ", CountyRegionID=" + CountyRegionID +
                ", TownRegionID=" + TownRegionID +
                ", NoId='" + NoId + '\'' +
                '}';
    }
}
