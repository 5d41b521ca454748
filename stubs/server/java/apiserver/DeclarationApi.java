/*
 * Stands in for the app server's animal-declaration endpoints (/api/Declaration/..., Agencies/GetCertificatePoints,
 * Vehicle/GetVehicleRegistrationNo): declarations sent by the app are stored, listed by their owner's account, state
 * and mode, read back in full, withdrawn, and their acceptance details given; and for its web preview page
 * (H5/DeclarationH5Detail) of a stored declaration or a posted draft.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Declaration endpoints. A stored declaration (table "Declarations") is {DeclarationID, SSOUserID, Declaration
 * (DeclareBean fields: Status 0 待受理 / 10 驳回 / 20 已受理 / 30 已出证, IsBatch, BatchGroupCode ...),
 * DeclarationAndFarmers, DeclarationEarmarks, DeclarationBatchBean, AcceptedInfo}. Agencies (table "Agencies") are
 * {AgencyID, AgencyName, ProvinceID, CityID, CountyID, TownID, Jurisdiction:[{RegionID, RegionName}]}; vehicle
 * registrations (table "VehicleRegistrations") are {LicensePlate, RegistrationNo}.
 */
final class DeclarationApi {
    private static final String TABLE = "Declarations";
    /** Enum types of use (610) and unit (630), as the app's CodeDict names them. */
    private static final int ENUM_EFFECT = 610;
    private static final int ENUM_UNIT = 630;

    private final Store store;

    private DeclarationApi(Store store) {
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        DeclarationApi api = new DeclarationApi(store);
        server.endpoint("Declaration/GetDeclarationList_20220606", api::listRows);
        server.endpoint("Declaration/GetDeclarationList", api::listFull);
        server.endpoint("Declaration/GetDeclarationDetailFull", api::detailFull);
        server.endpoint("Declaration/AddDeclarationAnimalBatch", api::add);
        server.endpoint("Declaration/WithdrawDeclarationAnimalBatch", api::withdrawBatch);
        server.endpoint("Declaration/WithdrawDeclarationAnimal", api::withdraw);
        server.endpoint("Declaration/GetDeclarationAcceptedInfo", api::acceptedInfo);
        server.endpoint("Agencies/GetCertificatePoints", api::certificatePoints);
        server.endpoint("Vehicle/GetVehicleRegistrationNo", api::vehicleRegistrationNo);
        server.endpoint("RegulatoryObject/GetByKey", api::ownersByKey);
        server.route("/H5/DeclarationH5Detail", api::h5Detail);
    }

    /**
     * The web preview (YLWebViewActivity, under the app's web base "H5/"): GET ?DeclarationID=N shows the stored
     * declaration, POST "DeclarationJson=" + the local draft as DeclarationRequest JSON (sent as it is) shows the draft.
     * Reply: an HTML page with the owner, animal, amount, use, origin, agency, destination, farmers and carriers.
     */
    void h5Detail(HttpExchange exchange) throws IOException {
        JsonObject declaration = null;
        JsonArray farmers = null;
        JsonArray carriers = null;
        String state = "未提交";
        if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
            JsonObject draft = posted(ApiServer.readBody(exchange));
            if (draft != null) {
                declaration = Json.objOf(draft, "DeclarationAnimal");
                farmers = draft.has("DeclarationAndFarmers") && draft.get("DeclarationAndFarmers").isJsonArray()
                        ? draft.getAsJsonArray("DeclarationAndFarmers") : null;
                carriers = draft.has("DeclarationBatchBean") && draft.get("DeclarationBatchBean").isJsonArray()
                        ? draft.getAsJsonArray("DeclarationBatchBean") : null;
            }
        } else {
            String id = ApiServer.query(exchange).getOrDefault("DeclarationID", "");
            synchronized (store) {
                for (JsonObject record : store.table(TABLE)) {
                    if (String.valueOf(Json.intOf(record, "DeclarationID")).equals(id)) {
                        declaration = Json.objOf(record, "Declaration").deepCopy();
                        farmers = record.getAsJsonArray("DeclarationAndFarmers");
                        carriers = record.getAsJsonArray("DeclarationBatchBean");
                        state = STATES.getOrDefault(Json.intOf(declaration, "Status"), "");
                    }
                }
            }
        }
        if (declaration == null) {
            ApiServer.send(exchange, 404, "text/html; charset=utf-8", page("申报详情", "<p>未找到该申报</p>"));
            return;
        }
        String unit = text(Json.strOf(declaration, "AmountUnitName")).isEmpty()
                ? text(store.enumText(ENUM_UNIT, Json.intOf(declaration, "AmountUnitType"))) : Json.strOf(declaration, "AmountUnitName");
        StringBuilder body = new StringBuilder("<table>");
        line(body, "申报编号", Json.strOf(declaration, "DeclarationCode"));
        line(body, "状态", state);
        line(body, "货主", text(Json.strOf(declaration, "OwnerName")) + " " + text(Json.strOf(declaration, "OwnerTel")));
        line(body, "动物种类", Json.strOf(declaration, "AnimalTypeName"));
        line(body, "数量", Json.intOf(declaration, "Amount") + unit);
        line(body, "用途", store.enumText(ENUM_EFFECT, Json.intOf(declaration, "EffectType")));
        line(body, "启运地", text(Json.strOf(declaration, "SourceProvinceRegionName")) + text(Json.strOf(declaration, "SourceCityRegionName"))
                + text(Json.strOf(declaration, "SourceCountyRegionName")) + text(Json.strOf(declaration, "SourceTownRegionName")));
        line(body, "受理机构", Json.strOf(declaration, "AgencyName"));
        line(body, "到达地", text(Json.strOf(declaration, "EndPlaceName")) + " " + text(Json.strOf(declaration, "EndProvinceRegionName"))
                + text(Json.strOf(declaration, "EndCityRegionName")) + text(Json.strOf(declaration, "EndCountyRegionName"))
                + text(Json.strOf(declaration, "EndAddress")));
        body.append("</table><h4>养殖场户</h4><ul>");
        for (int i = 0; farmers != null && i < farmers.size(); i++) {
            JsonObject farmer = farmers.get(i).getAsJsonObject();
            item(body, text(Json.strOf(farmer, "ObjName")) + " " + Json.intOf(farmer, "Amount") + unit);
        }
        body.append("</ul><h4>运载工具</h4><ul>");
        for (int i = 0; carriers != null && i < carriers.size(); i++) {
            JsonObject carrier = carriers.get(i).getAsJsonObject();
            item(body, text(Json.strOf(carrier, "LicensePlate")) + " " + text(Json.strOf(carrier, "CarrierName"))
                    + " " + text(Json.strOf(carrier, "CarrierTel")) + " " + Json.intOf(carrier, "Amount") + unit);
        }
        ApiServer.send(exchange, 200, "text/html; charset=utf-8", page("申报详情", body.append("</ul>").toString()));
    }

    private static final java.util.Map<Integer, String> STATES = java.util.Map.of(0, "待受理", 10, "驳回", 20, "已受理", 30, "已出证");

    /** @return the JSON object after "DeclarationJson=" of a posted form body (as the app sends it, or URL-encoded) */
    static JsonObject posted(String body) {
        String json = body.startsWith("DeclarationJson=") ? body.substring("DeclarationJson=".length()) : body;
        if (!json.trim().startsWith("{")) {
            json = java.net.URLDecoder.decode(json, java.nio.charset.StandardCharsets.UTF_8);
        }
        try {
            return com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A small HTML page with the title and the body. */
    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }

    static void line(StringBuilder html, String label, String value) {
        html.append("<tr><th>").append(label).append("</th><td>").append(escape(value)).append("</td></tr>");
    }

    private static void item(StringBuilder html, String value) {
        html.append("<li>").append(escape(value)).append("</li>");
    }

    private static String escape(String value) {
        return text(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** @return the caller's SSOUserID (myApiUserModel.AccountID) when the server knows it, else 0 */
    private int caller(ApiServer.Call call) {
        Store.User user = store.userById(Json.intOf(call.userModel(), "AccountID"));
        return user == null ? 0 : user.SSOUserID;
    }

    /** @return the stored declarations of the account whose Status is in the list (all when the list is absent) */
    private List<JsonObject> own(int ssoUserId, JsonObject request, boolean byMode) {
        JsonArray statuses = request.has("StatusList") && request.get("StatusList").isJsonArray()
                ? request.getAsJsonArray("StatusList") : null;
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject record : store.table(TABLE)) {
                JsonObject declaration = Json.objOf(record, "Declaration");
                if (Json.intOf(record, "SSOUserID") != ssoUserId
                        || byMode && Json.intOf(declaration, "IsBatch") != Json.intOf(request, "isBatch")) {
                    continue;
                }
                boolean wanted = statuses == null;
                for (int i = 0; statuses != null && i < statuses.size(); i++) {
                    wanted |= statuses.get(i).getAsInt() == Json.intOf(declaration, "Status");
                }
                if (wanted) {
                    found.add(record);
                }
            }
        }
        // Newest first.
        found.sort((a, b) -> Json.intOf(b, "DeclarationID") - Json.intOf(a, "DeclarationID"));
        return found;
    }

    /** The requested page (pageNumber from 1, pageSize) of the list. */
    private static List<JsonObject> page(List<JsonObject> all, JsonObject request) {
        int size = Math.max(1, Json.intOf(request, "pageSize"));
        int from = Math.max(0, Json.intOf(request, "pageNumber") - 1) * size;
        return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }

    /**
     * DeclareRecordRequest {CreateUserID, isBatch, pageSize, pageNumber, StatusList}. Reply (DeclarationNew): myModel =
     * rows (DeclarationResultNew) of the caller's declarations of that mode whose status is listed.
     */
    JsonObject listRows(ApiServer.Call call) {
        int user = caller(call);
        if (user == 0) {
            return Json.expired();
        }
        List<JsonObject> all = own(user, call.model(), true);
        JsonArray rows = new JsonArray();
        synchronized (store) {
            for (JsonObject record : page(all, call.model())) {
                rows.add(row(record));
            }
        }
        JsonObject reply = Json.ok("", rows, all.size());
        Json.objOf(reply, "myJsonModel").addProperty("topMessage", "");
        return reply;
    }

    /** One list row of a stored declaration. */
    private JsonObject row(JsonObject record) {
        JsonObject d = Json.objOf(record, "Declaration");
        JsonObject row = new JsonObject();
        Json.copy(d, row, "TimeCreated", "DeclarationCode", "Status", "CertificateType", "CertificateStatus",
                "OwnerName", "AnimalTypeName", "BatchGroupCode");
        row.addProperty("TimeCreatedStr", Json.strOf(d, "TimeCreated"));
        row.addProperty("EffectTypeName", text(store.enumText(ENUM_EFFECT, Json.intOf(d, "EffectType"))));
        row.addProperty("SourceRegionName", text(Json.strOf(d, "SourceProvinceRegionName"))
                + text(Json.strOf(d, "SourceCityRegionName")) + text(Json.strOf(d, "SourceCountyRegionName"))
                + text(Json.strOf(d, "SourceTownRegionName")));
        row.addProperty("EndRegionName", text(Json.strOf(d, "EndProvinceRegionName"))
                + text(Json.strOf(d, "EndCityRegionName")) + text(Json.strOf(d, "EndCountyRegionName"))
                + text(Json.strOf(d, "EndAddress")));
        row.addProperty("IsBatch", Json.intOf(d, "IsBatch") == 1);
        JsonArray batches = record.getAsJsonArray("DeclarationBatchBean");
        row.addProperty("BatchAmount", batches == null ? 0 : batches.size());
        row.addProperty("AmountAndUnit", Json.intOf(d, "Amount") + text(store.enumText(ENUM_UNIT, Json.intOf(d, "AmountUnitType"))));
        JsonArray farmers = record.getAsJsonArray("DeclarationAndFarmers");
        row.addProperty("FarmerCount", farmers == null ? 0 : farmers.size());
        return row;
    }

    /**
     * DeclareRecordRequest {CreateUserID, pageSize, pageNumber, StatusList}. Reply (DeclareRecordResult): myModel =
     * [{Declaration, DeclarationAndFarmers, DeclarationEarmarks}] of the caller, either mode.
     */
    JsonObject listFull(ApiServer.Call call) {
        int user = caller(call);
        if (user == 0) {
            return Json.expired();
        }
        List<JsonObject> all = own(user, call.model(), false);
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (JsonObject record : page(all, call.model())) {
                list.add(full(record));
            }
        }
        return Json.ok("", list, all.size());
    }

    /** The declaration as DeclarationResult: Declaration, DeclarationAndFarmers, DeclarationEarmarks, DeclarationBatchBean. */
    private static JsonObject full(JsonObject record) {
        JsonObject full = new JsonObject();
        Json.copy(record, full, "Declaration", "DeclarationAndFarmers", "DeclarationEarmarks", "DeclarationBatchBean");
        return full;
    }

    /** @return the caller's stored declaration with the batch group code (myModel as text), or null */
    private JsonObject byGroup(ApiServer.Call call) {
        JsonElement model = call.request.get("myModel");
        String code = model == null || model.isJsonNull() ? null : model.getAsString();
        int user = caller(call);
        synchronized (store) {
            for (JsonObject record : store.table(TABLE)) {
                if (Json.intOf(record, "SSOUserID") == user && code != null
                        && code.equals(Json.strOf(Json.objOf(record, "Declaration"), "BatchGroupCode"))) {
                    return record;
                }
            }
        }
        return null;
    }

    /** myModel = BatchGroupCode. Reply (DeclareRecordResultNew): myModel = the declaration in full (DeclarationResult). */
    JsonObject detailFull(ApiServer.Call call) {
        JsonObject record = byGroup(call);
        if (record == null) {
            return Json.fail("申报不存在");
        }
        synchronized (store) {
            return Json.ok("", full(record).deepCopy(), 1);
        }
    }

    /**
     * DeclarationRequest {DeclarationAnimal, DeclarationAndFarmers, DeclarationEarmarks, DeclarationBatchBean}. Stores
     * the declaration as 待受理 (Status 0) with a new DeclarationID, DeclarationCode and BatchGroupCode, UpdatedBy the
     * sending account. Reply (AddDeclareResult): IsSuccess, Message naming the declaration code.
     */
    JsonObject add(ApiServer.Call call) {
        int user = caller(call);
        if (user == 0) {
            return Json.expired();
        }
        JsonObject model = call.model();
        JsonObject animal = Json.objOf(model, "DeclarationAnimal");
        JsonArray farmers = model.has("DeclarationAndFarmers") && model.get("DeclarationAndFarmers").isJsonArray()
                ? model.getAsJsonArray("DeclarationAndFarmers") : new JsonArray();
        if (animal == null || farmers.size() == 0) {
            return Json.fail("申报信息不完整");
        }
        String guid = Json.strOf(animal, "DeclarationGuid");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        synchronized (store) {
            for (JsonObject record : store.table(TABLE)) {
                if (guid != null && guid.equals(Json.strOf(Json.objOf(record, "Declaration"), "DeclarationGuid"))) {
                    return Json.fail("该申报已提交，请勿重复提交");
                }
            }
            int id = store.nextId(TABLE, "DeclarationID");
            String code = "SB" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + String.format("%05d", id);
            JsonObject declaration = animal.deepCopy();
            declaration.addProperty("DeclarationID", id);
            declaration.addProperty("DeclarationCode", code);
            declaration.addProperty("BatchGroupCode", "PC" + code.substring(2));
            declaration.addProperty("Status", 0);
            declaration.addProperty("CertificateType", 0);
            declaration.addProperty("CertificateStatus", 0);
            declaration.addProperty("TimeCreated", now);
            declaration.addProperty("FarmerCount", farmers.size());
            declaration.addProperty("UpdatedBy", user);
            JsonObject record = new JsonObject();
            record.addProperty("DeclarationID", id);
            record.addProperty("SSOUserID", user);
            record.add("Declaration", declaration);
            record.add("DeclarationAndFarmers", farmers.deepCopy());
            record.add("DeclarationEarmarks", model.has("DeclarationEarmarks") && model.get("DeclarationEarmarks").isJsonArray()
                    ? model.get("DeclarationEarmarks").deepCopy() : new JsonArray());
            record.add("DeclarationBatchBean", model.has("DeclarationBatchBean") && model.get("DeclarationBatchBean").isJsonArray()
                    ? model.get("DeclarationBatchBean").deepCopy() : new JsonArray());
            store.table(TABLE).add(record);
            return Json.ok("申报成功，申报编号：" + code, null, 1);
        }
    }

    /** Removes the record when it is still 待受理 (Status 0); reply BaseResult. */
    private JsonObject takeBack(JsonObject record) {
        if (record == null) {
            return Json.fail("申报不存在");
        }
        synchronized (store) {
            if (Json.intOf(Json.objOf(record, "Declaration"), "Status") != 0) {
                return Json.fail("申报已受理，不能撤回");
            }
            store.table(TABLE).remove(record);
        }
        return Json.ok("撤回成功", null, 0);
    }

    /** myModel = BatchGroupCode. Withdraws the caller's declaration that is still 待受理. */
    JsonObject withdrawBatch(ApiServer.Call call) {
        return takeBack(byGroup(call));
    }

    /** myModel = DeclarationID. Withdraws the caller's declaration that is still 待受理. */
    JsonObject withdraw(ApiServer.Call call) {
        JsonElement model = call.request.get("myModel");
        int id = model == null || model.isJsonNull() || !model.isJsonPrimitive() ? 0 : model.getAsInt();
        int user = caller(call);
        JsonObject found = null;
        synchronized (store) {
            for (JsonObject record : store.table(TABLE)) {
                if (Json.intOf(record, "DeclarationID") == id && Json.intOf(record, "SSOUserID") == user) {
                    found = record;
                }
            }
        }
        return takeBack(found);
    }

    /**
     * RequestDeclarationAcceptedInfo {DeclarationID, CertificateType}. Reply (GetDeclarationAcceptedInfoResult):
     * myModel = the declaration's AcceptedInfo (AcceptedDate, DeclarationUserName, PreQuarantineAddress,
     * PreQuarantineInfo, ...) once it has been accepted.
     */
    JsonObject acceptedInfo(ApiServer.Call call) {
        int id = Json.intOf(call.model(), "DeclarationID");
        synchronized (store) {
            for (JsonObject record : store.table(TABLE)) {
                if (Json.intOf(record, "DeclarationID") == id && Json.objOf(record, "AcceptedInfo") != null) {
                    return Json.ok("", Json.objOf(record, "AcceptedInfo").deepCopy(), 1);
                }
            }
        }
        return Json.fail("该申报尚未受理");
    }

    /**
     * GetCertificatePointsRequest {ObjID, CountyID, ObjType, PageNumber, PageSize}. Reply (GgetAgencysResult): myModel
     * = the agencies of the county (AgencyID, AgencyName, region IDs, Jurisdiction).
     */
    JsonObject certificatePoints(ApiServer.Call call) {
        int county = Json.intOf(call.model(), "CountyID");
        JsonArray agencies = new JsonArray();
        synchronized (store) {
            for (JsonObject agency : store.table("Agencies")) {
                if (Json.intOf(agency, "CountyID") == county) {
                    agencies.add(agency.deepCopy());
                }
            }
        }
        return Json.ok("", agencies, agencies.size());
    }

    /** myModel = licence plate. Reply (BaseResult): myModel = the vehicle's registration number, "" when unregistered. */
    JsonObject vehicleRegistrationNo(ApiServer.Call call) {
        JsonElement model = call.request.get("myModel");
        String plate = model == null || model.isJsonNull() ? "" : model.getAsString().trim();
        synchronized (store) {
            for (JsonObject vehicle : store.table("VehicleRegistrations")) {
                if (plate.equalsIgnoreCase(Json.strOf(vehicle, "LicensePlate"))) {
                    return Json.ok("", vehicle.get("RegistrationNo").deepCopy(), 1);
                }
            }
        }
        return Json.ok("", new com.google.gson.JsonPrimitive(""), 0);
    }

    /**
     * GetListRequest {ObjType, Keyword, PageSize, PageNumber}: owners to pick for a declaration. Reply
     * (DestinationSearchResult): myModel = the page of regulated objects of that type whose name contains the keyword
     * (ObjID, ObjName, ObjType, PhoneNum, RegisteredAddress, IDCardNum, LicenseNum).
     */
    JsonObject ownersByKey(ApiServer.Call call) {
        if (caller(call) == 0) {
            return Json.expired();
        }
        JsonObject model = call.model();
        String keyword = text(Json.strOf(model, "Keyword"));
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject object : store.objects) {
                if (Json.intOf(object, "ObjType") == Json.intOf(model, "ObjType")
                        && text(Json.strOf(object, "ObjName")).contains(keyword)) {
                    JsonObject owner = new JsonObject();
                    Json.copy(object, owner, "ObjID", "ObjName", "ObjType", "PhoneNum", "RegisteredAddress", "IDCardNum", "LicenseNum");
                    found.add(owner);
                }
            }
        }
        JsonArray rows = new JsonArray();
        int size = Math.max(1, Json.intOf(model, "PageSize"));
        int from = Math.max(0, Json.intOf(model, "PageNumber") - 1) * size;
        found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())).forEach(rows::add);
        return Json.ok("", rows, found.size());
    }

    static String text(String value) {
        return value == null ? "" : value;
    }
}
