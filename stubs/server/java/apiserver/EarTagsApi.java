/*
 * Stands in for the app server's ear-tag side: the ear-tag look-ups (Common/QueryEarmarkDetails, EarMarkQuery,
 * Earmark/CheckDetails), the big farm's contract farms and their feeding records (Farm/GetFarmInfoByUnifiedCode,
 * FpdFeedRecord/*) and the allotment of ear tags to a feeding record (ThirdAssign/*), on the seeded tags and farms.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Ear-tag endpoints. These are plain JSON (no encryption); each reply uses the envelope of the bean the app reads.
 * Tables: EarTagDetails (one ear tag's life cycle: Earmark, GeneralInformation, Certificate, HarmlessTreatmentRegister,
 * Check), ContractFarms (BigFarmid, ContractFarmid, ContractFarmName, ...), SourceFarms, FeedRecords, EarPacks (a
 * package of tags in stock: STOCKID, PACKAGECODE, BOXCODE, policyid, BEGINEARMARK, ENDEARMARK, RECIEVEDATE) and
 * EarUses (tags allotted to a feeding record: UseId, frid, AssignedDate, earmarks).
 */
final class EarTagsApi {
    private final Store store;

    private EarTagsApi(Store store) {
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        EarTagsApi api = new EarTagsApi(store);
        server.route("/Common/QueryEarmarkDetails", e -> ApiServer.reply(e, api.queryEarmarkDetails(ApiServer.query(e))));
        server.route("/EarMarkQuery.EarmarkNum", e -> ApiServer.reply(e, api.earMarkQuery(ApiServer.query(e))));
        server.route("/api/Earmark/CheckDetails", e -> ApiServer.reply(e, api.checkDetails(ApiServer.query(e))));
        server.route("/api/Farm/GetFarmInfoByUnifiedCode", e -> ApiServer.reply(e, api.farmInfo(ApiServer.query(e))));
        server.route("/api/FpdFeedRecord/GetBigFarmBindList", e -> ApiServer.reply(e, api.bigFarmBindList(model(e))));
        server.route("/api/FpdFeedRecord/GetSoureFarmList", e -> ApiServer.reply(e, api.sourceFarmList(model(e))));
        server.route("/api/FpdFeedRecord/CreateRecord", e -> ApiServer.reply(e, api.createRecord(model(e))));
        server.route("/api/FpdFeedRecord/EditRecord", e -> ApiServer.reply(e, api.editRecord(model(e))));
        server.route("/api/FpdFeedRecord/GetFpdFeedRecordList", e -> ApiServer.reply(e, api.feedRecordList(model(e))));
        server.route("/api/FpdFeedRecord/DeleteRecord", e -> ApiServer.reply(e, api.deleteRecord(model(e))));
        server.route("/api/ThirdAssign/QueryUsePack", e -> ApiServer.reply(e, api.queryUsePack(ApiServer.query(e))));
        server.route("/api/ThirdAssign/RemoveUsePack", e -> ApiServer.reply(e, api.removeUsePack(ApiServer.query(e))));
        server.route("/api/ThirdAssign/QueryEarmark", e -> ApiServer.reply(e, api.queryEarmark(ApiServer.query(e), false)));
        server.route("/api/ThirdAssign/QueryEarmarkByPackage", e -> ApiServer.reply(e, api.queryEarmark(ApiServer.query(e), true)));
        server.route("/api/ThirdAssign/QueryStock", e -> ApiServer.reply(e, api.queryStock(ApiServer.query(e))));
        server.route("/api/ThirdAssign", e -> ApiServer.reply(e, api.thirdAssign(
                JsonParser.parseString(ApiServer.readBody(e)).getAsJsonObject())));
    }

    // ---------------------------------------------------------------- ear-tag look-ups

    /** ?earmark. Reply (InquireEarMarkDetailsBean): Data{GeneralInformation, Certificate, HarmlessTreatmentRegister}. */
    JsonObject queryEarmarkDetails(Map<String, String> q) {
        JsonObject tag = find("EarTagDetails", "Earmark", q.get("earmark"));
        JsonObject reply = new JsonObject();
        reply.addProperty("IsError", tag == null);
        reply.addProperty("Message", tag == null ? "未查询到该耳标信息" : "");
        if (tag != null) {
            JsonObject data = new JsonObject();
            Json.copy(tag, data, "GeneralInformation", "Certificate", "HarmlessTreatmentRegister");
            reply.add("Data", data);
        }
        return reply;
    }

    /** ?EarmarkNum&amp;Verification (the day's access code). Reply (ResultEarMarkQuery): IsSuccess, ErrorManssage, Body. */
    JsonObject earMarkQuery(Map<String, String> q) {
        JsonObject reply = new JsonObject();
        JsonObject tag = find("EarTagDetails", "Earmark", q.get("EarmarkNum"));
        String error = !accessCode().equals(q.get("Verification")) ? "校验码错误"
                : tag == null || Json.objOf(tag, "GeneralInformation") == null ? "未查询到该耳标信息" : null;
        reply.addProperty("IsSuccess", error == null);
        reply.addProperty("ErrorManssage", error);
        if (error == null) {
            JsonObject general = Json.objOf(tag, "GeneralInformation");
            JsonObject body = new JsonObject();
            body.addProperty("EarmarkNumber", Long.parseLong(q.get("EarmarkNum")));
            Json.copy(general, body, "AnimalName", "BoxCode", "PackageNumber", "ProducerName", "RegionName", "ProduceDate");
            body.addProperty("ApplyId", Integer.parseInt(Json.strOf(general, "ApplyId")));
            reply.add("Body", body);
        }
        return reply;
    }

    /** ?code&amp;earmark. Reply (ResultQueryEarMark): isError, message, data{Earmark, EarmarkStatus, Insured..., ...}. */
    JsonObject checkDetails(Map<String, String> q) {
        JsonObject tag = find("EarTagDetails", "Earmark", q.get("earmark"));
        String error = !accessCode().equals(q.get("code")) ? "校验码错误"
                : tag == null || Json.objOf(tag, "Check") == null ? "未查询到该耳标的核验信息" : null;
        JsonObject reply = plain(error);
        if (error == null) {
            JsonObject data = Json.objOf(tag, "Check").deepCopy();
            data.addProperty("Earmark", q.get("earmark"));
            reply.add("data", data);
        }
        return reply;
    }

    // ---------------------------------------------------------------- contract farms and feeding records

    /** ?unifiedCode. Reply (GetFarmInfoByUnifiedCodeBean): data{ID (the farm's ObjID as text), FarmName, UnifiedCode}. */
    JsonObject farmInfo(Map<String, String> q) {
        JsonObject farm = null;
        synchronized (store) {
            for (JsonObject object : store.objects) {
                if (q.get("unifiedCode") != null && q.get("unifiedCode").equals(Json.strOf(object, "UnifiedCode"))) {
                    farm = object;
                }
            }
        }
        JsonObject reply = plain(farm == null ? "未查询到该统一社会信用代码的场户" : null);
        if (farm != null) {
            JsonObject data = new JsonObject();
            data.addProperty("ID", String.valueOf(Json.intOf(farm, "ObjID")));
            data.addProperty("FarmName", Json.strOf(farm, "ObjName"));
            data.addProperty("UnifiedCode", Json.strOf(farm, "UnifiedCode"));
            reply.add("data", data);
        }
        return reply;
    }

    /**
     * {BigFarmId, ContractFarmName, PageSize, PageIndex}. Reply (ResultBean): the big farm's contract farms whose name
     * holds the text, one page; ContractQty and Drowqty are the sums over the farm's feeding records.
     */
    JsonObject bigFarmBindList(JsonObject m) {
        String name = Json.strOf(m, "ContractFarmName");
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject farm : store.table("ContractFarms")) {
                if (same(farm, "BigFarmid", Json.strOf(m, "BigFarmId"))
                        && (name == null || Json.strOf(farm, "ContractFarmName").contains(name))) {
                    JsonObject row = farm.deepCopy();
                    int qty = 0;
                    int drow = 0;
                    for (JsonObject record : store.table("FeedRecords")) {
                        if (same(record, "ContractFarmid", Json.strOf(farm, "ContractFarmid"))) {
                            qty += Json.intOf(record, "ContractQty");
                            drow += Json.intOf(record, "Drowqty");
                        }
                    }
                    row.addProperty("ContractQty", qty);
                    row.addProperty("Drowqty", drow);
                    found.add(row);
                }
            }
        }
        return page(found, Json.intOf(m, "PageSize"), Json.intOf(m, "PageIndex"));
    }

    /** {BigFarmId, SourceFarmName}. Reply (ResultBean): the big farm's source farms whose name holds the text. */
    JsonObject sourceFarmList(JsonObject m) {
        String name = Json.strOf(m, "SourceFarmName");
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject farm : store.table("SourceFarms")) {
                if (same(farm, "BigFarmid", Json.strOf(m, "BigFarmId"))
                        && (name == null || Json.strOf(farm, "SourceFarmName").contains(name))) {
                    found.add(farm.deepCopy());
                }
            }
        }
        return page(found, 0, 1);
    }

    /** {BigFarmId, SourceFarmID, IsFromOtherPlace, ContractFarmid, ContractDate, ContractQty}: stores a feeding record. */
    JsonObject createRecord(JsonObject m) {
        if (Json.intOf(m, "ContractQty") <= 0) {
            return bean("饲养数量必须大于0", null);
        }
        synchronized (store) {
            JsonObject contract = null;
            for (JsonObject farm : store.table("ContractFarms")) {
                if (same(farm, "ContractFarmid", Json.strOf(m, "ContractFarmid"))
                        && same(farm, "BigFarmid", Json.strOf(m, "BigFarmId"))) {
                    contract = farm;
                }
            }
            if (contract == null) {
                return bean("该放养户未绑定本场", null);
            }
            String sourceId = Json.strOf(m, "SourceFarmID");
            String sourceName = null;
            JsonObject source = find("SourceFarms", "SourceFarmID", sourceId);
            if (source != null) {
                sourceName = Json.strOf(source, "SourceFarmName");
            } else if (sourceId != null && sourceId.equals(Json.strOf(m, "BigFarmId"))) {
                JsonObject own = store.object(Integer.parseInt(sourceId));
                sourceName = own == null ? null : Json.strOf(own, "ObjName");
            }
            if (sourceName == null) {
                return bean("耳标来源场不存在", null);
            }
            JsonObject record = new JsonObject();
            record.addProperty("FeedRecordId", store.nextId("FeedRecords", "FeedRecordId"));
            Json.copy(m, record, "ContractFarmid", "ContractDate", "ContractQty", "IsFromOtherPlace", "SourceFarmID");
            record.addProperty("BigFarmid", Json.strOf(m, "BigFarmId"));
            record.addProperty("SourceFarmName", sourceName);
            record.addProperty("Drowqty", 0);
            record.addProperty("Certificateqty", 0);
            record.addProperty("Harmlesstreatmentqty", 0);
            record.addProperty("Isdelete", 0);
            record.addProperty("Createtime", now());
            store.table("FeedRecords").add(record);
            return bean(null, record.deepCopy());
        }
    }

    /** {FeedRecordId, ContractDate, ContractQty}: changes the record; the quantity may not fall below the tags allotted. */
    JsonObject editRecord(JsonObject m) {
        synchronized (store) {
            JsonObject record = record(Json.intOf(m, "FeedRecordId"));
            if (record == null) {
                return bean("饲养记录不存在", null);
            }
            if (Json.intOf(m, "ContractQty") < Json.intOf(record, "Drowqty")) {
                return bean("饲养量不能小于耳标分配数量", null);
            }
            Json.copy(m, record, "ContractDate", "ContractQty");
            record.addProperty("Updatetime", now());
            return bean(null, record.deepCopy());
        }
    }

    /** {ContractFarmid, BigFarmId, ContractBeginDate, ContractEndDate, PageSize, PageIndex}: the farm's records, newest first. */
    JsonObject feedRecordList(JsonObject m) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject record : store.table("FeedRecords")) {
                if (same(record, "ContractFarmid", Json.strOf(m, "ContractFarmid"))
                        && same(record, "BigFarmid", Json.strOf(m, "BigFarmId"))) {
                    found.add(0, record.deepCopy());
                }
            }
        }
        return page(found, Json.intOf(m, "PageSize"), Json.intOf(m, "PageIndex"));
    }

    /** {FeedRecordId}: removes the record; one with ear tags allotted is kept. */
    JsonObject deleteRecord(JsonObject m) {
        synchronized (store) {
            JsonObject record = record(Json.intOf(m, "FeedRecordId"));
            if (record == null) {
                return bean("饲养记录不存在", null);
            }
            if (Json.intOf(record, "Drowqty") > 0) {
                return bean("该饲养记录已分配耳标，请先退回耳标", null);
            }
            store.table("FeedRecords").remove(record);
            return bean(null, null);
        }
    }

    // ---------------------------------------------------------------- allotment

    /** ?code&amp;frid&amp;thirdFarmId. Reply (QuareUsePackBean): the record's allotments {UseId, AssignedDate, Begin/EndEarmark, EarmarkQty}. */
    JsonObject queryUsePack(Map<String, String> q) {
        if (!accessCode().equals(q.get("code"))) {
            return plain("校验码错误");
        }
        JsonArray data = new JsonArray();
        synchronized (store) {
            for (JsonObject use : store.table("EarUses")) {
                if (String.valueOf(Json.intOf(use, "frid")).equals(q.get("frid"))) {
                    List<Long> tags = tags(use);
                    JsonObject row = new JsonObject();
                    Json.copy(use, row, "UseId", "AssignedDate");
                    row.addProperty("BeginEarmark", tags.get(0));
                    row.addProperty("EndEarmark", tags.get(tags.size() - 1));
                    row.addProperty("EarmarkQty", tags.size());
                    data.add(row);
                }
            }
        }
        JsonObject reply = plain(null);
        reply.addProperty("total", data.size());
        reply.add("data", data);
        return reply;
    }

    /** ?code&amp;useid. Reply (bean.ResultPublic): returns the allotment's tags to stock and lowers the record's Drowqty. */
    JsonObject removeUsePack(Map<String, String> q) {
        if (!accessCode().equals(q.get("code"))) {
            return plain("校验码错误");
        }
        synchronized (store) {
            JsonObject use = find("EarUses", "UseId", q.get("useid"));
            if (use == null) {
                return plain("该分配记录不存在");
            }
            JsonObject record = record(Json.intOf(use, "frid"));
            if (record != null) {
                record.addProperty("Drowqty", Json.intOf(record, "Drowqty") - tags(use).size());
            }
            store.table("EarUses").remove(use);
            return plain(null);
        }
    }

    /**
     * ?code&amp;frid&amp;earmark (the package holding the tag) or ?code&amp;frid&amp;packageNum. Reply (QuareEarmarkBean):
     * data{pack, box, policyid, earmark = the package's tags not yet allotted, comma-separated}.
     */
    JsonObject queryEarmark(Map<String, String> q, boolean byPackage) {
        if (!accessCode().equals(q.get("code"))) {
            return plain("校验码错误");
        }
        synchronized (store) {
            if (record(parseInt(q.get("frid"))) == null) {
                return plain("饲养记录不存在");
            }
            JsonObject pack = null;
            for (JsonObject candidate : store.table("EarPacks")) {
                if (byPackage ? same(candidate, "PACKAGECODE", q.get("packageNum"))
                        : q.get("earmark") != null && q.get("earmark").matches("\\d{15}")
                        && Long.parseLong(q.get("earmark")) >= longOf(candidate, "BEGINEARMARK")
                        && Long.parseLong(q.get("earmark")) <= longOf(candidate, "ENDEARMARK")) {
                    pack = candidate;
                }
            }
            if (pack == null) {
                return plain(byPackage ? "未查询到该盒耳标" : "未查询到该耳标");
            }
            List<Long> free = free(pack);
            if (free.isEmpty()) {
                return plain("该盒耳标已全部分配");
            }
            StringBuilder earmarks = new StringBuilder();
            for (Long tag : free) {
                earmarks.append(earmarks.length() == 0 ? "" : ",").append(tag);
            }
            JsonObject data = new JsonObject();
            data.addProperty("pack", Json.strOf(pack, "PACKAGECODE"));
            data.addProperty("box", Json.strOf(pack, "BOXCODE"));
            data.addProperty("policyid", Json.strOf(pack, "policyid"));
            data.addProperty("earmark", earmarks.toString());
            JsonObject reply = plain(null);
            reply.addProperty("total", free.size());
            reply.add("data", data);
            return reply;
        }
    }

    /** ?code&amp;frid&amp;boxCode. Reply (ResultGetStock): the packages of the box (箱) with their tags left in stock. */
    JsonObject queryStock(Map<String, String> q) {
        if (!accessCode().equals(q.get("code"))) {
            return plain("校验码错误");
        }
        JsonArray data = new JsonArray();
        synchronized (store) {
            for (JsonObject pack : store.table("EarPacks")) {
                if (same(pack, "BOXCODE", q.get("boxCode"))) {
                    JsonObject row = pack.deepCopy();
                    row.remove("policyid");
                    row.addProperty("EARMARKQTY", longOf(pack, "ENDEARMARK") - longOf(pack, "BEGINEARMARK") + 1);
                    row.addProperty("REMAINEARMARKQTY", free(pack).size());
                    data.add(row);
                }
            }
        }
        JsonObject reply = plain(data.size() == 0 ? "未查询到该箱耳标" : null);
        reply.add("data", data);
        return reply;
    }

    /**
     * ThirdAssignBean {code, frid, policyid, pack, box, earmarks[]}: allots the tags to the feeding record. Every tag
     * must be in stock and not yet allotted, and the record's Drowqty may not pass its ContractQty. Reply
     * (bean.ResultPublic).
     */
    JsonObject thirdAssign(JsonObject m) {
        if (!accessCode().equals(Json.strOf(m, "code"))) {
            return plain("校验码错误");
        }
        synchronized (store) {
            JsonObject record = record(Json.intOf(m, "frid"));
            if (record == null) {
                return plain("饲养记录不存在");
            }
            Set<Long> tags = new TreeSet<>();
            JsonElement earmarks = m.get("earmarks");
            if (earmarks != null && earmarks.isJsonArray()) {
                earmarks.getAsJsonArray().forEach(tag -> tags.add(tag.getAsLong()));
            }
            if (tags.isEmpty()) {
                return plain("请选择耳标");
            }
            for (Long tag : tags) {
                JsonObject pack = null;
                for (JsonObject candidate : store.table("EarPacks")) {
                    if (tag >= longOf(candidate, "BEGINEARMARK") && tag <= longOf(candidate, "ENDEARMARK")) {
                        pack = candidate;
                    }
                }
                if (pack == null || !free(pack).contains(tag)) {
                    return plain("耳标" + tag + (pack == null ? "不在库存中" : "已分配"));
                }
            }
            if (Json.intOf(record, "Drowqty") + tags.size() > Json.intOf(record, "ContractQty")) {
                return plain("分配的耳标数量不能大于饲养数量");
            }
            JsonObject use = new JsonObject();
            use.addProperty("UseId", String.valueOf(store.nextId("EarUses", "UseId")));
            use.addProperty("frid", Json.intOf(m, "frid"));
            use.addProperty("AssignedDate", now());
            JsonArray list = new JsonArray();
            tags.forEach(list::add);
            use.add("earmarks", list);
            store.table("EarUses").add(use);
            record.addProperty("Drowqty", Json.intOf(record, "Drowqty") + tags.size());
            return plain(null);
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The day's access code the app sends as code / Verification: year × month ÷ day. */
    static String accessCode() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) * (calendar.get(Calendar.MONTH) + 1) / calendar.get(Calendar.DATE) + "";
    }

    private List<Long> tags(JsonObject use) {
        List<Long> tags = new ArrayList<>();
        use.getAsJsonArray("earmarks").forEach(tag -> tags.add(tag.getAsLong()));
        return tags;
    }

    /** The package's tags that no allotment holds, in order. */
    private List<Long> free(JsonObject pack) {
        Set<Long> used = new TreeSet<>();
        for (JsonObject use : store.table("EarUses")) {
            used.addAll(tags(use));
        }
        List<Long> free = new ArrayList<>();
        for (long tag = longOf(pack, "BEGINEARMARK"); tag <= longOf(pack, "ENDEARMARK"); tag++) {
            if (!used.contains(tag)) {
                free.add(tag);
            }
        }
        return free;
    }

    private JsonObject record(int feedRecordId) {
        for (JsonObject record : store.table("FeedRecords")) {
            if (Json.intOf(record, "FeedRecordId") == feedRecordId) {
                return record;
            }
        }
        return null;
    }

    private JsonObject find(String table, String key, String value) {
        synchronized (store) {
            for (JsonObject record : store.table(table)) {
                if (same(record, key, value)) {
                    return record;
                }
            }
        }
        return null;
    }

    private static boolean same(JsonObject record, String key, String value) {
        return value != null && value.equals(Json.strOf(record, key));
    }

    private static long longOf(JsonObject record, String key) {
        return record.get(key).getAsLong();
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** ResultBean: data, IsError, total, Message; the list paged (page size 0 = all). */
    private static JsonObject page(List<JsonObject> found, int size, int index) {
        JsonArray data = new JsonArray();
        int from = size > 0 ? size * (Math.max(index, 1) - 1) : 0;
        int to = size > 0 ? Math.min(found.size(), from + size) : found.size();
        for (int i = from; i < to; i++) {
            data.add(found.get(i));
        }
        JsonObject reply = bean(null, data);
        reply.addProperty("total", found.size());
        return reply;
    }

    /** ResultBean: IsError and Message from the error (null = success), data when given. */
    private static JsonObject bean(String error, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("IsError", error != null);
        reply.addProperty("Message", error == null ? "操作成功" : error);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    /** The lower-case envelope (isError, message) most plain Call beans share; error null = success. */
    private static JsonObject plain(String error) {
        JsonObject reply = new JsonObject();
        reply.addProperty("isError", error != null);
        reply.addProperty("message", error == null ? "操作成功" : error);
        return reply;
    }

    /** myModel of a FpdFeedRecord body: a JSON string literal holding {VerificationCode, myModel}; the code is checked. */
    private static JsonObject model(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(JsonParser.parseString(ApiServer.readBody(exchange)).getAsString())
                .getAsJsonObject();
        if (!accessCode().equals(Json.strOf(request, "VerificationCode"))) {
            throw new IllegalArgumentException("VerificationCode is not the day's code");
        }
        JsonObject model = Json.objOf(request, "myModel");
        return model == null ? new JsonObject() : model;
    }
}
