/*
 * Stands in for the app server's product-declaration endpoints (/api/Declaration/GetAPPDeclarationProductRecord,
 * AddDeclarationProduct, WithdrawProductDeclaration): product declarations sent by the app are stored, listed by
 * their declaring place, state and kind, and withdrawn while not yet accepted; and for their web preview page
 * (H5/DeclarationProductH5Detail).
 */
package apiserver;

import static apiserver.DeclarationApi.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Product declaration endpoints. A stored declaration (table "ProductDeclarations") is the app's ProductBean as
 * sent (DeclarationGuid, ObjID, ObjType, IsSpecial, OwnerName, Amount ...) plus DeclarationID, SSOUserID of the sender
 * and Status (0 待受理 / 10 驳回 / 20 已受理 / 30 已出证), RejectionReason and CertificateStatus.
 */
final class ProductApi {
    private static final String TABLE = "ProductDeclarations";

    private final Store store;

    private ProductApi(Store store) {
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        ProductApi api = new ProductApi(store);
        server.endpoint("Declaration/GetAPPDeclarationProductRecord", api::list);
        server.endpoint("Declaration/AddDeclarationProduct", api::add);
        server.endpoint("Declaration/WithdrawProductDeclaration", api::withdraw);
        server.route("/H5/DeclarationProductH5Detail", api::h5Detail);
    }

    /**
     * The web preview of a product declaration (YLWebViewActivity type 2): GET ?DeclarationID=N shows the stored one,
     * POST "DeclarationJson=" + the local draft as ProductRequest JSON shows the draft. Reply: an HTML page with the
     * owner, product, amount, destination and carrier.
     */
    void h5Detail(HttpExchange exchange) throws IOException {
        JsonObject product = null;
        if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
            product = DeclarationApi.posted(ApiServer.readBody(exchange));
        } else {
            String id = ApiServer.query(exchange).getOrDefault("DeclarationID", "");
            synchronized (store) {
                for (JsonObject record : store.table(TABLE)) {
                    if (String.valueOf(Json.intOf(record, "DeclarationID")).equals(id)) {
                        product = record.deepCopy();
                    }
                }
            }
        }
        if (product == null) {
            ApiServer.send(exchange, 404, "text/html; charset=utf-8", DeclarationApi.page("申报详情", "<p>未找到该申报</p>"));
            return;
        }
        StringBuilder body = new StringBuilder("<table>");
        DeclarationApi.line(body, "货主", text(Json.strOf(product, "OwnerName")) + " " + text(Json.strOf(product, "OwnerTel")));
        DeclarationApi.line(body, "申报单位", Json.strOf(product, "ObjName"));
        DeclarationApi.line(body, "产品", text(Json.strOf(product, "ProductTypeName")));
        DeclarationApi.line(body, "数量", Json.intOf(product, "Amount") + text(store.enumText(630, Json.intOf(product, "AmountUnitType"))));
        DeclarationApi.line(body, "到达地", text(Json.strOf(product, "EndPlaceName")) + " " + text(Json.strOf(product, "EndProvinceRegionIDName"))
                + text(Json.strOf(product, "EndCityRegionIDName")) + text(Json.strOf(product, "EndCountyRegionIDName"))
                + text(Json.strOf(product, "EndAddress")));
        DeclarationApi.line(body, "运载工具", text(Json.strOf(product, "LicensePlate")) + " " + text(Json.strOf(product, "CarrierName"))
                + " " + text(Json.strOf(product, "CarrierTel")));
        ApiServer.send(exchange, 200, "text/html; charset=utf-8", DeclarationApi.page("申报详情", body.append("</table>").toString()));
    }

    /** @return the caller's SSOUserID (myApiUserModel.AccountID) when the server knows it, else 0 */
    private int caller(ApiServer.Call call) {
        Store.User user = store.userById(Json.intOf(call.userModel(), "AccountID"));
        return user == null ? 0 : user.SSOUserID;
    }

    /**
     * ProductListRequest {StatusList, ObjID, ObjType, pageSize, pageNumber, IsSplit, IsSpecial}. Reply
     * (ProductListResult): myModel = the requested page of the place's declarations of that kind whose Status is
     * listed (ProductBean fields), newest first; total = their count.
     */
    JsonObject list(ApiServer.Call call) {
        if (caller(call) == 0) {
            return Json.expired();
        }
        JsonObject request = call.model();
        JsonArray statuses = request.has("StatusList") && request.get("StatusList").isJsonArray()
                ? request.getAsJsonArray("StatusList") : new JsonArray();
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject record : store.table(TABLE)) {
                if (Json.intOf(record, "ObjID") != Json.intOf(request, "ObjID")
                        || Json.intOf(record, "ObjType") != Json.intOf(request, "ObjType")
                        || Json.intOf(record, "IsSpecial") != Json.intOf(request, "IsSpecial")) {
                    continue;
                }
                for (JsonElement status : statuses) {
                    if (status.getAsInt() == Json.intOf(record, "Status")) {
                        found.add(record.deepCopy());
                        break;
                    }
                }
            }
        }
        found.sort((a, b) -> Json.intOf(b, "DeclarationID") - Json.intOf(a, "DeclarationID"));
        int size = Math.max(1, Json.intOf(request, "pageSize"));
        int from = Math.max(0, Json.intOf(request, "pageNumber") - 1) * size;
        JsonArray rows = new JsonArray();
        for (JsonObject record : found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))) {
            rows.add(record);
        }
        return Json.ok("", rows, found.size());
    }

    /**
     * RequestAddDeclarationProduct {DeclarationProduct: ProductRequest, DeclarationProductAndFarmers}. Stores the
     * declaration as 待受理 under a new DeclarationID. Reply (BaseResult): myModel = the DeclarationID.
     */
    JsonObject add(ApiServer.Call call) {
        int user = caller(call);
        if (user == 0) {
            return Json.expired();
        }
        JsonObject product = Json.objOf(call.model(), "DeclarationProduct");
        if (product == null || Json.intOf(product, "ObjID") == 0) {
            return Json.fail("申报信息不完整");
        }
        JsonObject record = product.deepCopy();
        int id;
        synchronized (store) {
            id = store.nextId(TABLE, "DeclarationID");
            record.addProperty("DeclarationID", id);
            record.addProperty("SSOUserID", user);
            record.addProperty("Status", 0);
            record.addProperty("CertificateStatus", 0);
            record.addProperty("TimeCreated", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA).format(new Date()));
            store.table(TABLE).add(record);
        }
        return Json.ok("申报成功", new JsonPrimitive(id), 1);
    }

    /**
     * myModel = DeclarationID. Takes a declaration of the caller's back (removes it from the server) while it is
     * 待受理 or 驳回; the app keeps it as a local draft. Reply (BaseResult).
     */
    JsonObject withdraw(ApiServer.Call call) {
        int user = caller(call);
        if (user == 0) {
            return Json.expired();
        }
        JsonElement model = call.request.get("myModel");
        int id = model == null || !model.isJsonPrimitive() ? 0 : model.getAsInt();
        synchronized (store) {
            for (Iterator<JsonObject> it = store.table(TABLE).iterator(); it.hasNext(); ) {
                JsonObject record = it.next();
                if (Json.intOf(record, "DeclarationID") == id && Json.intOf(record, "SSOUserID") == user) {
                    int status = Json.intOf(record, "Status");
                    if (status != 0 && status != 10) {
                        return Json.fail("该申报已受理，不能撤回");
                    }
                    it.remove();
                    return Json.ok("撤回成功", null, 0);
                }
            }
        }
        return Json.fail("申报不存在");
    }
}
