/*
 * Stands in for the app server's farm and ear-tag endpoints used by the farmers of a declaration: searching the
 * regulated farms (RegulatoryObject/GetObjFarmList, GetObjFarm), the user's common farms (MyCommonObj/...), the
 * ear-tag stock check and batch list (CLEarmark/check, CLEarmark/query, plain JSON) and the ear tags of a declared
 * farmer (Declaration/AddDeclarationEarmark).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Farm and ear-tag endpoints. Tables: "Farms" (regulated farms besides the users' own objects), "MyCommonObjFarms"
 * (CreateUserID, ObjID), "EarmarkStock" (Earmark, Batch, RegionCode, Status 0 = unused, 1 = used) and
 * "DeclarationEarmarks" (DeclarationAndFarmerID, DeclarationGuid, Earmark, ObjSSOUserID).
 */
public final class FarmersApi {
    private final Store store;

    private FarmersApi(Store store) {
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        FarmersApi api = new FarmersApi(store);
        server.endpoint("RegulatoryObject/GetObjFarmList", api::searchFarms);
        server.endpoint("RegulatoryObject/GetObjFarm", api::farmsById);
        server.endpoint("MyCommonObj/AddMyCommonObjFarm", api::addCommonFarm);
        server.endpoint("MyCommonObj/GetMyCommonObjFarmList", api::commonFarms);
        server.endpoint("MyCommonObj/DeleteMyCommonObjFarm", api::deleteCommonFarm);
        server.endpoint("Declaration/AddDeclarationEarmark", api::addDeclarationEarmarks);
        server.route("/api/CLEarmark/check", exchange -> ApiServer.send(exchange, 200, "application/json; charset=utf-8",
                ApiServer.GSON.toJson(api.check(JsonParser.parseString(ApiServer.readBody(exchange)).getAsJsonObject()))));
        server.route("/api/CLEarmark/query", exchange -> ApiServer.send(exchange, 200, "application/json; charset=utf-8",
                ApiServer.GSON.toJson(api.query(JsonParser.parseString(ApiServer.readBody(exchange)).getAsJsonObject()))));
    }

    /** The records of one of the tables above, for a test that looks at or prepares what the server stores. */
    public static List<JsonObject> records(ApiServer server, String table) {
        return server.store().table(table);
    }

    /** The farms: the stored objects of farm types (10 farm, 20 household) and the "Farms" table. */
    private List<JsonObject> farms() {
        List<JsonObject> farms = new ArrayList<>();
        synchronized (store) {
            for (JsonObject object : store.objects) {
                int type = Json.intOf(object, "ObjType");
                if (type == 10 || type == 20) {
                    farms.add(object);
                }
            }
            farms.addAll(store.table("Farms"));
        }
        return farms;
    }

    private JsonObject farm(int objId) {
        for (JsonObject farm : farms()) {
            if (Json.intOf(farm, "ObjID") == objId) {
                return farm;
            }
        }
        return null;
    }

    /** A farm as the app's FarmerBean and SearchTargetResult name its fields. */
    private JsonObject farmView(JsonObject farm) {
        JsonObject view = new JsonObject();
        Json.copy(farm, view, "ObjID", "ObjType", "ObjName", "UnifiedCode", "LinkMan", "PhoneNum", "Principal",
                "PrincipalTel", "IDCardNum", "RegisteredAddress", "HomeAddress", "ReviewStatus", "ObjectStatus", "AnimalType", "AnimalTypeName", "ActualInventory", "LivePhotos", "RegisteredVillage",
                "IsBlacklist", "BindFarmObjID", "ObjectX", "ObjectY");
        view.addProperty("RegisteredProvinceID", Json.intOf(farm, "ProvinceID"));
        view.addProperty("RegisteredCityID", Json.intOf(farm, "CityID"));
        view.addProperty("RegisteredCountyID", Json.intOf(farm, "CountyID"));
        view.addProperty("RegisteredTownID", Json.intOf(farm, "TownID"));
        view.addProperty("ProvinceName", store.regionField(Json.intOf(farm, "ProvinceID"), "RegionName"));
        view.addProperty("CityName", store.regionField(Json.intOf(farm, "CityID"), "RegionName"));
        view.addProperty("CountyName", store.regionField(Json.intOf(farm, "CountyID"), "RegionName"));
        view.addProperty("TownName", store.regionField(Json.intOf(farm, "TownID"), "RegionName"));
        view.addProperty("CountyCode", store.regionField(Json.intOf(farm, "CountyID"), "RegionCode"));
        return view;
    }

    private static boolean regionMatches(JsonObject model, String requestKey, JsonObject farm, String farmKey) {
        int wanted = Json.intOf(model, requestKey);
        return wanted == 0 || wanted == Json.intOf(farm, farmKey);
    }

    /** One page of the list, with the page number and size the request gives (page 1, size 10 by default). */
    private static JsonArray page(List<JsonObject> records, JsonObject model) {
        int size = Json.intOf(model, "PageSize") > 0 ? Json.intOf(model, "PageSize") : 10;
        int number = Math.max(1, Json.intOf(model, "PageNumber"));
        JsonArray page = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(records.size(), number * size); i++) {
            page.add(records.get(i));
        }
        return page;
    }

    /**
     * SearchFarmerRequest {RegisteredProvinceID, RegisteredCityID, RegisteredCountyID, RegisteredTownID (0 = any),
     * objName (SearchTargetRequest: ObjName; part of the name), ObjType (0 = any), PageNumber, PageSize}. Reply
     * (SearchTargetResult): myModel = the page of farms.
     */
    JsonObject searchFarms(ApiServer.Call call) {
        JsonObject model = call.model();
        String name = Json.strOf(model, model.has("objName") ? "objName" : "ObjName");
        int objType = Json.intOf(model, "ObjType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject farm : farms()) {
            if (regionMatches(model, "RegisteredProvinceID", farm, "ProvinceID")
                    && regionMatches(model, "RegisteredCityID", farm, "CityID")
                    && regionMatches(model, "RegisteredCountyID", farm, "CountyID")
                    && regionMatches(model, "RegisteredTownID", farm, "TownID")
                    && (objType == 0 || objType == Json.intOf(farm, "ObjType"))
                    && (name == null || String.valueOf(Json.strOf(farm, "ObjName")).contains(name))) {
                found.add(farmView(farm));
            }
        }
        return Json.ok("", page(found, model), found.size());
    }

    /** GetObjectInfoRequest {objIDStrs: ids joined by ","}. Reply (FarmerResult): myModel = those farms. */
    JsonObject farmsById(ApiServer.Call call) {
        JsonArray list = new JsonArray();
        String ids = Json.strOf(call.model(), "objIDStrs");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            JsonObject farm = id.trim().matches("\\d+") ? farm(Integer.parseInt(id.trim())) : null;
            if (farm != null) {
                list.add(farmView(farm));
            }
        }
        return Json.ok("", list, list.size());
    }

    /** AddFarmerRequest {ObjID}: makes the farm one of the caller's common farms. */
    JsonObject addCommonFarm(ApiServer.Call call) {
        int userId = Json.intOf(call.userModel(), "AccountID");
        if (store.userById(userId) == null) {
            return Json.expired();
        }
        int objId = Json.intOf(call.model(), "ObjID");
        if (farm(objId) == null) {
            return Json.fail("养殖场户不存在");
        }
        synchronized (store) {
            for (JsonObject record : store.table("MyCommonObjFarms")) {
                if (Json.intOf(record, "CreateUserID") == userId && Json.intOf(record, "ObjID") == objId) {
                    return Json.fail("该养殖场户已是常用养殖场户");
                }
            }
            JsonObject record = new JsonObject();
            record.addProperty("CreateUserID", userId);
            record.addProperty("ObjID", objId);
            store.table("MyCommonObjFarms").add(record);
        }
        return Json.ok("添加成功", null, 1);
    }

    /** SearchMyFarmerRequest {CreateUserID, PageNumber, PageSize}. Reply (FarmerResult): that user's common farms. */
    JsonObject commonFarms(ApiServer.Call call) {
        int userId = Json.intOf(call.model(), "CreateUserID");
        List<JsonObject> found = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        synchronized (store) {
            for (JsonObject record : store.table("MyCommonObjFarms")) {
                if (Json.intOf(record, "CreateUserID") == userId) {
                    ids.add(Json.intOf(record, "ObjID"));
                }
            }
        }
        for (int id : ids) {
            JsonObject farm = farm(id);
            if (farm != null) {
                found.add(farmView(farm));
            }
        }
        return Json.ok("", page(found, call.model()), found.size());
    }

    /** AddFarmerRequest {ObjID}: no longer one of the caller's common farms. */
    JsonObject deleteCommonFarm(ApiServer.Call call) {
        int userId = Json.intOf(call.userModel(), "AccountID");
        int objId = Json.intOf(call.model(), "ObjID");
        synchronized (store) {
            for (Iterator<JsonObject> it = store.table("MyCommonObjFarms").iterator(); it.hasNext(); ) {
                JsonObject record = it.next();
                if (Json.intOf(record, "CreateUserID") == userId && Json.intOf(record, "ObjID") == objId) {
                    it.remove();
                    return Json.ok("删除成功", null, 0);
                }
            }
        }
        return Json.fail("不是常用养殖场户");
    }

    /**
     * AddDeclarationEarmarkRequest {DeclarationAndFarmerID, DeclarationAndFarmerAmount, DeclarationEarmarks:
     * [{DeclarationGuid, Earmark, ObjSSOUserID}]}: replaces the farmer's ear tags with these and marks them used.
     */
    JsonObject addDeclarationEarmarks(ApiServer.Call call) {
        JsonObject model = call.model();
        int farmerId = Json.intOf(model, "DeclarationAndFarmerID");
        JsonArray earmarks = model.has("DeclarationEarmarks") && model.get("DeclarationEarmarks").isJsonArray()
                ? model.getAsJsonArray("DeclarationEarmarks") : new JsonArray();
        if (farmerId == 0) {
            return Json.fail("养殖场户不存在");
        }
        if (earmarks.size() != Json.intOf(model, "DeclarationAndFarmerAmount")) {
            return Json.fail("耳标数量不符");
        }
        synchronized (store) {
            store.table("DeclarationEarmarks").removeIf(r -> Json.intOf(r, "DeclarationAndFarmerID") == farmerId);
            for (JsonElement element : earmarks) {
                JsonObject record = new JsonObject();
                record.addProperty("DeclarationAndFarmerID", farmerId);
                Json.copy(element.getAsJsonObject(), record, "DeclarationGuid", "Earmark", "ObjSSOUserID");
                store.table("DeclarationEarmarks").add(record);
                JsonObject stock = stock(Long.parseLong(Json.strOf(record, "Earmark")));
                if (stock != null) {
                    stock.addProperty("Status", 1);
                }
            }
        }
        return Json.ok("操作成功", null, earmarks.size());
    }

    private JsonObject stock(long earmark) {
        synchronized (store) {
            for (JsonObject record : store.table("EarmarkStock")) {
                if (record.get("Earmark").getAsLong() == earmark) {
                    return record;
                }
            }
        }
        return null;
    }

    private static JsonObject earmarkReply(boolean error, String message, JsonArray data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("isError", error);
        reply.addProperty("message", message);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject earmarkItem(JsonObject stock) {
        JsonObject item = new JsonObject();
        item.addProperty("earmark", stock.get("Earmark").getAsLong());
        item.addProperty("status", Json.intOf(stock, "Status"));
        return item;
    }

    /**
     * QuarantineEarmarks {animal, farmUnifiedCode, earMarkList, regionCode}: each tag must be in the stock of the
     * region and unused. Reply (CheckResulr): isError, message, data [{earmark, status}].
     */
    JsonObject check(JsonObject request) {
        JsonArray data = new JsonArray();
        JsonArray earmarks = request.has("earMarkList") && request.get("earMarkList").isJsonArray()
                ? request.getAsJsonArray("earMarkList") : new JsonArray();
        if (earmarks.size() == 0) {
            return earmarkReply(true, "没有耳标", data);
        }
        for (JsonElement element : earmarks) {
            JsonObject stock = stock(element.getAsLong());
            if (stock == null || Json.intOf(stock, "RegionCode") != Json.intOf(request, "regionCode")) {
                return earmarkReply(true, "耳标" + element.getAsLong() + "不属于本地区", new JsonArray());
            }
            if (Json.intOf(stock, "Status") != 0) {
                return earmarkReply(true, "耳标" + element.getAsLong() + "已使用", new JsonArray());
            }
            data.add(earmarkItem(stock));
        }
        return earmarkReply(false, "", data);
    }

    /**
     * QueryRequest {animal, earmark, farmUnifiedCode, regionCode}: the unused tags of the batch the tag belongs to.
     * Reply (QurryResult): isError, message, data [{earmark, status}].
     */
    JsonObject query(JsonObject request) {
        JsonObject found = stock(request.has("earmark") ? request.get("earmark").getAsLong() : 0);
        if (found == null || Json.intOf(found, "RegionCode") != Json.intOf(request, "regionCode")) {
            return earmarkReply(true, "未查询到该耳标所在批次", new JsonArray());
        }
        JsonArray data = new JsonArray();
        synchronized (store) {
            for (JsonObject stock : store.table("EarmarkStock")) {
                if (Json.strOf(stock, "Batch").equals(Json.strOf(found, "Batch")) && Json.intOf(stock, "Status") == 0) {
                    data.add(earmarkItem(stock));
                }
            }
        }
        return earmarkReply(false, "", data);
    }
}
