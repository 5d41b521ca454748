/*
 * Stands in for the app server's RegulatoryObject controller (/api/RegulatoryObject/...): the regulatory objects
 * (farms, slaughterhouses, markets, ...) from the stored data.
 */
package apiserver;

import com.google.gson.JsonObject;

/**
 * RegulatoryObject endpoints.
 */
final class RegulatoryObjectApi {
    private final Store store;

    private RegulatoryObjectApi(Store store) {
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        RegulatoryObjectApi api = new RegulatoryObjectApi(store);
        server.endpoint("RegulatoryObject/GetRegulatoryObject", api::getRegulatoryObject);
    }

    /**
     * GetRegulatoryObjectRequest {ObjID, ObjType}. Reply (GetRegulatoryObjectResult): myModel = the object with its
     * registered region IDs and names.
     */
    JsonObject getRegulatoryObject(ApiServer.Call call) {
        JsonObject model = call.model();
        JsonObject object = store.object(Json.intOf(model, "ObjID"));
        if (object == null || Json.intOf(object, "ObjType") != Json.intOf(model, "ObjType")) {
            return Json.fail("监管对象不存在");
        }
        JsonObject view = new JsonObject();
        synchronized (store) {
            Json.copy(object, view, "ObjID", "ObjType", "ObjName", "Principal", "PrincipalTel", "LinkMan", "PhoneNum",
                    "IDCardNum", "LicenseNum", "HomeAddress", "RegisteredAddress", "ObjectStatus", "ReviewStatus",
                    "ObjectX", "ObjectY", "IsBlacklist");
        }
        view.addProperty("RegisteredProvinceID", Json.intOf(object, "ProvinceID"));
        view.addProperty("RegisteredCityID", Json.intOf(object, "CityID"));
        view.addProperty("RegisteredCountyID", Json.intOf(object, "CountyID"));
        view.addProperty("RegisteredTownID", Json.intOf(object, "TownID"));
        view.addProperty("ProvinceName", store.regionField(Json.intOf(object, "ProvinceID"), "RegionName"));
        view.addProperty("CityName", store.regionField(Json.intOf(object, "CityID"), "RegionName"));
        view.addProperty("CountyName", store.regionField(Json.intOf(object, "CountyID"), "RegionName"));
        view.addProperty("TownName", store.regionField(Json.intOf(object, "TownID"), "RegionName"));
        return Json.ok("", view, 1);
    }
}
