/*
 * Stands in for the app server's certificate-receiving endpoints (/api/QCertificate/... and the manual recycle
 * registration /api/PiZhouTask/...): the quarantine certificates it is seeded with are searched, received (signed
 * for), re-submitted and revoked, and what was received is listed per receiving object.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Certificate endpoints. A certificate (table "Certificates") holds the fields of the app's AnimalABean (type 1),
 * AnimalBBean (2), ProductABean (3) or ProductBBean (4): QCGuid, CertificateType, CertificatesFactoryNo,
 * CertificateQRCode, CertificateStatus (10 valid, 20 void, 30 received, 40 deleted, 50 split) ... A receive (table
 * "CertificateReceives") is {ReceiveID, QCGuid, CertificateType, ReceiveObjID, ReceiveObjType, ReceiveSSOUserID,
 * TimeArrived, SlaughterWaitingQueueCode, IsVehicleNumberSame, ActualReceiveVehicleNumber, IsReceiveAmountSame,
 * ActualReceiveAmount, ReceiveDeadAmount, ReceiveRemarks, IsVerify (0 pending, 1 reviewed, 2 rejected),
 * RejectionReason, Manual, TimeCreated}.
 */
final class CertificatesApi {
    private static final String CERTIFICATES = "Certificates";
    private static final String RECEIVES = "CertificateReceives";
    private static final int STATUS_VALID = 10;
    private static final int STATUS_RECEIVED = 30;
    /** Search action and its certificate type. */
    private static final String[][] SEARCHES = {
            {"GetClientReceiveAnimalAEnterCertificate", "1"}, {"GetClientReceiveAnimalBCertificate", "2"},
            {"GetClientReceiveProductAEnterCertificate", "3"}, {"GetClientReceiveProductBCertificate", "4"}};
    /** Type, the member of the receive request holding the certificate, modify action and list action. */
    private static final String[][] KINDS = {
            {"1", "QCAnimalAEnter", "ModifyQCAnimalAEnter", "ReceivedQCAnimalAEnters"},
            {"2", "QCAnimalB", "ModifyQCAnimalB", "ReceivedQCAnimalBs"},
            {"3", "QCProductAEnter", "ModifyQCProductAEnter", "ReceivedQCProductAEnters"},
            {"4", "QCProductB", "ModifyQCProductB", "ReceivedQCProductBs"}};
    private static final String[] STATUS_NAMES = {"", "有效", "作废", "已签收", "已删除", "已拆证"};

    private final Store store;

    private CertificatesApi(Store store) {
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        CertificatesApi api = new CertificatesApi(store);
        for (String[] search : SEARCHES) {
            int type = Integer.parseInt(search[1]);
            server.endpoint("QCertificate/" + search[0], call -> api.search(call, type));
        }
        for (String[] kind : KINDS) {
            int type = Integer.parseInt(kind[0]);
            server.endpoint("QCertificate/" + kind[2], call -> api.modify(call, type));
            server.endpoint("QCertificate/" + kind[3], call -> api.received(call, type));
        }
        server.endpoint("QCertificate/QueryQCertificate", api::queryByGuid);
        server.endpoint("QCertificate/QueryQCertificateElectric", api::queryElectric);
        server.endpoint("QCertificate/QueryQC", api::queryByNumber);
        server.endpoint("QCertificate/ReceiveQC", api::receive);
        server.endpoint("QCertificate/QCertificateReciveRevoke", api::revoke);
        server.endpoint("PiZhouTask/ManualReceiveQCAnimalAEnter", call -> api.manualReceive(call, 1));
        server.endpoint("PiZhouTask/ManualReceiveQCAnimalB", call -> api.manualReceive(call, 2));
    }

    /**
     * myModel: the certificate number typed (text). Reply: myModel = the certificates of the type whose number
     * contains it, in any state (the app keeps the valid ones).
     */
    JsonObject search(ApiServer.Call call, int type) {
        String code = Json.strOf(call.request, "myModel");
        if (code == null || code.trim().isEmpty()) {
            return Json.fail("请输入检疫证号");
        }
        JsonArray found = new JsonArray();
        synchronized (store) {
            for (JsonObject certificate : store.table(CERTIFICATES)) {
                if (Json.intOf(certificate, "CertificateType") == type
                        && number(certificate).contains(code.trim())) {
                    found.add(certificate.deepCopy());
                }
            }
        }
        return Json.ok("", found, found.size());
    }

    /** ScanQCResult / QueryQCertificateRequest {QCGuid, CertificateType}. Reply: myModel = the certificate. */
    JsonObject queryByGuid(ApiServer.Call call) {
        JsonObject model = call.model();
        synchronized (store) {
            JsonObject certificate = byGuid(Json.strOf(model, "QCGuid"));
            if (certificate == null || Json.intOf(certificate, "CertificateType") != Json.intOf(model, "CertificateType")) {
                return Json.fail("未查询到该检疫证");
            }
            return Json.ok("", certificate.deepCopy(), 1);
        }
    }

    /** RequestQCertificateElectric {CertificateType, CertificateQRCode}. Reply: myModel = the certificate. */
    JsonObject queryElectric(ApiServer.Call call) {
        JsonObject model = call.model();
        String code = Json.strOf(model, "CertificateQRCode");
        synchronized (store) {
            for (JsonObject certificate : store.table(CERTIFICATES)) {
                if (Json.intOf(certificate, "CertificateType") == Json.intOf(model, "CertificateType")
                        && code != null && code.equals(Json.strOf(certificate, "CertificateQRCode"))) {
                    return Json.ok("", certificate.deepCopy(), 1);
                }
            }
        }
        return Json.fail("未查询到该电子检疫证");
    }

    /**
     * QCAnimalBsRequest {CertificatesFactoryNo (text), CertificateStatus: [states]}. Reply: myModel = the certificate
     * of any type with that number and one of the states.
     */
    JsonObject queryByNumber(ApiServer.Call call) {
        JsonObject model = call.model();
        String number = Json.strOf(model, "CertificatesFactoryNo");
        JsonArray states = model.has("CertificateStatus") && model.get("CertificateStatus").isJsonArray()
                ? model.getAsJsonArray("CertificateStatus") : new JsonArray();
        synchronized (store) {
            for (JsonObject certificate : store.table(CERTIFICATES)) {
                if (number != null && number.trim().equals(number(certificate))) {
                    for (JsonElement state : states) {
                        if (state.getAsInt() == Json.intOf(certificate, "CertificateStatus")) {
                            return Json.ok("", certificate.deepCopy(), 1);
                        }
                    }
                    return Json.fail("该检疫证" + statusName(certificate) + "，不能收证");
                }
            }
        }
        return Json.fail("未查询到该检疫证");
    }

    /**
     * AnimalAQCRequest / AnimalBQCRequest / ProductAQCRequest / ProductBQCRequest {QCReceive: QCReceiveModel,
     * QCAnimalAEnter | QCAnimalB | QCProductAEnter | QCProductB: the certificate}. Marks a valid certificate received
     * by the receiving object and stores the receive.
     */
    JsonObject receive(ApiServer.Call call) {
        JsonObject model = call.model();
        JsonObject receive = Json.objOf(model, "QCReceive");
        if (receive == null) {
            return Json.fail("收证信息不能为空");
        }
        synchronized (store) {
            JsonObject certificate = byGuid(Json.strOf(receive, "QCGuid"));
            if (certificate == null) {
                return Json.fail("未查询到该检疫证");
            }
            if (Json.intOf(certificate, "CertificateStatus") != STATUS_VALID) {
                return Json.fail("该检疫证" + statusName(certificate) + "，不能收证");
            }
            JsonObject record = new JsonObject();
            record.addProperty("ReceiveID", store.nextId(RECEIVES, "ReceiveID"));
            record.addProperty("QCGuid", Json.strOf(certificate, "QCGuid"));
            record.addProperty("CertificateType", Json.intOf(certificate, "CertificateType"));
            Json.copy(receive, record, "ReceiveObjID", "ReceiveObjType", "ReceiveSSOUserID", "ReceiveAgencyID",
                    "TimeArrived", "SlaughterWaitingQueueCode", "IsVehicleNumberSame", "ActualReceiveVehicleNumber",
                    "IsReceiveAmountSame", "ActualReceiveAmount", "ReceiveDeadAmount", "ReceiveRemarks");
            record.addProperty("IsVerify", 0);
            record.addProperty("Manual", false);
            record.addProperty("TimeCreated", now());
            store.table(RECEIVES).add(record);
            setStatus(certificate, STATUS_RECEIVED);
        }
        return Json.ok("收证成功", null, 1);
    }

    /**
     * myModel: the certificate as edited (AnimalABean ... fields). Re-submits a received certificate: its fields
     * are replaced and its receive goes back to review.
     */
    JsonObject modify(ApiServer.Call call, int type) {
        JsonObject edited = call.model();
        synchronized (store) {
            JsonObject certificate = byGuid(Json.strOf(edited, "QCGuid"));
            JsonObject record = certificate == null ? null : receiveOf(Json.strOf(certificate, "QCGuid"));
            if (certificate == null || Json.intOf(certificate, "CertificateType") != type || record == null) {
                return Json.fail("未查询到该收证记录");
            }
            if (Json.intOf(record, "IsVerify") == 1) {
                return Json.fail("该收证记录已审核，不能修改");
            }
            for (Map.Entry<String, JsonElement> field : edited.entrySet()) {
                if (!field.getKey().equals("QCGuid") && !field.getKey().equals("CertificateType")
                        && !field.getValue().isJsonNull()) {
                    certificate.add(field.getKey(), field.getValue().deepCopy());
                }
            }
            setStatus(certificate, STATUS_RECEIVED);
            Json.copy(edited, record, "TimeArrived", "IsVehicleNumberSame", "ActualReceiveVehicleNumber",
                    "IsReceiveAmountSame", "ActualReceiveAmount", "ReceiveDeadAmount");
            record.addProperty("IsVerify", 0);
            record.remove("RejectionReason");
        }
        return Json.ok("提交成功", null, 1);
    }

    /**
     * ShouZhengRecordRequest {ReceiveObjID, ReceiveObjType, pageNumber, pageSize}. Reply: myModel = the page of the
     * object's receives of the type, newest first, each the certificate's fields with ReceiveID, IsVerify,
     * RejectionReason, AnimalTypeName; total = all of them.
     */
    JsonObject received(ApiServer.Call call, int type) {
        JsonObject model = call.model();
        int objId = Json.intOf(model, "ReceiveObjID");
        int objType = Json.intOf(model, "ReceiveObjType");
        int page = Math.max(1, Json.intOf(model, "pageNumber"));
        int size = Json.intOf(model, "pageSize") > 0 ? Json.intOf(model, "pageSize") : 10;
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            List<JsonObject> receives = store.table(RECEIVES);
            for (int i = receives.size() - 1; i >= 0; i--) {
                JsonObject record = receives.get(i);
                JsonObject certificate = byGuid(Json.strOf(record, "QCGuid"));
                if (certificate != null && Json.intOf(record, "CertificateType") == type
                        && Json.intOf(record, "ReceiveObjID") == objId && Json.intOf(record, "ReceiveObjType") == objType) {
                    JsonObject row = certificate.deepCopy();
                    Json.copy(record, row, "ReceiveID", "IsVerify", "RejectionReason", "TimeArrived",
                            "ActualReceiveAmount", "ActualReceiveVehicleNumber");
                    if (!row.has("AnimalTypeName")) {
                        row.addProperty("AnimalTypeName", Json.strOf(certificate, "AnimalSecondTypeName"));
                    }
                    rows.add(row);
                }
            }
        }
        JsonArray pageRows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            pageRows.add(rows.get(i));
        }
        return Json.ok("", pageRows, rows.size());
    }

    /**
     * myModel: the ReceiveID. Withdraws a receive of the caller's object that is not yet reviewed; the certificate
     * becomes valid again (a manually registered one is removed with it).
     */
    JsonObject revoke(ApiServer.Call call) {
        int receiveId = Json.intOf(call.request, "myModel");
        int objId = Json.intOf(call.userModel(), "ObjID");
        synchronized (store) {
            for (JsonObject record : store.table(RECEIVES)) {
                if (Json.intOf(record, "ReceiveID") != receiveId) {
                    continue;
                }
                if (Json.intOf(record, "ReceiveObjID") != objId) {
                    return Json.fail("只能撤回本单位的收证记录");
                }
                if (Json.intOf(record, "IsVerify") == 1) {
                    return Json.fail("该收证记录已审核，不能撤回");
                }
                store.table(RECEIVES).remove(record);
                JsonObject certificate = byGuid(Json.strOf(record, "QCGuid"));
                if (record.has("Manual") && record.get("Manual").getAsBoolean()) {
                    store.table(CERTIFICATES).remove(certificate);
                } else if (certificate != null) {
                    setStatus(certificate, STATUS_VALID);
                }
                return Json.ok("撤回成功", null, 1);
            }
        }
        return Json.fail("未查询到该收证记录");
    }

    /**
     * RecycleContentRequest {CertificatesFactoryNo, CargoOwner, AnimalSecondType, AnimalTypeName, Amount,
     * Begin{Province,City,County}RegionID, DateOfIssueLong, SlaughterWaitingQueueCode, BeginAddress, AmountUnitType,
     * AmountUnitTypeName}. Registers a paper certificate the caller's object takes back: a received certificate of
     * the type and its receive.
     */
    JsonObject manualReceive(ApiServer.Call call, int type) {
        if (!call.hasModel()) {
            return Json.fail("回收登记信息有误");
        }
        JsonObject model = call.model();
        JsonObject user = call.userModel();
        String number = Json.strOf(model, "CertificatesFactoryNo");
        synchronized (store) {
            for (JsonObject certificate : store.table(CERTIFICATES)) {
                if (number != null && number.equals(number(certificate))
                        && Json.intOf(certificate, "CertificateStatus") == STATUS_RECEIVED) {
                    return Json.fail("该检疫证已回收");
                }
            }
            JsonObject certificate = new JsonObject();
            String guid = "manual-" + store.nextId(RECEIVES, "ReceiveID");
            certificate.addProperty("QCGuid", guid);
            certificate.addProperty("CertificateType", type);
            Json.copy(model, certificate, "CertificatesFactoryNo", "CargoOwner", "AnimalSecondType", "AnimalTypeName",
                    "Amount", "AmountUnitType", "AmountUnitTypeName", "BeginProvinceRegionID", "BeginCityRegionID",
                    "BeginCountyRegionID", "BeginAddress", "DateOfIssueLong");
            certificate.addProperty("AnimalSecondTypeName", Json.strOf(model, "AnimalTypeName"));
            for (String level : new String[]{"Province", "City", "County"}) {
                String name = store.regionField(Json.intOf(model, "Begin" + level + "RegionID"), "RegionName");
                certificate.addProperty("Begin" + level + "RegionIDName", name == null ? "" : name);
            }
            String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
                    .format(new Date(Json.intOf(model, "DateOfIssueLong") * 1000L));
            certificate.addProperty("DateOfIssue", date);
            certificate.addProperty("TimeCreated", now());
            certificate.addProperty("EndObjectID", Json.intOf(user, "ObjID"));
            setStatus(certificate, STATUS_RECEIVED);
            store.table(CERTIFICATES).add(certificate);

            JsonObject record = new JsonObject();
            record.addProperty("ReceiveID", store.nextId(RECEIVES, "ReceiveID"));
            record.addProperty("QCGuid", guid);
            record.addProperty("CertificateType", type);
            record.addProperty("ReceiveObjID", Json.intOf(user, "ObjID"));
            record.addProperty("ReceiveObjType", Json.intOf(user, "ObjType"));
            record.addProperty("ReceiveSSOUserID", Json.intOf(user, "AccountID"));
            Json.copy(model, record, "SlaughterWaitingQueueCode");
            record.addProperty("IsVerify", 0);
            record.addProperty("Manual", true);
            record.addProperty("TimeCreated", now());
            store.table(RECEIVES).add(record);
        }
        return Json.ok("提交成功", null, 1);
    }

    private JsonObject byGuid(String guid) {
        for (JsonObject certificate : store.table(CERTIFICATES)) {
            if (guid != null && guid.equals(Json.strOf(certificate, "QCGuid"))) {
                return certificate;
            }
        }
        return null;
    }

    private JsonObject receiveOf(String guid) {
        for (JsonObject record : store.table(RECEIVES)) {
            if (guid != null && guid.equals(Json.strOf(record, "QCGuid"))) {
                return record;
            }
        }
        return null;
    }

    /** The certificate number as digits (stored as a number). */
    private static String number(JsonObject certificate) {
        String number = Json.strOf(certificate, "CertificatesFactoryNo");
        return number == null ? "" : number;
    }

    private static String statusName(JsonObject certificate) {
        int status = Json.intOf(certificate, "CertificateStatus") / 10;
        return status > 0 && status < STATUS_NAMES.length ? STATUS_NAMES[status] : "状态不正确";
    }

    private static void setStatus(JsonObject certificate, int status) {
        certificate.addProperty("CertificateStatus", status);
        certificate.addProperty("CertificateStatusName", statusName(certificate));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
