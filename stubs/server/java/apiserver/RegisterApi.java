/*
 * Stands in for the app server's endpoints of registration, the subject's own info and the epidemic-prevention
 * targets: account registration (Users/APPRegistered), uploads to object storage (Common/FileUploadOBS) and the
 * photo uploads (Users/UploadCertificatePhoto,
 * RegulatoryObject/UploadObjFarmLivePhoto), the subject info (RegulatoryObject/GetObjInfo, UpdateObjInfo), the
 * targets (RegulatoryObject/AddOrModify, DeleteRegulatoryObj), SMS codes (VerificationCode/SendCode), child regions
 * (Region/GetChildRegion), agencies by region (Agencies/GetListByRegion) and the cargo types (Common/GetCargoTypes).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registration, subject-info and target endpoints. Registered subjects and added targets become regulatory objects
 * (store.objects, with ProvinceID/CityID/CountyID/TownID as the other controllers read them). Tables:
 * "VerificationCodes" (PhoneNum, SendCodeType, Code), "CertificatePhotos" (SSOUserID, ObjID, ObjType, Path) and
 * "CargoTypes" (TypeEnum, Animals, Products: trees of Code, Name, AmountUnitType, SubTypes). Uploaded files are kept
 * in memory and served at GET /&lt;stored path&gt;.
 */
public final class RegisterApi {
    /** Object type of the targets the target screens add (households). */
    private static final int HOUSEHOLD = 20;

    private final ApiServer server;
    private final Store store;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Random random = new Random();

    private RegisterApi(ApiServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        RegisterApi api = new RegisterApi(server, store);
        server.endpoint("Users/APPRegistered", api::register);
        server.endpoint("RegulatoryObject/GetObjInfo", api::getObjInfo);
        server.endpoint("RegulatoryObject/UpdateObjInfo", api::updateObjInfo);
        server.endpoint("RegulatoryObject/AddOrModify", api::addOrModify);
        server.endpoint("RegulatoryObject/DeleteRegulatoryObj", api::delete);
        server.endpoint("VerificationCode/SendCode", api::sendCode);
        server.endpoint("Region/GetChildRegion", api::childRegions);
        server.endpoint("Agencies/GetListByRegion", api::agencies);
        server.endpoint("Common/GetCargoTypes", api::cargoTypes);
        server.route("/api/Common/FileUploadOBS", api::fileUploadObs);
        server.route("/api/Users/UploadCertificatePhoto", exchange -> api.uploadPhotos(exchange, "Certificate"));
        server.route("/api/RegulatoryObject/UploadObjFarmLivePhoto", exchange -> api.uploadPhotos(exchange, "LivePhotos"));
    }

    /**
     * The verification code last sent to the phone (the SMS the user would read), or null when none was sent.
     */
    public static String sentCode(Store store, String phoneNum) {
        synchronized (store) {
            for (JsonObject record : store.table("VerificationCodes")) {
                if (phoneNum.equals(Json.strOf(record, "PhoneNum"))) {
                    return Json.strOf(record, "Code");
                }
            }
        }
        return null;
    }

    /** @return the calling account by myApiUserModel.AccountID, else by CurrentPhoneNum; null when unknown */
    private Store.User caller(ApiServer.Call call) {
        Store.User user = store.userById(Json.intOf(call.userModel(), "AccountID"));
        if (user == null) {
            String phone = Json.strOf(call.userModel(), "CurrentPhoneNum");
            user = phone == null || phone.isEmpty() ? null : store.userByLoginName(phone);
        }
        return user;
    }

    /**
     * RegisterRequest {ObjType, ObjName, IDCardNum, LicenseNum, LicensePhoto, Principal, PrincipalTel,
     * Registered*ID, ReviewAgencyID, LoginName, Password, AnimalType, ActualInventory, RegisteredAddress,
     * RegisteredVillage, AnimalQualifiedNum, AnimalQualifiedPhoto, CertificateType ...}. Creates the account (login
     * name = phone) and its regulatory object, awaiting review. Reply (RegisterResult): IsSuccess, Message; myModel
     * {SSOUserID, ObjID, ObjType}.
     */
    JsonObject register(ApiServer.Call call) {
        JsonObject model = call.model();
        String loginName = Json.strOf(model, "LoginName");
        String password = Json.strOf(model, "Password");
        int objType = Json.intOf(model, "ObjType");
        if (loginName == null || !loginName.matches("1\\d{10}")) {
            return Json.fail("请输入正确的手机号");
        }
        if (password == null || password.isEmpty()) {
            return Json.fail("密码不能为空");
        }
        if (objType != 10 && objType != HOUSEHOLD && objType != 30) {
            return Json.fail("不支持的注册类型");
        }
        if (Json.strOf(model, "ObjName") == null || Json.strOf(model, "ObjName").isEmpty()) {
            return Json.fail("请输入名称");
        }
        synchronized (store) {
            if (store.userByLoginName(loginName) != null) {
                return Json.fail("该手机号已注册");
            }
            JsonObject object = new JsonObject();
            object.addProperty("ObjID", nextObjId());
            Json.copy(model, object, "ObjType", "ObjName", "IDCardNum", "IDCardHead", "IDCardEmblem", "IssuingAuthority",
                    "EffectiveStartDate", "EffectiveEndDate", "HomeAddress", "LicenseNum", "LicensePhoto", "Principal",
                    "PrincipalTel", "AnimalType", "ActualInventory", "RegisteredAddress", "RegisteredVillage",
                    "AnimalQualifiedNum", "AnimalQualifiedPhoto", "CertificateType", "ReviewAgencyID");
            object.addProperty("PhoneNum", loginName);
            object.addProperty("LinkMan", Json.strOf(model, "Principal") == null ? Json.strOf(model, "ObjName")
                    : Json.strOf(model, "Principal"));
            setRegions(object, model);
            object.addProperty("ReviewStatus", 0);
            object.addProperty("ObjectStatus", 0);
            object.addProperty("IsBlacklist", 0);
            store.objects.add(object);

            Store.User user = new Store.User();
            user.SSOUserID = nextUserId();
            user.LoginName = loginName;
            user.PhoneNum = loginName;
            user.UserName = Json.strOf(object, "LinkMan");
            user.Password = password;
            user.ObjIDs.add(Json.intOf(object, "ObjID"));
            store.users.add(user);
            return Json.ok("注册成功", ids(user.SSOUserID, object), 1);
        }
    }

    /**
     * RequestObjectInfoRequest {ObjType, ObjSSOUserID}. Reply (GetObjInfoResult): myModel {Farmer, TraffickBroker}:
     * the account's object of that type as ObjFarmsModel (types other than 30) or ObjTraffickBrokersModel (30).
     */
    JsonObject getObjInfo(ApiServer.Call call) {
        JsonObject model = call.model();
        int objType = Json.intOf(model, "ObjType");
        JsonObject object = ownObject(Json.intOf(model, "ObjSSOUserID"), objType);
        if (object == null) {
            return Json.fail("未找到该用户的主体信息");
        }
        JsonObject myModel = new JsonObject();
        synchronized (store) {
            myModel.add(objType == 30 ? "TraffickBroker" : "Farmer", subjectView(object));
        }
        return Json.ok("", myModel, 1);
    }

    /**
     * RequestUpdateObjectInfo {ObjType, ObjSSOUserID, Farmer | TraffickBroker}. Stores the edited fields of the
     * account's object. Reply (RegisterResult): IsSuccess, Message.
     */
    JsonObject updateObjInfo(ApiServer.Call call) {
        JsonObject model = call.model();
        int objType = Json.intOf(model, "ObjType");
        JsonObject object = ownObject(Json.intOf(model, "ObjSSOUserID"), objType);
        JsonObject edited = Json.objOf(model, objType == 30 ? "TraffickBroker" : "Farmer");
        if (object == null || edited == null) {
            return Json.fail("未找到该用户的主体信息");
        }
        String name = Json.strOf(edited, "ObjName");
        if (name == null || name.isEmpty()) {
            return Json.fail("名称不能为空");
        }
        synchronized (store) {
            Json.copy(edited, object, "ObjName", "IDCardNum", "IDCardHead", "IDCardEmblem", "IssuingAuthority",
                    "EffectiveStartDate", "EffectiveEndDate", "HomeAddress", "LicenseNum", "LicensePhoto", "Principal",
                    "PrincipalTel", "AnimalType", "ActualInventory", "RegisteredAddress", "RegisteredVillage",
                    "AnimalQualifiedNum", "AnimalQualifiedPhoto");
            setRegions(object, edited);
        }
        return Json.ok("修改成功", null, 1);
    }

    /**
     * TargetBean {ObjID (0 = new), ObjType, ObjName, LinkMan, PhoneNum, IDCardNum, Registered*ID, RegisteredAddress,
     * ObjectX, ObjectY, AnimalType, ActualInventory, VerificationCode, RegisteredVillage}. A new target needs the code
     * last sent to its phone; an existing one may be changed only while unreviewed (ReviewStatus 0). Reply
     * (AddTargetResult): Message; myModel {SSOUserID, ObjID, ObjType}.
     */
    JsonObject addOrModify(ApiServer.Call call) {
        JsonObject model = call.model();
        Store.User user = caller(call);
        if (user == null) {
            return Json.expired();
        }
        int objId = Json.intOf(model, "ObjID");
        synchronized (store) {
            JsonObject object;
            if (objId == 0) {
                String phone = Json.strOf(model, "PhoneNum");
                String code = phone == null ? null : sentCode(store, phone);
                if (code == null || !code.equals(String.valueOf(Json.intOf(model, "VerificationCode")))) {
                    return Json.fail("验证码错误");
                }
                object = new JsonObject();
                object.addProperty("ObjID", nextObjId());
                object.addProperty("ObjType", Json.intOf(model, "ObjType") == 0 ? HOUSEHOLD : Json.intOf(model, "ObjType"));
                object.addProperty("ReviewStatus", 0);
                object.addProperty("ObjectStatus", 0);
                object.addProperty("IsBlacklist", 0);
                object.addProperty("CreatedBy", user.SSOUserID);
                store.objects.add(object);
            } else {
                object = store.object(objId);
                if (object == null) {
                    return Json.fail("该防疫对象不存在");
                }
                if (Json.intOf(object, "ReviewStatus") != 0) {
                    return Json.fail("该防疫对象已审核，不能修改");
                }
            }
            Json.copy(model, object, "ObjName", "LinkMan", "IDCardNum", "RegisteredAddress", "ObjectX", "ObjectY",
                    "AnimalType", "ActualInventory", "RegisteredVillage");
            if (objId == 0) {
                Json.copy(model, object, "PhoneNum");
            }
            object.addProperty("AnimalTypeName", animalName(Json.intOf(object, "AnimalType")));
            setRegions(object, model);
            return Json.ok(objId == 0 ? "新增成功" : "修改成功", ids(user.SSOUserID, object), 1);
        }
    }

    /** DeleteFarmRequest {ObjID}. Only an unreviewed object (ReviewStatus 0) is removed. Reply (BaseBack). */
    JsonObject delete(ApiServer.Call call) {
        int objId = Json.intOf(call.model(), "ObjID");
        synchronized (store) {
            JsonObject object = store.object(objId);
            if (object == null) {
                return Json.fail("该防疫对象不存在");
            }
            if (Json.intOf(object, "ReviewStatus") != 0) {
                return Json.fail("该防疫对象已审核，不能删除");
            }
            store.objects.remove(object);
        }
        return Json.ok("删除成功", null, 0);
    }

    /**
     * VerificationCodeRequest {ObjType, SendCodeType, PhoneNum}. Keeps a new six-digit code for the phone (the SMS).
     * Reply (BaseBack): IsSuccess, Message.
     */
    JsonObject sendCode(ApiServer.Call call) {
        JsonObject model = call.model();
        String phone = Json.strOf(model, "PhoneNum");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Json.fail("手机号格式不正确");
        }
        JsonObject record = new JsonObject();
        record.addProperty("PhoneNum", phone);
        record.addProperty("SendCodeType", Json.intOf(model, "SendCodeType"));
        // No SMS is sent here: the code is only kept in "VerificationCodes" for sentCode and
        // addOrModify to read, whereas the app server sends it to the phone.
        record.addProperty("Code", String.valueOf(100000 + random.nextInt(900000)));
        synchronized (store) {
            store.table("VerificationCodes").removeIf(old -> phone.equals(Json.strOf(old, "PhoneNum")));
            store.table("VerificationCodes").add(record);
        }
        return Json.ok("发送成功", null, 0);
    }

    /** myModel = the parent RegionID. Reply (GetChildRegionResult): myModel = its child regions (RegionBean). */
    JsonObject childRegions(ApiServer.Call call) {
        JsonElement parent = call.request.get("myModel");
        int parentId = parent == null || parent.isJsonNull() || parent.getAsInt() == 1 ? 0 : parent.getAsInt(); // 1: the top level (PickerPopup)
        JsonArray children = new JsonArray();
        synchronized (store) {
            for (JsonObject region : store.regions) {
                if (Json.intOf(region, "RegionParentID") == parentId) {
                    JsonObject child = region.deepCopy();
                    child.addProperty("RegionFullName", fullName(region));
                    children.add(child);
                }
            }
        }
        return Json.ok("", children, children.size());
    }

    /**
     * GetListByRegionRequest {RegionID (a county), PageNumber, PageSize}. Reply (GetRegionResult): myModel = the
     * agencies of the county from the "Agencies" table: AgencyID, AgencyName, RegionID, RegionType (3 for the county's
     * own agency, 4 for one of a town).
     */
    JsonObject agencies(ApiServer.Call call) {
        int regionId = Json.intOf(call.model(), "RegionID");
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (JsonObject agency : store.table("Agencies")) {
                if (Json.intOf(agency, "CountyID") != regionId) {
                    continue;
                }
                JsonObject view = new JsonObject();
                Json.copy(agency, view, "AgencyID", "AgencyName");
                int townId = Json.intOf(agency, "TownID");
                view.addProperty("RegionID", townId == 0 ? regionId : townId);
                view.addProperty("RegionType", townId == 0 ? 3 : 4);
                list.add(view);
            }
        }
        return Json.ok("", list, list.size());
    }

    /** TypeEnumModel {TypeEnum}. Reply (UnitBean): myModel {Animals, Products} of that type from "CargoTypes". */
    JsonObject cargoTypes(ApiServer.Call call) {
        int type = Json.intOf(call.model(), "TypeEnum");
        synchronized (store) {
            for (JsonObject types : store.table("CargoTypes")) {
                if (Json.intOf(types, "TypeEnum") == type) {
                    JsonObject myModel = new JsonObject();
                    myModel.add("Animals", types.has("Animals") ? types.get("Animals").deepCopy() : new JsonArray());
                    myModel.add("Products", types.has("Products") ? types.get("Products").deepCopy() : new JsonArray());
                    return Json.ok("", myModel, 1);
                }
            }
        }
        return Json.fail("没有该类型的货物种类");
    }

    /**
     * Multipart: part "file" and part "RequestEncryptionJson" = encrypted RequestPublic whose myModel is the object
     * key. Stores the file under the key. Reply {"EncryptionJson": encrypted BaseResult with myModel = the key}.
     */
    void fileUploadObs(HttpExchange exchange) throws IOException {
        JsonObject payload;
        try {
            Multipart body = Multipart.read(exchange);
            Multipart.Part file = body.part("file");
            Multipart.Part json = body.part("RequestEncryptionJson");
            JsonObject request = json == null ? null : JsonParser.parseString(Crypto.decrypt(json.text())).getAsJsonObject();
            JsonElement key = request == null ? null : request.get("myModel");
            if (file == null || file.data.length == 0) {
                payload = Json.fail("上传的文件为空");
            } else if (key == null || !key.isJsonPrimitive() || key.getAsString().isEmpty()) {
                payload = Json.fail("缺少文件路径");
            } else {
                payload = Json.ok("上传成功", new JsonPrimitive(keep(key.getAsString(), file.data)), 1);
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            payload = Json.fail("请求格式错误: " + e.getMessage());
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("EncryptionJson", Crypto.encrypt(ApiServer.GSON.toJson(payload)));
        ApiServer.send(exchange, 200, "application/json; charset=utf-8", ApiServer.GSON.toJson(reply));
    }

    /**
     * Multipart: the files (each field named after its file) and part "RequestEncryptionJson" = plain RequestPublic
     * JSON with myModel {SSOUserID, ObjID, ObjType, ImgCount}. Stores the files under kind/ObjID/; live photos are
     * added to the object's LivePhotos, certificate photos kept in "CertificatePhotos". Reply (ResultPublicNodes):
     * {"EncryptionJson": plain JSON of IsSuccess, Message, myJsonModel{myModel = the stored paths}}.
     */
    void uploadPhotos(HttpExchange exchange, String kind) throws IOException {
        JsonObject payload;
        try {
            Multipart body = Multipart.read(exchange);
            Multipart.Part json = body.part("RequestEncryptionJson");
            JsonObject request = json == null ? null : JsonParser.parseString(json.text()).getAsJsonObject();
            JsonObject model = request == null ? null : Json.objOf(request, "myModel");
            List<Multipart.Part> photos = body.files();
            int objId = Json.intOf(model, "ObjID");
            if (model == null) {
                payload = Json.fail("缺少请求参数");
            } else if (photos.size() != Json.intOf(model, "ImgCount")) {
                payload = Json.fail("上传的图片数量不符");
            } else if ("LivePhotos".equals(kind) && store.object(objId) == null) {
                payload = Json.fail("该防疫对象不存在");
            } else {
                JsonArray paths = new JsonArray();
                for (Multipart.Part photo : photos) {
                    paths.add(keep("AnimalQuarantine/" + kind + "/" + objId + "/" + photo.fileName, photo.data));
                }
                synchronized (store) {
                    if ("LivePhotos".equals(kind)) {
                        JsonObject object = store.object(objId);
                        List<String> all = new ArrayList<>();
                        String old = Json.strOf(object, "LivePhotos");
                        if (old != null && !old.isEmpty()) {
                            all.add(old);
                        }
                        paths.forEach(path -> all.add(path.getAsString()));
                        object.addProperty("LivePhotos", String.join(",", all));
                    } else {
                        for (JsonElement path : paths) {
                            JsonObject record = new JsonObject();
                            Json.copy(model, record, "SSOUserID", "ObjID", "ObjType");
                            record.add("Path", path);
                            store.table("CertificatePhotos").add(record);
                        }
                    }
                }
                payload = Json.ok("上传成功", paths, paths.size());
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            payload = Json.fail("请求格式错误: " + e.getMessage());
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("EncryptionJson", ApiServer.GSON.toJson(payload));
        ApiServer.send(exchange, 200, "application/json; charset=utf-8", ApiServer.GSON.toJson(reply));
    }

    /** Keeps the file and serves it at GET /key; returns the key. */
    private String keep(String key, byte[] data) {
        String path = key.startsWith("/") ? key.substring(1) : key;
        // Uploaded files live only in this map, so they are gone when the process ends, unlike
        // object storage, which keeps them.
        files.put(path, data);
        server.route("/" + path, exchange -> {
            byte[] bytes = files.get(path);
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.getResponseBody().close();
        });
        return path;
    }

    /** @return the account's object of the type, or null */
    private JsonObject ownObject(int ssoUserId, int objType) {
        Store.User user = store.userById(ssoUserId);
        if (user == null) {
            return null;
        }
        for (int objId : user.ObjIDs) {
            JsonObject object = store.object(objId);
            if (object != null && Json.intOf(object, "ObjType") == objType) {
                return object;
            }
        }
        return null;
    }

    /** The object as ObjFarmsModel names its fields; the texts the screen reads are never null. */
    private JsonObject subjectView(JsonObject object) {
        JsonObject view = object.deepCopy();
        for (String key : new String[]{"IDCardHead", "IDCardEmblem", "EffectiveStartDate", "EffectiveEndDate",
                "LicensePhoto", "AnimalQualifiedPhoto", "IssuingAuthority", "AnimalQualifiedNum", "RegisteredVillage"}) {
            if (Json.strOf(view, key) == null) {
                view.addProperty(key, "");
            }
        }
        view.addProperty("RegisteredProvinceID", Json.intOf(object, "ProvinceID"));
        view.addProperty("RegisteredCityID", Json.intOf(object, "CityID"));
        view.addProperty("RegisteredCountyID", Json.intOf(object, "CountyID"));
        view.addProperty("RegisteredTownID", Json.intOf(object, "TownID"));
        view.addProperty("ProvinceName", store.regionField(Json.intOf(object, "ProvinceID"), "RegionName"));
        view.addProperty("CityName", store.regionField(Json.intOf(object, "CityID"), "RegionName"));
        view.addProperty("CountyName", store.regionField(Json.intOf(object, "CountyID"), "RegionName"));
        view.addProperty("TownName", store.regionField(Json.intOf(object, "TownID"), "RegionName"));
        view.addProperty("AnimalTypeName", animalName(Json.intOf(object, "AnimalType")));
        return view;
    }

    /** Takes the Registered*ID members of the request as the object's region IDs. */
    private static void setRegions(JsonObject object, JsonObject model) {
        object.addProperty("ProvinceID", Json.intOf(model, "RegisteredProvinceID"));
        object.addProperty("CityID", Json.intOf(model, "RegisteredCityID"));
        object.addProperty("CountyID", Json.intOf(model, "RegisteredCountyID"));
        object.addProperty("TownID", Json.intOf(model, "RegisteredTownID"));
    }

    private static JsonObject ids(int ssoUserId, JsonObject object) {
        JsonObject ids = new JsonObject();
        ids.addProperty("SSOUserID", ssoUserId);
        ids.addProperty("ObjID", Json.intOf(object, "ObjID"));
        ids.addProperty("ObjType", Json.intOf(object, "ObjType"));
        return ids;
    }

    /** @return the name of the animal code in the cargo types, or "" */
    private String animalName(int code) {
        for (JsonObject types : store.table("CargoTypes")) {
            String name = find(types.get("Animals"), code);
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    private static String find(JsonElement tree, int code) {
        if (tree == null || !tree.isJsonArray()) {
            return null;
        }
        for (JsonElement node : tree.getAsJsonArray()) {
            JsonObject type = node.getAsJsonObject();
            if (Json.intOf(type, "Code") == code) {
                return Json.strOf(type, "Name");
            }
            String below = find(type.get("SubTypes"), code);
            if (below != null) {
                return below;
            }
        }
        return null;
    }

    private String fullName(JsonObject region) {
        StringBuilder name = new StringBuilder(String.valueOf(Json.strOf(region, "RegionName")));
        int parent = Json.intOf(region, "RegionParentID");
        while (parent != 0) {
            String parentName = store.regionField(parent, "RegionName");
            if (parentName == null) {
                break;
            }
            name.insert(0, parentName);
            int next = 0;
            for (JsonObject candidate : store.regions) {
                if (Json.intOf(candidate, "RegionID") == parent) {
                    next = Json.intOf(candidate, "RegionParentID");
                }
            }
            parent = next;
        }
        return name.toString();
    }

    private int nextObjId() {
        int max = 0;
        for (JsonObject object : store.objects) {
            max = Math.max(max, Json.intOf(object, "ObjID"));
        }
        for (JsonObject farm : store.table("Farms")) {
            max = Math.max(max, Json.intOf(farm, "ObjID"));
        }
        return max + 1;
    }

    private int nextUserId() {
        int max = 0;
        for (Store.User user : store.users) {
            max = Math.max(max, user.SSOUserID);
        }
        return max + 1;
    }
}
