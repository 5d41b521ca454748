/*
 * Part of the API server stand-in: the vehicle registrations (AgentAndVehicles/*, plain JSON-string bodies and
 * replies), the user's frequent vehicles (Vehicle/*, encrypted), the vehicle photo uploads (UploadFiles/PostFiles)
 * and the agents (Agent/*).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Vehicle and agent endpoints. Vehicles (table "Vehicles") are MyModelBean-shaped records plus the registrant's
 * SSOUserID; bindings of a vehicle to a trafficker are in "VehicleTraffickers" {VehicleID, SSOUserID, OwnerName};
 * frequent vehicles in "ClientVehicles" {ID, SSOUserID, VehicleID, VehicleNumber, OwnerName, OwnerTel}; agents in
 * "Agents" (AgentListResult fields plus SSOUserParentID, HomeAddress, the ID card dates and photos).
 */
final class VehicleApi {
    private static final String VEHICLES = "Vehicles";
    private static final String BINDINGS = "VehicleTraffickers";
    private static final String CLIENT = "ClientVehicles";
    private static final String AGENTS = "Agents";
    /** Picture field of a vehicle by the FileType of PostFiles (1..5). */
    private static final String[] PICTURE_FIELDS = {null, "NoIDPicture", "TransportationOperatePicture",
        "VehicleDrivingPicture", "VehicleOperatePicture", "VehiclePicture"};
    private static final String[] VEHICLE_FIELDS = {"VehicleCode", "VehicleNumber", "OwnerName", "OwnerTel",
        "CredentialType", "IDNumber", "TransportationOperateNo", "VehicleDrivingNO", "VehicleOperateNo", "MaxCarrying",
        "StartTime", "EndTime", "FilingAgencyName", "ProvinceRegionID", "CityRegionID", "CountyRegionID", "VehicleModel",
        "VehicleColor", "VehicleBrand", "DeviceCode", "DeviceNo", "IsPig", "AnimalType"};

    private final ApiServer server;
    private final Store store;

    private VehicleApi(ApiServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        VehicleApi api = new VehicleApi(server, store);
        api.plain("AgentAndVehicles/SearchAllVehicle", api::searchAll);
        api.plain("AgentAndVehicles/SearchVehicleList", api::searchPigVehicles);
        api.plain("AgentAndVehicles/GetVehicleModelByID", api::vehicleById);
        api.plain("AgentAndVehicles/AgentAddVehicle", api::addVehicle);
        api.plain("AgentAndVehicles/AgentEditVehicle", api::editVehicle);
        api.plain("AgentAndVehicles/AgentDeleteVehicle", api::deleteVehicle);
        api.plain("AgentAndVehicles/CheckVehicleStatus", api::checkStatus);
        api.plain("AgentAndVehicles/AddVehicleAndTrafficker", api::bind);
        api.plain("AgentAndVehicles/DelVehicleAndTrafficker", api::unbind);
        server.endpoint("Vehicle/GetClientVehicles", api::clientVehicles);
        server.endpoint("Vehicle/AddClientVehicle", api::addClientVehicle);
        server.endpoint("Vehicle/DeleteClientVehicle", api::deleteClientVehicle);
        server.route("/api/UploadFiles/PostFiles", exchange -> {
            Multipart form = Multipart.read(exchange);
            ApiServer.send(exchange, 200, "application/json; charset=utf-8", ApiServer.GSON.toJson(api.postFiles(form)));
        });
        server.endpoint("Agent/GetAgentList", api::agents);
        server.endpoint("Agent/GetAgentSSOUserModel", api::agentUser);
        server.endpoint("Agent/AddOrModifyAgent", api::addAgent);
        server.endpoint("Agent/DeleteAgent", api::deleteAgent);
        server.route("/api/Agent/UploadAgentCertificatePhoto", exchange -> {
            Multipart form = Multipart.read(exchange);
            JsonObject reply = new JsonObject();
            reply.addProperty("EncryptionJson", ApiServer.GSON.toJson(api.agentPhotos(form)));
            ApiServer.send(exchange, 200, "application/json; charset=utf-8", ApiServer.GSON.toJson(reply));
        });
    }

    /** A plain endpoint: the body is a JSON string literal holding the request JSON, and so is the reply. */
    private void plain(String action, ApiServer.Endpoint endpoint) {
        server.route("/api/" + action, exchange -> {
            String body = JsonParser.parseString(ApiServer.readBody(exchange)).getAsString();
            JsonObject payload = endpoint.answer(new ApiServer.Call(JsonParser.parseString(body).getAsJsonObject()));
            ApiServer.send(exchange, 200, "application/json; charset=utf-8",
                ApiServer.GSON.toJson(new JsonPrimitive(ApiServer.GSON.toJson(payload))));
        });
    }

    private static String text(JsonObject o, String key) {
        String value = Json.strOf(o, key);
        return value == null ? "" : value.trim();
    }

    /** One page (PageNumber from 1, PageSize; 0 = all) of the records as an array. */
    private static JsonArray page(List<JsonObject> all, JsonObject request) {
        int size = Json.intOf(request, "PageSize");
        int from = size > 0 ? Math.max(0, Json.intOf(request, "PageNumber") - 1) * size : 0;
        JsonArray out = new JsonArray();
        for (int i = from; i < all.size() && (size <= 0 || i < from + size); i++) {
            out.add(all.get(i).deepCopy());
        }
        return out;
    }

    private JsonObject vehicle(int vehicleId) {
        for (JsonObject v : store.table(VEHICLES)) {
            if (Json.intOf(v, "VehicleID") == vehicleId) {
                return v;
            }
        }
        return null;
    }

    private JsonObject vehicleByNumber(String number) {
        for (JsonObject v : store.table(VEHICLES)) {
            if (number.equalsIgnoreCase(text(v, "VehicleNumber"))) {
                return v;
            }
        }
        return null;
    }

    private boolean boundTo(int vehicleId, int ssoUserId) {
        for (JsonObject b : store.table(BINDINGS)) {
            if (Json.intOf(b, "VehicleID") == vehicleId && Json.intOf(b, "SSOUserID") == ssoUserId) {
                return true;
            }
        }
        return false;
    }

    /**
     * SearchVehicleRequest / CarFindRequest: a user's own (registered or bound) vehicles when SSOUserID is given,
     * else all; filtered by plate and owner (contained), and by the region IDs that are set.
     */
    private JsonObject searchAll(ApiServer.Call call) {
        JsonObject q = call.model();
        int user = Json.intOf(q, "SSOUserID");
        String number = text(q, "VehicleNumber");
        String owner = text(q, "OwnerName");
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject v : store.table(VEHICLES)) {
                int id = Json.intOf(v, "VehicleID");
                if ((user == 0 || Json.intOf(v, "SSOUserID") == user || boundTo(id, user))
                        && text(v, "VehicleNumber").toUpperCase().contains(number.toUpperCase())
                        && text(v, "OwnerName").contains(owner)
                        && inRegion(v, q, "ProvinceRegionID") && inRegion(v, q, "CityRegionID")
                        && inRegion(v, q, "CountyRegionID")) {
                    found.add(v);
                }
            }
        }
        return Json.ok(found.isEmpty() ? "未查询到车辆信息" : "查询成功", page(found, q), found.size());
    }

    private static boolean inRegion(JsonObject vehicle, JsonObject query, String field) {
        int wanted = Json.intOf(query, field);
        return wanted == 0 || Json.intOf(vehicle, field) == wanted;
    }

    /** CarFindRequest for live-pig transport: only pig vehicles whose plate is the whole plate asked for. */
    private JsonObject searchPigVehicles(ApiServer.Call call) {
        String number = text(call.model(), "VehicleNumber");
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject v : store.table(VEHICLES)) {
                if (Json.intOf(v, "IsPig") == 1 && number.equalsIgnoreCase(text(v, "VehicleNumber"))) {
                    found.add(v);
                }
            }
        }
        return Json.ok(found.isEmpty() ? "未查询到该生猪车辆" : "查询成功", page(found, call.model()), found.size());
    }

    /** myModel is the VehicleID; the reply's myModel is the vehicle. */
    private JsonObject vehicleById(ApiServer.Call call) {
        JsonElement id = call.request.get("myModel");
        synchronized (store) {
            JsonObject v = id == null || id.isJsonNull() ? null : vehicle(id.getAsInt());
            return v == null ? Json.fail("车辆不存在") : Json.ok("查询成功", v.deepCopy(), 1);
        }
    }

    private void fill(JsonObject vehicle, JsonObject request) {
        Json.copy(request, vehicle, VEHICLE_FIELDS);
        vehicle.addProperty("VehicleNumber", text(request, "VehicleNumber").toUpperCase());
        vehicle.addProperty("ProvinceRegionName", name(Json.intOf(request, "ProvinceRegionID")));
        vehicle.addProperty("CityRegionName", name(Json.intOf(request, "CityRegionID")));
        vehicle.addProperty("CountyRegionName", name(Json.intOf(request, "CountyRegionID")));
    }

    private String name(int regionId) {
        String name = store.regionField(regionId, "RegionName");
        return name == null ? "" : name;
    }

    /** AddVehicleRequest: a plate may be registered once; the reply's myModel is the new VehicleID. */
    private JsonObject addVehicle(ApiServer.Call call) {
        JsonObject q = call.model();
        if (text(q, "VehicleNumber").isEmpty() || text(q, "OwnerName").isEmpty()) {
            return Json.fail("车牌号和车主不能为空");
        }
        synchronized (store) {
            if (vehicleByNumber(text(q, "VehicleNumber")) != null) {
                return Json.fail("该车牌号已登记");
            }
            int id = store.nextId(VEHICLES, "VehicleID");
            JsonObject v = new JsonObject();
            v.addProperty("VehicleID", id);
            v.addProperty("ID", id);
            v.addProperty("SSOUserID", Json.intOf(q, "SSOUserID"));
            v.addProperty("ReviewStatus", 0);
            v.addProperty("IsDeleted", 0);
            fill(v, q);
            v.addProperty("CreatedBy", text(q, "CreatedBy"));
            store.table(VEHICLES).add(v);
            return Json.ok("添加成功", new JsonPrimitive(id), 1);
        }
    }

    /** AddVehicleRequest with the VehicleID: a reviewed vehicle may not change, nor take another's plate. */
    private JsonObject editVehicle(ApiServer.Call call) {
        JsonObject q = call.model();
        synchronized (store) {
            JsonObject v = vehicle(Json.intOf(q, "VehicleID"));
            if (v == null) {
                return Json.fail("车辆不存在");
            }
            if (Json.intOf(v, "ReviewStatus") == 1) {
                return Json.fail("已审核车辆不允许修改");
            }
            JsonObject other = vehicleByNumber(text(q, "VehicleNumber"));
            if (other != null && other != v) {
                return Json.fail("该车牌号已登记");
            }
            fill(v, q);
            v.addProperty("UpdateBy", text(q, "UpdateBy"));
            return Json.ok("修改成功", null, 1);
        }
    }

    /** DeleteVehicleRequest {SSOUserID, VehicleID}: the registrant removes an unreviewed vehicle. */
    private JsonObject deleteVehicle(ApiServer.Call call) {
        JsonObject q = call.model();
        synchronized (store) {
            JsonObject v = vehicle(Json.intOf(q, "VehicleID"));
            if (v == null || Json.intOf(v, "SSOUserID") != Json.intOf(q, "SSOUserID")) {
                return Json.fail("车辆不存在");
            }
            if (Json.intOf(v, "ReviewStatus") == 1) {
                return Json.fail("已审核车辆不允许删除");
            }
            store.table(VEHICLES).remove(v);
            return Json.ok("删除成功", null, 0);
        }
    }

    /** CheckVehicleStatusRequest {VehicleNumber}: usable when filed, approved and not disabled. */
    private JsonObject checkStatus(ApiServer.Call call) {
        synchronized (store) {
            JsonObject v = vehicleByNumber(text(call.model(), "VehicleNumber"));
            if (v == null) {
                return Json.fail("该车辆未备案，请及时备案");
            }
            if (Json.intOf(v, "IsDeleted") == 1) {
                return Json.fail("该车辆已禁用");
            }
            if (Json.intOf(v, "ReviewStatus") != 1) {
                return Json.fail("该车辆未审核通过");
            }
            return Json.ok("车辆可用", null, 1);
        }
    }

    /** CarBindRequest {VehicleID, SSOUserID, OwnerName}. */
    private JsonObject bind(ApiServer.Call call) {
        JsonObject q = call.model();
        synchronized (store) {
            if (vehicle(Json.intOf(q, "VehicleID")) == null) {
                return Json.fail("车辆不存在");
            }
            if (!boundTo(Json.intOf(q, "VehicleID"), Json.intOf(q, "SSOUserID"))) {
                JsonObject b = new JsonObject();
                Json.copy(q, b, "VehicleID", "SSOUserID", "OwnerName");
                store.table(BINDINGS).add(b);
            }
            return Json.ok("绑定成功", null, 1);
        }
    }

    private JsonObject unbind(ApiServer.Call call) {
        JsonObject q = call.model();
        synchronized (store) {
            boolean removed = store.table(BINDINGS).removeIf(b -> Json.intOf(b, "VehicleID") == Json.intOf(q, "VehicleID")
                && Json.intOf(b, "SSOUserID") == Json.intOf(q, "SSOUserID"));
            return removed ? Json.ok("删除成功", null, 0) : Json.fail("车辆未绑定");
        }
    }

    /** GetVehicleListRequest {SSOUserID}: the user's frequent vehicles, with the filed vehicle's status. */
    private JsonObject clientVehicles(ApiServer.Call call) {
        int user = Json.intOf(call.model(), "SSOUserID");
        JsonArray out = new JsonArray();
        synchronized (store) {
            for (JsonObject c : store.table(CLIENT)) {
                if (Json.intOf(c, "SSOUserID") == user) {
                    JsonObject row = new JsonObject();
                    JsonObject v = vehicle(Json.intOf(c, "VehicleID"));
                    if (v != null) {
                        Json.copy(v, row, "VehicleCode", "ReviewStatus", "IsDeleted", "IsPig", "DeviceCode");
                    }
                    Json.copy(c, row, "ID", "VehicleID", "VehicleNumber", "OwnerName", "OwnerTel");
                    out.add(row);
                }
            }
        }
        return Json.ok("查询成功", out, out.size());
    }

    /** AddClientVehicleRequest: one entry per plate and user; adding again updates the owner. */
    private JsonObject addClientVehicle(ApiServer.Call call) {
        JsonObject q = call.model();
        synchronized (store) {
            JsonObject entry = null;
            for (JsonObject c : store.table(CLIENT)) {
                if (Json.intOf(c, "SSOUserID") == Json.intOf(q, "SSOUserID")
                        && text(c, "VehicleNumber").equalsIgnoreCase(text(q, "VehicleNumber"))) {
                    entry = c;
                }
            }
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("ID", store.nextId(CLIENT, "ID"));
                store.table(CLIENT).add(entry);
            }
            Json.copy(q, entry, "VehicleID", "SSOUserID", "VehicleNumber", "OwnerTel", "OwnerName");
            return Json.ok("添加成功", new JsonPrimitive(Json.intOf(entry, "ID")), 1);
        }
    }

    /** myModel is the frequent vehicle's ID; only the caller's own entry is removed. */
    private JsonObject deleteClientVehicle(ApiServer.Call call) {
        int id = call.request.get("myModel").getAsInt();
        int user = Json.intOf(call.userModel(), "AccountID");
        synchronized (store) {
            boolean removed = store.table(CLIENT).removeIf(c -> Json.intOf(c, "ID") == id && Json.intOf(c, "SSOUserID") == user);
            return removed ? Json.ok("删除成功", null, 0) : Json.fail("常用车辆不存在");
        }
    }

    /**
     * PostFiles: FileType (1..5), VehicleID, SourcePath ("a,b," the stored pictures kept) and files under
     * "image/jpg". The vehicle's picture field becomes the kept plus the new paths; the reply's myModel lists them
     * followed by "" (as the stored "a,b," splits).
     */
    private JsonObject postFiles(Multipart form) {
        int type = parseInt(field(form, "FileType"));
        if (type < 1 || type >= PICTURE_FIELDS.length) {
            return Json.fail("文件类型错误");
        }
        synchronized (store) {
            JsonObject v = vehicle(parseInt(field(form, "VehicleID")));
            if (v == null) {
                return Json.fail("车辆不存在");
            }
            StringBuilder paths = new StringBuilder();
            for (String kept : field(form, "SourcePath").split(",")) {
                if (!kept.trim().isEmpty() && !"null".equals(kept)) {
                    paths.append(kept.trim()).append(',');
                }
            }
            for (Multipart.Part file : form.files()) {
                if ("image/jpg".equals(file.name)) {
                    paths.append("/upload/vehicle/").append(Json.intOf(v, "VehicleID")).append('/')
                        .append(type).append('_').append(file.fileName).append(',');
                }
            }
            v.addProperty(PICTURE_FIELDS[type], paths.toString());
            JsonArray list = new JsonArray();
            for (String path : paths.toString().split(",")) {
                if (!path.isEmpty()) {
                    list.add(path);
                }
            }
            list.add("");
            return Json.ok("上传成功", list, list.size() - 1);
        }
    }

    /** @return the text of the plain field, "" when absent */
    private static String field(Multipart form, String name) {
        Multipart.Part part = form.part(name);
        return part == null ? "" : part.text();
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** GetAgentListRequest {AgentName, PageNumber, PageSize}: the caller's agents whose name contains the text. */
    private JsonObject agents(ApiServer.Call call) {
        int user = Json.intOf(call.userModel(), "AccountID");
        String name = text(call.model(), "AgentName");
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject a : store.table(AGENTS)) {
                if (Json.intOf(a, "SSOUserParentID") == user && text(a, "AgentName").contains(name)) {
                    found.add(a);
                }
            }
        }
        return Json.ok("查询成功", page(found, call.model()), found.size());
    }

    /**
     * ExistAgentRequest {PhoneNum, IDCard, AgentName}: the account already known for the ID card (UserId, Phone,
     * UserName, IDCard, LoginName), or no model when there is none.
     */
    private JsonObject agentUser(ApiServer.Call call) {
        String idCard = text(call.model(), "IDCard");
        if (idCard.isEmpty()) {
            return Json.fail("身份证号不能为空");
        }
        synchronized (store) {
            for (JsonObject a : store.table(AGENTS)) {
                if (idCard.equalsIgnoreCase(text(a, "IDCardNum"))) {
                    JsonObject user = new JsonObject();
                    user.addProperty("UserId", Json.intOf(a, "SSOUserID"));
                    user.addProperty("UserName", text(a, "AgentName"));
                    user.addProperty("LoginName", text(a, "PhoneNum"));
                    user.addProperty("Phone", text(a, "PhoneNum"));
                    user.addProperty("IDCard", text(a, "IDCardNum"));
                    return Json.ok("查询成功", user, 1);
                }
            }
        }
        return Json.ok("未注册", null, 0);
    }

    /**
     * AgentAddRequest. A new account (SSOUserID 0) needs the SMS code last sent to the phone (RegisterApi's
     * VerificationCode/SendCode); an ID card is the caller's agent only once. The reply's myModel is the AgentID.
     */
    private JsonObject addAgent(ApiServer.Call call) {
        JsonObject q = call.model();
        int parent = Json.intOf(call.userModel(), "AccountID");
        synchronized (store) {
            int account = Json.intOf(q, "SSOUserID");
            if (account == 0) {
                String code = RegisterApi.sentCode(store, text(q, "PhoneNum"));
                if (code == null || parseInt(code) != Json.intOf(q, "VerificationCode")) {
                    return Json.fail("验证码错误");
                }
                account = Math.max(store.nextId(AGENTS, "SSOUserID"), 5001);
            }
            for (JsonObject a : store.table(AGENTS)) {
                if (Json.intOf(a, "SSOUserParentID") == parent && text(a, "IDCardNum").equalsIgnoreCase(text(q, "IDCardNum"))) {
                    return Json.fail("该代理人已添加");
                }
            }
            JsonObject agent = new JsonObject();
            int id = store.nextId(AGENTS, "AgentID");
            agent.addProperty("AgentID", id);
            agent.addProperty("SSOUserID", account);
            agent.addProperty("SSOUserParentID", parent);
            agent.addProperty("AgentType", 1);
            Json.copy(q, agent, "AgentName", "CertificateType", "IDCardNum", "PhoneNum", "HomeAddress",
                "EffectiveStartDate", "EffectiveEndDate", "ParentObjID", "ParentObjType");
            agent.addProperty("Status", 1);
            agent.addProperty("StatusName", "正常");
            store.table(AGENTS).add(agent);
            return Json.ok("添加成功", new JsonPrimitive(id), 1);
        }
    }

    /** myModel is the AgentID; only the caller's own agent is removed. */
    private JsonObject deleteAgent(ApiServer.Call call) {
        int id = call.request.get("myModel").getAsInt();
        int parent = Json.intOf(call.userModel(), "AccountID");
        synchronized (store) {
            boolean removed = store.table(AGENTS).removeIf(a -> Json.intOf(a, "AgentID") == id
                && Json.intOf(a, "SSOUserParentID") == parent);
            return removed ? Json.ok("删除成功", null, 0) : Json.fail("代理人不存在");
        }
    }

    /** UploadAgentPhotoRequest {AgentID, CertificateImgCount} in RequestEncryptionJson, plus the photo files. */
    private JsonObject agentPhotos(Multipart form) {
        JsonObject q = JsonParser.parseString(field(form, "RequestEncryptionJson")).getAsJsonObject();
        JsonObject model = Json.objOf(q, "myModel");
        List<Multipart.Part> files = form.files();
        synchronized (store) {
            for (JsonObject a : store.table(AGENTS)) {
                if (Json.intOf(a, "AgentID") == Json.intOf(model, "AgentID")) {
                    if (files.size() < Json.intOf(model, "CertificateImgCount")) {
                        return Json.fail("请上传身份证正反面照片");
                    }
                    JsonArray names = new JsonArray();
                    files.forEach(file -> names.add(file.fileName));
                    a.add("CertificatePhotos", names);
                    return Json.ok("上传成功", null, files.size());
                }
            }
        }
        return Json.fail("代理人不存在");
    }
}
