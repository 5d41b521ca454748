/*
 * Stands in for the harmless-treatment (无害化) side of the app server that the app reaches through ApiRetrofit's
 * second address (url2): plain JSON, not encrypted. Insurance animal types, the policies of a farm, the farm of a
 * feed (contract) records, the farm report, the treatment records and their handover QR codes.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Harmless-treatment endpoints. Tables: WhhAnimalTypes {id, name}; WhhPolicies (BaoDanListBean.DataBean fields plus UnifiedCode; FarmId is the farm's ObjID as
 * text, as EarTagsApi's GetFarmInfoByUnifiedCode answers; InsQty is the insured head count, the Qty answered is what
 * is left of it after the reports on the policy); WhhReports (the reports filed, as the record rows WhhJiluBean reads plus what was sent).
 */
final class WhhApi {
    /** The status of a bill whose site survey is done; only such a bill has a handover code. */
    static final String SURVEYED = "现场查勘完毕";

    private final ApiServer server;
    private final Store store;

    private WhhApi(ApiServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        WhhApi api = new WhhApi(server, store);
        server.route("/api/GetInsAnimalType", exchange -> ApiServer.reply(exchange, api.animalTypes()));
        server.route("/api/Farm/QueryWhhPolicy", exchange ->
                ApiServer.reply(exchange, api.policies(p -> query(exchange, "unifiedCode").equals(Json.strOf(p, "UnifiedCode")))));
        server.route("/api/Farm/GetInsCode", exchange ->
                ApiServer.reply(exchange, api.policies(p -> query(exchange, "farmid").equals(Json.strOf(p, "FarmId")))));
        server.route("/api/FpdFeedRecord/GetFeedRecordDetailList", exchange -> ApiServer.reply(exchange, api.feedRecords(query(exchange, "farmId"))));
        server.route("/api/WHHReport/FarmReport", exchange -> ApiServer.reply(exchange, api.report(body(exchange))));
        server.route("/api/whhcl/GetCheckListByUnifiedCode", exchange -> ApiServer.reply(exchange,
                api.records("UnifiedCode", query(exchange, "UnifiedCode"), query(exchange, "pageIndex"), query(exchange, "pageSize"))));
        server.route("/api/whhcl/GetCheckListByFarmID", exchange -> ApiServer.reply(exchange,
                api.records("FarmID", query(exchange, "farmID"), query(exchange, "pageIndex"), query(exchange, "pageSize"))));
        server.route("/api/QrCode/GetQrCodeData", exchange -> ApiServer.reply(exchange, api.qrCode(body(exchange))));
    }

    /** Reply (AnimalTypeBean): data = the types {id, name}. */
    JsonObject animalTypes() {
        JsonObject reply = envelope(true, "");
        synchronized (store) {
            reply.add("data", copyOf(store.table("WhhAnimalTypes")));
        }
        return reply;
    }

    /** Reply (BaoDanListBean): total, data = the matching policies with Qty = InsQty less the head count reported. */
    JsonObject policies(Predicate<JsonObject> match) {
        JsonArray data = new JsonArray();
        synchronized (store) {
            for (JsonObject policy : store.table("WhhPolicies")) {
                if (match.test(policy)) {
                    JsonObject row = policy.deepCopy();
                    double reported = 0;
                    for (JsonObject report : store.table("WhhReports")) {
                        if (Json.strOf(policy, "FormDataId").equals(Json.strOf(report, "FormDataID"))) {
                            reported += number(Json.strOf(report, "Qty"));
                        }
                    }
                    row.addProperty("WHHQty", reported);
                    row.addProperty("Qty", Math.max(0, number(Json.strOf(policy, "InsQty")) - reported));
                    data.add(row);
                }
            }
        }
        JsonObject reply = envelope(true, "");
        reply.addProperty("total", data.size());
        reply.add("data", data);
        return reply;
    }

    /**
     * Reply (FpdRecordBean): total, data = the feed records (EarTagsApi's FeedRecords) whose big farm is the farm
     * asked for, with the contract farm's name.
     */
    JsonObject feedRecords(String farmId) {
        JsonArray data = new JsonArray();
        synchronized (store) {
            for (JsonObject record : store.table("FeedRecords")) {
                if (farmId.equals(Json.strOf(record, "BigFarmid"))) {
                    JsonObject row = record.deepCopy();
                    for (JsonObject farm : store.table("ContractFarms")) {
                        if (Json.strOf(record, "ContractFarmid").equals(Json.strOf(farm, "ContractFarmid"))) {
                            row.addProperty("ContractFarmName", Json.strOf(farm, "ContractFarmName"));
                        }
                    }
                    data.add(row);
                }
            }
        }
        JsonObject reply = envelope(true, "");
        reply.addProperty("total", data.size());
        reply.add("data", data);
        return reply;
    }

    /**
     * FarmReportRequest as JSON (FarmReport) or as a form (the older screen): FarmID, UnifiedCode, AnimalType, Qty,
     * Remark, IsIns, InsCode, FormDataID, InsurType, FeedRecordId, Photoes, LinkMan, Phone, transfer_sn. Stores a
     * bill waiting for acceptance. Reply (ResultPublic): isError, message.
     */
    JsonObject report(JsonObject request) {
        String qty = text(request, "Qty");
        if (!(number(qty) > 0)) {
            return envelope(false, "申报数量有误");
        }
        if (text(request, "Photoes").isEmpty()) {
            return envelope(false, "请上传死亡照片");
        }
        if (text(request, "FarmID").isEmpty() && text(request, "UnifiedCode").isEmpty()) {
            return envelope(false, "未找到养殖场");
        }
        synchronized (store) {
            if (!text(request, "FormDataID").isEmpty()) {
                JsonArray policy = policies(p -> text(request, "FormDataID").equals(Json.strOf(p, "FormDataId")))
                        .getAsJsonArray("data");
                if (policy.size() > 0 && number(qty) > number(Json.strOf(policy.get(0).getAsJsonObject(), "Qty"))) {
                    return envelope(false, "申报数量大于剩余数量");
                }
            }
            JsonObject bill = request.deepCopy();
            int id = store.nextId("WhhReports", "id");
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            bill.addProperty("id", id);
            bill.addProperty("BILLCODE", "WHH" + today.replace("-", "") + String.format("%04d", id));
            bill.addProperty("ISINS", "1".equals(text(request, "IsIns")) ? "参保" : "未参保");
            bill.addProperty("INSURANCECODE", text(request, "InsCode"));
            bill.addProperty("BILLFLAG", "待受理");
            bill.addProperty("ANIMALTYPE", animalName(text(request, "AnimalType")));
            bill.addProperty("BILLDATE", today);
            bill.addProperty("SURVEYDATE", "");
            bill.addProperty("APPLYQTY", (int) Math.round(number(qty)));
            bill.addProperty("DISPOSEQTY", 0);
            bill.addProperty("PAYFORQTY", 0);
            store.table("WhhReports").add(bill);
            for (JsonObject record : store.table("FeedRecords")) {
                if (text(request, "FeedRecordId").equals(String.valueOf(Json.intOf(record, "FeedRecordId")))) {
                    record.addProperty("Harmlesstreatmentqty", Json.intOf(record, "Harmlesstreatmentqty") + (int) Math.round(number(qty)));
                }
            }
        }
        return envelope(true, "申报成功");
    }

    /** Reply (WhhJiluBean): data {totalCount, dataList = one page of the bills of that farm, newest first}. */
    JsonObject records(String field, String value, String pageIndex, String pageSize) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject bill : store.table("WhhReports")) {
                if (!value.isEmpty() && value.equals(Json.strOf(bill, field))) {
                    found.add(0, bill.deepCopy());
                }
            }
        }
        int size = Math.max(1, (int) number(pageSize));
        int from = Math.max(0, ((int) number(pageIndex) - 1) * size);
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            page.add(found.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", found.size());
        data.add("dataList", page);
        JsonObject reply = envelope(true, "");
        reply.add("data", data);
        return reply;
    }

    /**
     * GetQrCodeDataRequest {code, biilId, source_lng, source_lat, source_type, ...}. Reply (GetQrCodeData): returnCode 0
     * and data.QRCodeUrl for a surveyed bill; returnCode 1 with the reason otherwise.
     */
    JsonObject qrCode(JsonObject request) {
        JsonObject bill = null;
        synchronized (store) {
            for (JsonObject row : store.table("WhhReports")) {
                if (text(request, "biilId").equals(String.valueOf(Json.intOf(row, "id")))) {
                    bill = row;
                }
            }
        }
        JsonObject reply = envelope(bill != null, bill == null ? "未找到单据" : "");
        if (bill != null && !SURVEYED.equals(Json.strOf(bill, "BILLFLAG"))) {
            reply.addProperty("message", "单据未查勘完毕，暂无交接码");
        }
        reply.addProperty("returnCode", bill != null && SURVEYED.equals(Json.strOf(bill, "BILLFLAG")) ? 0 : 1);
        if (Json.intOf(reply, "returnCode") == 0) {
            JsonObject data = new JsonObject();
            data.addProperty("QRCodeUrl", server.baseUrl() + "whh/handover?bill=" + Json.strOf(bill, "BILLCODE"));
            reply.add("data", data);
        }
        return reply;
    }

    private String animalName(String id) {
        for (JsonObject type : store.table("WhhAnimalTypes")) {
            if (id.equals(Json.strOf(type, "id"))) {
                return Json.strOf(type, "name");
            }
        }
        return id;
    }

    private static JsonArray copyOf(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(row -> array.add(row.deepCopy()));
        return array;
    }

    private static JsonObject envelope(boolean ok, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("isError", !ok);
        reply.addProperty("message", message);
        return reply;
    }

    private static String text(JsonObject o, String key) {
        String value = o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
        return value == null ? "" : value;
    }

    private static double number(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** @return the query parameter, "" when absent */
    private static String query(HttpExchange exchange, String name) {
        return ApiServer.query(exchange).getOrDefault(name, "");
    }

    /** The request body: JSON as it is, a form as an object of its fields. */
    private static JsonObject body(HttpExchange exchange) throws IOException {
        String body = ApiServer.readBody(exchange);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json")) {
            return JsonParser.parseString(body).getAsJsonObject();
        }
        JsonObject fields = new JsonObject();
        ApiServer.form(body).forEach(fields::addProperty);
        return fields;
    }
}
