/*
 * Stands in for the app server's Common controller (/api/Common/...): the shared code tables and settings the app
 * caches after login, from the stored data.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Common endpoints.
 */
final class CommonApi {
    private final Store store;

    private CommonApi(Store store) {
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        CommonApi api = new CommonApi(store);
        server.endpoint("Common/GetServerEnums", api::getServerEnums);
        server.endpoint("Common/GetEffectAndPlaceType", api::getEffectAndPlaceType);
        server.endpoint("Common/GetDeclarationImageConfg", api::getDeclarationImageConfig);
    }

    /**
     * ServerEnumsRequest {Version, RequestEnumTypeArray}. Reply (EnumsResult): myModel {Version, ServerEnumArray}; the
     * array is empty when the client already has the stored version, else it holds the requested types (all when
     * none are named), each entry carrying its EnumTypeValue.
     */
    JsonObject getServerEnums(ApiServer.Call call) {
        JsonObject model = call.model();
        JsonObject myModel = new JsonObject();
        JsonArray array = new JsonArray();
        synchronized (store) {
            myModel.addProperty("Version", store.enums.Version);
            if (call.hasModel() && Json.intOf(model, "Version") == store.enums.Version) {
                myModel.add("ServerEnumArray", array);
                return Json.ok("枚举没有变化", myModel, 0);
            }
            Set<Integer> requested = new HashSet<>();
            JsonElement types = model.get("RequestEnumTypeArray");
            if (types != null && types.isJsonArray()) {
                types.getAsJsonArray().forEach(type -> requested.add(type.getAsInt()));
            }
            for (JsonObject type : store.enums.ServerEnumArray) {
                int typeValue = Json.intOf(type, "EnumTypeValue");
                if (!requested.isEmpty() && !requested.contains(typeValue)) {
                    continue;
                }
                JsonObject copy = type.deepCopy();
                if (copy.has("EnumTextArray")) {
                    copy.getAsJsonArray("EnumTextArray")
                            .forEach(entry -> entry.getAsJsonObject().addProperty("EnumTypeValue", typeValue));
                }
                array.add(copy);
            }
        }
        myModel.add("ServerEnumArray", array);
        return Json.ok("", myModel, array.size());
    }

    /** No request bean. Reply (GetEffectAndPlaceTypeResult): myModel = the declaration rules. */
    JsonObject getEffectAndPlaceType(ApiServer.Call call) {
        return list(store.effectAndPlaceTypes);
    }

    /** No request bean. Reply (GetImageConfigResult): myModel = the image configs (ImageConfig). */
    JsonObject getDeclarationImageConfig(ApiServer.Call call) {
        return list(store.imageConfigs);
    }

    private JsonObject list(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        synchronized (store) {
            records.forEach(record -> array.add(record.deepCopy()));
        }
        return Json.ok("", array, array.size());
    }
}
