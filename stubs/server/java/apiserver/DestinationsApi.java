/*
 * Stands in for the app server's destination and frequent-owner endpoints (/api/Destinations/..., the place searches
 * of /api/RegulatoryObject/... and /api/MyCommonObj/...ProductOwner...): each user's saved destinations (animal and
 * product lists apart) and frequent owners, and the searches over the stored regulatory objects.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Destination and owner endpoints. Saved destinations live in the tables "Destinations" (animal declarations) and
 * "ProductDestinations" (product declarations and distribution), owners in "ProductOwners"; every record carries
 * the SSOUserID of the user who saved it in CreatedBy, and a user sees and changes only his own.
 */
final class DestinationsApi {
    /** Destination types (enum 640) of the regulatory object types a place search finds. */
    private static final int[][] PLACE_TYPES = {{10, 1}, {40, 2}, {100, 3}, {20, 4}};
    /** Object types that can be picked as an owner: farm, household, trafficker. */
    private static final int[] OWNER_TYPES = {10, 20, 30};

    private final Store store;

    private DestinationsApi(Store store) {
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        DestinationsApi api = new DestinationsApi(store);
        server.endpoint("Destinations/GetDestinationsList", call -> api.list(call, "Destinations"));
        server.endpoint("Destinations/GetProductDestinationsList", call -> api.list(call, "ProductDestinations"));
        server.endpoint("Destinations/AddOrModify", call -> api.save(call, "Destinations"));
        server.endpoint("Destinations/AddOrModifyProductDestination", call -> api.save(call, "ProductDestinations"));
        server.endpoint("Destinations/DeleteDestination", call -> api.delete(call, "Destinations"));
        server.endpoint("Destinations/DeleteProductDestination", call -> api.delete(call, "ProductDestinations"));
        server.endpoint("RegulatoryObject/GetDestinationsSlaughterhouse", api::searchPlaces);
        server.endpoint("RegulatoryObject/GetDestinationsRegulatoryObjectcs", api::suggestPlaces);
        server.endpoint("MyCommonObj/ProductOwners", api::owners);
        server.endpoint("MyCommonObj/AddProductOwner", api::addOwner);
        server.endpoint("MyCommonObj/DeleteProductOwner", api::deleteOwner);
        server.endpoint("RegulatoryObject/GetFarmAndTraffickBrokers", api::brokers);
    }

    /**
     * DestinationListRequest {DestinationName, PageNumber, PageSize}. Reply (DestinationListResult): myModel = the
     * page of the caller's destinations whose name contains DestinationName, newest first; total = all matches.
     */
    JsonObject list(ApiServer.Call call, String table) {
        Store.User user = caller(call);
        if (user == null) {
            return Json.expired();
        }
        JsonObject model = call.model();
        String name = text(model, "DestinationName");
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject record : store.table(table)) {
                if (Json.intOf(record, "CreatedBy") == user.SSOUserID
                        && text(record, "DestinationName").contains(name)) {
                    found.add(0, destinationView(record, call));
                }
            }
        }
        return page(found, Json.intOf(model, "PageNumber"), Json.intOf(model, "PageSize"));
    }

    /**
     * DestinationAddRequest {Id, DestinationProvinceID, DestinationCityID, DestinationCountyID, DestinationType,
     * DestinationName, DestinationAddress, Remarks, ObjID, ObjType}: Id 0 adds, another Id changes that record of
     * the caller. Reply (DestinationAddResult): myModel = the record's Id.
     */
    JsonObject save(ApiServer.Call call, String table) {
        Store.User user = caller(call);
        if (user == null) {
            return Json.expired();
        }
        JsonObject model = call.model();
        int id = Json.intOf(model, "Id");
        synchronized (store) {
            JsonObject record = null;
            if (id == 0) {
                id = store.nextId(table, "Id");
                record = new JsonObject();
                record.addProperty("Id", id);
                record.addProperty("CreatedBy", user.SSOUserID);
                store.table(table).add(record);
            } else {
                record = own(table, "Id", id, user);
                if (record == null) {
                    return Json.fail("到达地点不存在");
                }
            }
            Json.copy(model, record, "DestinationProvinceID", "DestinationCityID", "DestinationCountyID",
                    "DestinationType", "DestinationName", "DestinationAddress", "Remarks", "ObjID", "ObjType");
        }
        return Json.ok("操作成功", new com.google.gson.JsonPrimitive(id), 1);
    }

    /** DeleteDestinationRequest {DestinationID}. Reply (BaseBack): removes that destination of the caller. */
    JsonObject delete(ApiServer.Call call, String table) {
        Store.User user = caller(call);
        if (user == null) {
            return Json.expired();
        }
        synchronized (store) {
            JsonObject record = own(table, "Id", Json.intOf(call.model(), "DestinationID"), user);
            if (record == null) {
                return Json.fail("到达地点不存在");
            }
            store.table(table).remove(record);
        }
        return Json.ok("删除成功", null, 0);
    }

    /**
     * DestinationSearchRequest {ObjType, objName, RegisteredCountyID, PageNumber, PageSize}. Reply
     * (DestinationListResult): the regulatory objects of that type in that county whose name contains objName, as
     * destinations (ObjID/ObjType kept, DestinationType from the object type).
     */
    JsonObject searchPlaces(ApiServer.Call call) {
        if (caller(call) == null) {
            return Json.expired();
        }
        JsonObject model = call.model();
        int objType = Json.intOf(model, "ObjType");
        int countyId = Json.intOf(model, "RegisteredCountyID");
        String name = text(model, "objName");
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject object : store.objects) {
                if (Json.intOf(object, "ObjType") == objType && Json.intOf(object, "CountyID") == countyId
                        && text(object, "ObjName").contains(name)) {
                    JsonObject place = new JsonObject();
                    place.addProperty("Id", 0);
                    place.addProperty("DestinationProvinceID", Json.intOf(object, "ProvinceID"));
                    place.addProperty("DestinationCityID", Json.intOf(object, "CityID"));
                    place.addProperty("DestinationCountyID", countyId);
                    place.addProperty("DestinationName", Json.strOf(object, "ObjName"));
                    place.addProperty("DestinationType", placeType(objType));
                    place.addProperty("ObjID", Json.intOf(object, "ObjID"));
                    place.addProperty("ObjType", objType);
                    place.addProperty("ReviewStatus", Json.intOf(object, "ReviewStatus"));
                    withRegionNames(place, call);
                    place.addProperty("DestinationAddress", afterRegion(object, place));
                    found.add(place);
                }
            }
        }
        return page(found, Json.intOf(model, "PageNumber"), Json.intOf(model, "PageSize"));
    }

    /**
     * DestinationSearchRequest {objName, PageNumber, PageSize}. Reply (DestinationSearchResult): the regulatory
     * objects that can be destinations (farm, household, slaughterhouse, market) whose name contains objName, their
     * RegisteredAddress after the region as the place search gives it.
     */
    JsonObject suggestPlaces(ApiServer.Call call) {
        if (caller(call) == null) {
            return Json.expired();
        }
        JsonObject model = call.model();
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject object : store.objects) {
                if (placeType(Json.intOf(object, "ObjType")) > 0
                        && text(object, "ObjName").contains(text(model, "objName"))) {
                    JsonObject view = objectView(object);
                    view.addProperty("RegisteredAddress", afterRegion(object, view));
                    found.add(view);
                }
            }
        }
        return page(found, Json.intOf(model, "PageNumber"), Json.intOf(model, "PageSize"));
    }

    /**
     * ProductOwnersRequest {CreateUserID, ObjName, PhoneNum}. Reply (ProductOwnersResult): the owners that user
     * saved whose name and phone contain the given texts, newest first.
     */
    JsonObject owners(ApiServer.Call call) {
        if (caller(call) == null) {
            return Json.expired();
        }
        JsonObject model = call.model();
        JsonArray found = new JsonArray();
        synchronized (store) {
            for (JsonObject owner : store.table("ProductOwners")) {
                if (Json.intOf(owner, "CreatedBy") == Json.intOf(model, "CreateUserID")
                        && text(owner, "ObjName").contains(text(model, "ObjName"))
                        && text(owner, "PhoneNum").contains(text(model, "PhoneNum"))) {
                    found.add(owner.deepCopy());
                }
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = found.size() - 1; i >= 0; i--) {
            newestFirst.add(found.get(i));
        }
        return Json.ok("", newestFirst, newestFirst.size());
    }

    /**
     * AddProductOwnerRequest {ObjID, ObjType, ObjName, PhoneNum} (ObjID 0 for an owner typed by hand). Reply
     * (BaseResult): stores the owner for the caller.
     */
    JsonObject addOwner(ApiServer.Call call) {
        Store.User user = caller(call);
        if (user == null) {
            return Json.expired();
        }
        JsonObject model = call.model();
        synchronized (store) {
            JsonObject owner = new JsonObject();
            owner.addProperty("MyID", store.nextId("ProductOwners", "MyID"));
            Json.copy(model, owner, "ObjID", "ObjType", "ObjName", "PhoneNum");
            owner.addProperty("CreatedBy", user.SSOUserID);
            owner.addProperty("UpdatedBy", user.SSOUserID);
            String now = java.time.LocalDateTime.now().withNano(0).toString();
            owner.addProperty("TimeCreated", now);
            owner.addProperty("TimeUpdated", now);
            store.table("ProductOwners").add(owner);
        }
        return Json.ok("添加成功", null, 1);
    }

    /** myModel = the owner's MyID (a bare number). Reply (BaseResult): removes that owner of the caller. */
    JsonObject deleteOwner(ApiServer.Call call) {
        Store.User user = caller(call);
        if (user == null) {
            return Json.expired();
        }
        JsonElement id = call.request.get("myModel");
        synchronized (store) {
            JsonObject owner = id == null || !id.isJsonPrimitive() ? null
                    : own("ProductOwners", "MyID", id.getAsInt(), user);
            if (owner == null) {
                return Json.fail("货主不存在");
            }
            store.table("ProductOwners").remove(owner);
        }
        return Json.ok("删除成功", null, 0);
    }

    /**
     * HzSearchRequest {objName, PageNumber, PageSize}. Reply (GetFarmAndTraffickBrokersResult): the farms,
     * households and traffickers whose name contains objName.
     */
    JsonObject brokers(ApiServer.Call call) {
        if (caller(call) == null) {
            return Json.expired();
        }
        JsonObject model = call.model();
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject object : store.objects) {
                for (int type : OWNER_TYPES) {
                    if (Json.intOf(object, "ObjType") == type && text(object, "ObjName").contains(text(model, "objName"))) {
                        JsonObject view = objectView(object);
                        Json.copy(object, view, "Principal", "PrincipalTel", "LinkMan", "HomeAddress", "IsBlacklist",
                                "ObjectStatus", "ReviewStatus", "ObjectX", "ObjectY");
                        view.addProperty("RegisteredTownID", Json.intOf(object, "TownID"));
                        found.add(view);
                    }
                }
            }
        }
        return page(found, Json.intOf(model, "PageNumber"), Json.intOf(model, "PageSize"));
    }

    /** @return the calling account (myApiUserModel.AccountID, else CurrentPhoneNum), or null when unknown */
    private Store.User caller(ApiServer.Call call) {
        Store.User user = store.userById(Json.intOf(call.userModel(), "AccountID"));
        String phone = Json.strOf(call.userModel(), "CurrentPhoneNum");
        return user != null || phone == null || phone.isEmpty() ? user : store.userByLoginName(phone);
    }

    /** The caller's record with that id in the table, or null. */
    private JsonObject own(String table, String idField, int id, Store.User user) {
        for (JsonObject record : store.table(table)) {
            if (Json.intOf(record, idField) == id && Json.intOf(record, "CreatedBy") == user.SSOUserID) {
                return record;
            }
        }
        return null;
    }

    private JsonObject destinationView(JsonObject record, ApiServer.Call call) {
        JsonObject view = record.deepCopy();
        view.remove("CreatedBy");
        return withRegionNames(view, call);
    }

    /** Adds the region names and whether the place lies in the caller's province (InProvince, InProvinceName). */
    private JsonObject withRegionNames(JsonObject place, ApiServer.Call call) {
        int province = Json.intOf(place, "DestinationProvinceID");
        place.addProperty("ProvinceName", store.regionField(province, "RegionName"));
        place.addProperty("CityName", store.regionField(Json.intOf(place, "DestinationCityID"), "RegionName"));
        place.addProperty("CountyName", store.regionField(Json.intOf(place, "DestinationCountyID"), "RegionName"));
        JsonObject own = store.object(Json.intOf(call.userModel(), "ObjID"));
        boolean inProvince = own == null || Json.intOf(own, "ProvinceID") == province;
        place.addProperty("InProvince", inProvince ? 1 : 2);
        place.addProperty("InProvinceName", inProvince ? "省内" : "省外");
        return place;
    }

    /** The object's registered address after the region of the view's names, which the screens put in front of it. */
    private static String afterRegion(JsonObject object, JsonObject view) {
        String region = Json.strOf(view, "ProvinceName") + Json.strOf(view, "CityName") + Json.strOf(view, "CountyName");
        String address = Json.strOf(object, "RegisteredAddress");
        return address != null && address.startsWith(region) ? address.substring(region.length()) : address;
    }

    private JsonObject objectView(JsonObject object) {
        JsonObject view = new JsonObject();
        Json.copy(object, view, "ObjID", "ObjName", "ObjType", "PhoneNum", "RegisteredAddress", "IDCardNum", "LicenseNum");
        view.addProperty("RegisteredProvinceID", Json.intOf(object, "ProvinceID"));
        view.addProperty("RegisteredCityID", Json.intOf(object, "CityID"));
        view.addProperty("RegisteredCountyID", Json.intOf(object, "CountyID"));
        view.addProperty("ProvinceName", store.regionField(Json.intOf(object, "ProvinceID"), "RegionName"));
        view.addProperty("CityName", store.regionField(Json.intOf(object, "CityID"), "RegionName"));
        view.addProperty("CountyName", store.regionField(Json.intOf(object, "CountyID"), "RegionName"));
        return view;
    }

    /** The destination type of a regulatory object type, 0 when such objects are no destination. */
    private static int placeType(int objType) {
        for (int[] pair : PLACE_TYPES) {
            if (pair[0] == objType) {
                return pair[1];
            }
        }
        return 0;
    }

    /** The 1-based page of the records (all of them when the size is 0); total = all records. */
    private static JsonObject page(List<JsonObject> records, int number, int size) {
        JsonArray page = new JsonArray();
        int from = size <= 0 ? 0 : (Math.max(number, 1) - 1) * size;
        int to = size <= 0 ? records.size() : Math.min(records.size(), from + size);
        for (int i = from; i < to; i++) {
            page.add(records.get(i));
        }
        return Json.ok("", page, records.size());
    }

    /** The member as text, "" when absent. */
    private static String text(JsonObject o, String key) {
        String value = Json.strOf(o, key);
        return value == null ? "" : value;
    }
}
