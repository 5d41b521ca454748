/*
 * Part of the API server stand-in: small readers for the JSON the app sends and the stored records, and the reply
 * envelope the app server wraps every decrypted payload in.
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * JSON helpers. Payloads are BaseResult-shaped: IsSuccess, Message, ErrorBody, IsExpired and
 * myJsonModel{total, myModel}.
 */
final class Json {
    private Json() {
    }

    /** @return the member as int; 0 when absent, null or not a number */
    static int intOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    /** @return the member as text; null when absent or null */
    static String strOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** @return the member as object; null when absent or not an object */
    static JsonObject objOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** Copies the named members that the source has. */
    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key).deepCopy());
            }
        }
    }

    /** A successful reply carrying the model (object, array or primitive) and the count of records. */
    static JsonObject ok(String message, JsonElement model, int total) {
        JsonObject reply = envelope(true, message);
        JsonObject jsonModel = new JsonObject();
        jsonModel.addProperty("total", total);
        if (model != null) {
            jsonModel.add("myModel", model);
        }
        reply.add("myJsonModel", jsonModel);
        return reply;
    }

    /** A refused request: IsSuccess false with the message, also in ErrorBody. */
    static JsonObject fail(String message) {
        JsonObject reply = envelope(false, message);
        reply.addProperty("ErrorBody", message);
        return reply;
    }

    /** A request from an account the server does not know (any more): IsExpired is set. */
    static JsonObject expired() {
        JsonObject reply = fail("登录信息已失效，请重新登录");
        reply.addProperty("IsExpired", true);
        return reply;
    }

    private static JsonObject envelope(boolean success, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("IsSuccess", success);
        reply.addProperty("IsExpired", false);
        reply.addProperty("Message", message);
        return reply;
    }
}
