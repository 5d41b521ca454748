/*
 * Stands in for the app server's distribution (分销) endpoints (/api/QCertificate/NeedBeenSplitCertificates,
 * /api/Declaration/GetAPPDeclarationProductList) and the insurance-transfer endpoints of the second host
 * (/api/PolicyTransfer/getFarmTransferRecord, getFarmTransferInfo, confirm). Distributions themselves are saved by
 * ProductApi's Declaration/AddDeclarationProduct (IsSplit 1, SourceQCType / SourceQCProductID name the certificate).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Distribution and transfer endpoints. What a place received is the "CertificateReceives" table joined with
 * "Certificates"; what is left of a certificate is its Amount less the distributions ("ProductDeclarations" with
 * IsSplit 1) taken from it. A transfer (table "FarmTransfers") is {transferSn, outObjId, inObjId, transferState
 * (0 待确认, 1 已确认), transferStateName, confirmCode (the code texted to the receiving farm), animal, transferSum,
 * certNo, transferEarmark, outFarmName, outOuName, outPolicyNo, inFarmName, inOuName, inRegion, transferPayMode}.
 */
final class DistributionApi {
    private static final String TRANSFERS = "FarmTransfers";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");

    private final Store store;

    private DistributionApi(Store store) {
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        DistributionApi api = new DistributionApi(store);
        server.endpoint("QCertificate/NeedBeenSplitCertificates", api::splittable);
        server.endpoint("Declaration/GetAPPDeclarationProductList", api::distributions);
        server.route("/api/PolicyTransfer/getFarmTransferRecord", e -> ApiServer.reply(e, api.transfers(ApiServer.query(e))));
        server.route("/api/PolicyTransfer/getFarmTransferInfo", e -> ApiServer.reply(e, api.transferInfo(ApiServer.query(e))));
        server.route("/api/PolicyTransfer/confirm", e -> ApiServer.reply(e, api.confirm(
                JsonParser.parseString(ApiServer.readBody(e)).getAsJsonObject())));
    }

    /** @return the caller's SSOUserID (myApiUserModel.AccountID) when the server knows it, else 0 */
    private int caller(ApiServer.Call call) {
        Store.User user = store.userById(Json.intOf(call.userModel(), "AccountID"));
        return user == null ? 0 : user.SSOUserID;
    }

    /** @return whether the date part of the time ("2024-05-06T09:30:00" or "2024-05-06 15:00:00") lies in [from, to] */
    private static boolean within(String time, String from, String to) {
        if (time == null || time.length() < 10) {
            return false;
        }
        LocalDate day = LocalDate.parse(time.substring(0, 10));
        return (from == null || from.isEmpty() || !day.isBefore(LocalDate.parse(from, DAY)))
                && (to == null || to.isEmpty() || !day.isAfter(LocalDate.parse(to, DAY)));
    }

    /** The certificate's id as the app sends it in SourceQCProductID. */
    private static int qcId(JsonObject certificate) {
        int enter = Json.intOf(certificate, "QCEnterID");
        return enter != 0 ? enter : Json.intOf(certificate, "QCProductID");
    }

    /** What is left of the certificate after the distributions taken from it. Call inside synchronized(store). */
    private double remaining(JsonObject certificate) {
        double left = certificate.get("Amount").getAsDouble();
        for (JsonObject product : store.table("ProductDeclarations")) {
            if (Json.intOf(product, "IsSplit") == 1
                    && Json.intOf(product, "SourceQCType") == Json.intOf(certificate, "CertificateType")
                    && Json.intOf(product, "SourceQCProductID") == qcId(certificate)) {
                left -= product.get("Amount").getAsDouble();
            }
        }
        return left;
    }

    /**
     * NeedBeenSplitCertificatesRequest {ReceiveObjID, ReceiveObjType, CertificateType (0 all), ResultType (1 only
     * what has some left), ReceiveBeginTime, ReceiveEndTime ("yyyy-M-d"), pageSize, pageNumber}. Reply
     * (ReceiveRecordResult): myModel = the page of the place's receives in the date range, newest first, each with
     * the certificate's QCGuid, CertificateType, QCID, CertificatesFactoryNo, CargoOwner, OwnerTel, Amount,
     * RemainingAmount, AmountUnitType(Name), ProductTypeName, AnimalSecondType and ReceiveTime.
     */
    JsonObject splittable(ApiServer.Call call) {
        if (caller(call) == 0) {
            return Json.expired();
        }
        JsonObject request = call.model();
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject receive : store.table("CertificateReceives")) {
                if (Json.intOf(receive, "ReceiveObjID") != Json.intOf(request, "ReceiveObjID")
                        || Json.intOf(receive, "ReceiveObjType") != Json.intOf(request, "ReceiveObjType")
                        || !within(Json.strOf(receive, "TimeCreated"), Json.strOf(request, "ReceiveBeginTime"),
                        Json.strOf(request, "ReceiveEndTime"))) {
                    continue;
                }
                int type = Json.intOf(request, "CertificateType");
                for (JsonObject certificate : store.table("Certificates")) {
                    if (!Json.strOf(certificate, "QCGuid").equals(Json.strOf(receive, "QCGuid"))
                            || type != 0 && type != Json.intOf(certificate, "CertificateType")) {
                        continue;
                    }
                    double left = remaining(certificate);
                    if (Json.intOf(request, "ResultType") == 1 && left <= 0) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    Json.copy(certificate, row, "QCGuid", "CertificateType", "CertificatesFactoryNo", "CargoOwner",
                            "OwnerTel", "Amount", "AmountUnitType", "AmountUnitTypeName", "AnimalSecondType",
                            "ProductFirstType", "ProductSecondType");
                    row.addProperty("QCID", qcId(certificate));
                    row.addProperty("RemainingAmount", left);
                    String typeName = Json.strOf(certificate, "ProductTypeName");
                    row.addProperty("ProductTypeName", typeName != null ? typeName : Json.strOf(certificate, "AnimalSecondTypeName"));
                    row.addProperty("ReceiveTime", Json.strOf(receive, "TimeCreated"));
                    found.add(row);
                }
            }
        }
        found.sort(Comparator.comparing((JsonObject r) -> Json.strOf(r, "ReceiveTime")).reversed());
        return page(found, Json.intOf(request, "pageNumber"), Json.intOf(request, "pageSize"));
    }

    /**
     * DistributionRecordRequest {CreateUserID, ObjID, ObjType, BeginTime, EndTime ("yyyy-MM-dd"), PageNumber, PageSize,
     * SortType "asc"/"desc" by creation time}. Reply (DistributionRecordResult): myModel = the page of the user's
     * distributions from the place in the range, each the stored declaration with the Source* fields of its
     * certificate and StatusName.
     */
    JsonObject distributions(ApiServer.Call call) {
        if (caller(call) == 0) {
            return Json.expired();
        }
        JsonObject request = call.model();
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject product : store.table("ProductDeclarations")) {
                if (Json.intOf(product, "IsSplit") != 1
                        || Json.intOf(product, "SSOUserID") != Json.intOf(request, "CreateUserID")
                        || Json.intOf(product, "ObjID") != Json.intOf(request, "ObjID")
                        || Json.intOf(product, "ObjType") != Json.intOf(request, "ObjType")
                        || !within(Json.strOf(product, "TimeCreated"), Json.strOf(request, "BeginTime"),
                        Json.strOf(request, "EndTime"))) {
                    continue;
                }
                JsonObject row = product.deepCopy();
                String[] statusNames = {"待受理", "驳回", "已受理", "已出证"};
                row.addProperty("StatusName", statusNames[Math.min(3, Json.intOf(product, "Status") / 10)]);
                for (JsonObject certificate : store.table("Certificates")) {
                    if (Json.intOf(certificate, "CertificateType") == Json.intOf(product, "SourceQCType")
                            && qcId(certificate) == Json.intOf(product, "SourceQCProductID")) {
                        row.add("SourceCertificatesFactoryNo", certificate.get("CertificatesFactoryNo"));
                        row.add("SourceAmount", certificate.get("Amount"));
                        row.add("SourceAmountUnitTypeName", certificate.get("AmountUnitTypeName"));
                        String typeName = Json.strOf(certificate, "ProductTypeName");
                        row.addProperty("SourceProductTypeName", typeName != null ? typeName
                                : Json.strOf(certificate, "AnimalSecondTypeName"));
                    }
                }
                found.add(row);
            }
        }
        Comparator<JsonObject> byTime = Comparator.comparing((JsonObject r) -> Json.strOf(r, "TimeCreated"))
                .thenComparingInt(r -> Json.intOf(r, "DeclarationID"));
        found.sort("asc".equals(Json.strOf(request, "SortType")) ? byTime : byTime.reversed());
        return page(found, Json.intOf(request, "PageNumber"), Json.intOf(request, "PageSize"));
    }

    private static JsonObject page(List<JsonObject> rows, int number, int size) {
        size = Math.max(1, size);
        int from = Math.max(0, number - 1) * size;
        JsonArray model = new JsonArray();
        for (JsonObject row : rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))) {
            model.add(row);
        }
        return Json.ok("", model, rows.size());
    }

    /**
     * ?objIds (comma-separated receiving farms) &amp;state &amp;pageIndex &amp;pageSize. Reply (TransferListClassBean):
     * {isError, message, data: {content: [transfer without its confirmCode]}}, newest (highest transferSn) first.
     */
    JsonObject transfers(Map<String, String> q) {
        List<String> objIds = Arrays.asList(q.getOrDefault("objIds", "").split(","));
        int state = Integer.parseInt(q.getOrDefault("state", "0"));
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject transfer : store.table(TRANSFERS)) {
                if (objIds.contains(String.valueOf(Json.intOf(transfer, "inObjId")))
                        && Json.intOf(transfer, "transferState") == state) {
                    JsonObject row = transfer.deepCopy();
                    row.remove("confirmCode");
                    found.add(row);
                }
            }
        }
        found.sort((a, b) -> Json.intOf(b, "transferSn") - Json.intOf(a, "transferSn"));
        int size = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", "10")));
        int from = Math.max(0, Integer.parseInt(q.getOrDefault("pageIndex", "1")) - 1) * size;
        JsonArray content = new JsonArray();
        for (JsonObject row : found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))) {
            content.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        JsonObject reply = transferReply(null);
        reply.add("data", data);
        return reply;
    }

    /** ?transferId. Reply (TransferClassBean): {isError, code, message, data: the transfer without its confirmCode}. */
    JsonObject transferInfo(Map<String, String> q) {
        int id = Integer.parseInt(q.getOrDefault("transferId", "0"));
        synchronized (store) {
            for (JsonObject transfer : store.table(TRANSFERS)) {
                if (Json.intOf(transfer, "transferSn") == id) {
                    JsonObject data = transfer.deepCopy();
                    data.remove("confirmCode");
                    JsonObject reply = transferReply(null);
                    reply.add("data", data);
                    return reply;
                }
            }
        }
        return transferReply("转移记录不存在");
    }

    /**
     * TransferConfirmRequest {transferId, transferNo: the code texted to the receiving farm}. Confirms a transfer still
     * 待确认 when the code matches. Reply (ResultPublic): {isError, message}.
     */
    JsonObject confirm(JsonObject request) {
        int id = Json.intOf(request, "transferId");
        synchronized (store) {
            for (JsonObject transfer : store.table(TRANSFERS)) {
                if (Json.intOf(transfer, "transferSn") != id) {
                    continue;
                }
                if (Json.intOf(transfer, "transferState") != 0) {
                    return transferReply("该转移已确认");
                }
                if (!String.valueOf(Json.strOf(transfer, "confirmCode")).equals(Json.strOf(request, "transferNo"))) {
                    return transferReply("转移确认码错误");
                }
                transfer.addProperty("transferState", 1);
                transfer.addProperty("transferStateName", "已确认");
                return transferReply(null);
            }
        }
        return transferReply("转移记录不存在");
    }

    private static JsonObject transferReply(String error) {
        JsonObject reply = new JsonObject();
        reply.addProperty("isError", error != null);
        reply.addProperty("code", error == null ? 200 : 500);
        reply.addProperty("message", error == null ? "成功" : error);
        return reply;
    }
}
