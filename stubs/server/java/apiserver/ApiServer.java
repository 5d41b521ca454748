/*
 * Stands in for the app's own API server (which cannot be had here): a small HTTP server on 127.0.0.1 that speaks
 * the app's wire format on the same paths and answers from the seeded data it keeps in memory.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The API server stand-in. Routes are a map from path to handler; the controllers (UsersApi, CommonApi,
 * RegulatoryObjectApi, Descriptors) add theirs in the constructor.
 * <p>
 * Encrypted endpoints (POST /api/&lt;Controller&gt;/&lt;Action&gt;): the body is a JSON string literal holding
 * encrypt(plaintext), the plaintext being RequestPublic JSON {"VerificationCode", "myApiUserModel":{AccountID,
 * ObjType, ObjID, ...}, "myModel":&lt;request bean&gt;}. The reply is {"EncryptionJson": encrypt(payload)}.
 */
public final class ApiServer {
    /** Answers one decrypted request with the payload to encrypt. */
    interface Endpoint {
        JsonObject answer(Call call);
    }

    /** Serves one HTTP exchange as it is. */
    interface Route {
        void serve(HttpExchange exchange) throws IOException;
    }

    /** A decrypted request: the user model the app sends along and its request bean. */
    static final class Call {
        final JsonObject request;

        Call(JsonObject request) {
            this.request = request;
        }

        /** @return myApiUserModel, empty when absent */
        JsonObject userModel() {
            JsonObject user = Json.objOf(request, "myApiUserModel");
            return user == null ? new JsonObject() : user;
        }

        /** @return myModel as object, empty when absent or null */
        JsonObject model() {
            JsonObject model = Json.objOf(request, "myModel");
            return model == null ? new JsonObject() : model;
        }

        /** @return true when the request carries a myModel object */
        boolean hasModel() {
            return Json.objOf(request, "myModel") != null;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Store store;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ApiServer(Store store, int port) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::dispatch);
        http.setExecutor(executor);
        UsersApi.register(this, store);
        CommonApi.register(this, store);
        RegulatoryObjectApi.register(this, store);
        Descriptors.register(this, store);
        EarTagsApi.register(this, store);
        WhhApi.register(this, store);
        FarmersApi.register(this, store);
        DeclarationApi.register(this, store);
        DestinationsApi.register(this, store);
        CertificatesApi.register(this, store);
        VehicleApi.register(this, store);
        RegisterApi.register(this, store);
        ProductApi.register(this, store);
        DistributionApi.register(this, store);
    }

    /**
     * Loads the seed and starts serving on 127.0.0.1.
     *
     * @param port the port; 0 picks a free one
     */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(Store.load(), port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** @return "http://127.0.0.1:N/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The stored data, for a test that changes it (for instance the update descriptor). */
    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Port from the first argument (default 8081); prints the base URL and serves until killed. */
    public static void main(String[] args) throws Exception {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    /** Adds an encrypted endpoint at /api/&lt;Controller&gt;/&lt;Action&gt;. */
    void endpoint(String controllerAction, Endpoint endpoint) {
        route("/api/" + controllerAction, exchange -> {
            JsonObject request;
            try {
                String cipher = JsonParser.parseString(readBody(exchange)).getAsString();
                request = JsonParser.parseString(Crypto.decrypt(cipher)).getAsJsonObject();
            } catch (RuntimeException e) {
                send(exchange, 400, "text/plain; charset=utf-8", "request is not an encrypted RequestPublic: " + e);
                return;
            }
            JsonObject payload = endpoint.answer(new Call(request));
            JsonObject reply = new JsonObject();
            reply.addProperty("EncryptionJson", Crypto.encrypt(GSON.toJson(payload)));
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply));
        });
    }

    /** Adds a route served as it is (GET resources, or later other body formats). */
    void route(String path, Route route) {
        routes.put(path.toLowerCase(Locale.ROOT), route);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            Route route = routes.get(exchange.getRequestURI().getPath().toLowerCase(Locale.ROOT));
            if (route == null) {
                System.err.println("apiserver: no handler for " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
                send(exchange, 404, "text/plain; charset=utf-8", "no handler for " + exchange.getRequestURI().getPath());
            } else {
                route.serve(exchange);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    static String readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Replies 200 with the payload as JSON. */
    static void reply(HttpExchange exchange, JsonObject payload) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(payload));
    }

    /** The request's query parameters, decoded. */
    static Map<String, String> query(HttpExchange exchange) {
        String raw = exchange.getRequestURI().getRawQuery();
        return raw == null ? new HashMap<>() : form(raw);
    }

    /** A form-encoded text as its decoded fields. */
    static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** @return the url as it is when it has a scheme, else resolved against the base URL */
    String absolute(String url) {
        if (url == null || url.contains("://")) {
            return url;
        }
        return baseUrl() + (url.startsWith("/") ? url.substring(1) : url);
    }
}
