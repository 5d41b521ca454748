/*
 * Each test starts a JDK HttpServer on a free loopback port, stores that URL as BASE_URL and
 * clears the ApiRetrofit singleton, so the next call builds a client against the local server. The
 * server's handler records the request's Content-Type and body, then answers with a JSON object
 * whose EncryptionJson holds an encrypted failure reply. Each test calls the presenter through
 * RecordingActivity, then pumps the Robolectric main looper until the view records a result or an
 * error, or ten seconds pass. It then checks what each side captured.
 */
package com.sl.animalquarantine.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.base.RecordingActivity;
import com.sl.animalquarantine.bean.request.LoginRequest;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sun.net.httpserver.HttpServer;
import com.sl.animalquarantine.util.EncryptUtil;
import com.sl.animalquarantine.util.SpUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The login request goes out as an encrypted JSON string literal and the encrypted reply comes back
 * decoded through LoginPresenter, LoginModel and ApiRetrofit, against a local HTTP endpoint.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRequestTest {
    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile.
     */
    private volatile String requestBody;
    private volatile String requestType;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back for BASE_URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/Users/APPLogin1", exchange -> {
            requestType = exchange.getRequestHeaders().getFirst("Content-Type");
            requestBody = read(exchange.getRequestBody());
            JsonObject reply = new JsonObject();
            // The reply's payload is itself encrypted, so the test covers the app's decryption
            // path as well as the transport.
            reply.addProperty("EncryptionJson", EncryptUtil.encrypt("{\"IsSuccess\":false,\"Message\":\"密码错误\"}"));
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Stored before any request, so ApiRetrofit picks up this URL when it is rebuilt.
        SpUtil.getInstance(MyApplication.getAppContext())
                .put("BASE_URL", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        // Cleared so a client built by an earlier test against another port is not reused.
        ApiRetrofit.mInstance = null;
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Cleared again so a later test does not inherit a client aimed at the stopped server.
        ApiRetrofit.mInstance = null;
    }

    @Test
    public void loginIsSentEncryptedAndTheReplyIsDecrypted() throws Exception {
        RecordingActivity view = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        String json = view.buildRequestJson(new LoginRequest("13800000000", "Secret123"));

        view.presenter.getDataFromNet(json);
        // The reply is delivered through the main looper, so the loop idles it repeatedly; ten
        // seconds bounds the wait if neither callback fires.
        long end = System.currentTimeMillis() + 10000;
        while (view.result == null && view.error == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(requestType.startsWith("application/json"));
        // The body is a JSON string literal, so Gson first unwraps the quoted cipher text before
        // it is decrypted.
        String cipher = new Gson().fromJson(requestBody, String.class);
        // The decrypted body must equal the exact JSON the activity built, so nothing was added or
        // altered on the way.
        assertEquals(json, EncryptUtil.decrypt(cipher));
        JsonObject sent = JsonParser.parseString(EncryptUtil.decrypt(cipher)).getAsJsonObject();
        assertEquals("Secret123", sent.getAsJsonObject("myModel").get("Password").getAsString());
        assertTrue(sent.getAsJsonObject("myApiUserModel").has("ClientType"));

        assertNotNull("no reply reached the view: " + view.error, view.result);
        // By now EncryptionJson holds the decrypted text, which parses straight into BaseResult.
        BaseResult result = new Gson().fromJson(view.result.getEncryptionJson(), BaseResult.class);
        assertEquals(false, result.isIsSuccess());
        assertEquals("密码错误", result.getMessage());
    }

    @Test
    public void aFailedCallReachesTheViewAsAFailure() throws Exception {
        // Stopped before the call so the connection fails and the failure path runs.
        server.stop(0);
        RecordingActivity view = Robolectric.buildActivity(RecordingActivity.class).setup().get();

        // A null model is enough here because the request never reaches a server.
        view.presenter.getDataFromNet(view.buildRequestJson(null));
        long end = System.currentTimeMillis() + 10000;
        while (view.result == null && view.error == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(null, view.result);
        assertNotNull(view.error);
    }

    /**
     * Collects the whole stream until read stops returning bytes, then decodes it as UTF-8 to
     * match the JSON body.
     */
    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
