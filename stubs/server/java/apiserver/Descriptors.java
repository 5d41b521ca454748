/*
 * Stands in for the XML descriptors the app server hosts as plain files: the app's update descriptor (read by
 * util/UpdateXmlParser.parseUpdateXml) and the epidemic-archive plugin descriptor (read by
 * plugin/PluginManager.fetchBean), written from the stored values, and the plugin's package file that
 * plugin/DownloadService downloads (kept under stubs/server/ at the descriptor's relative url).
 */
package apiserver;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.sun.net.httpserver.HttpExchange;

/**
 * GET /update/animalquarantine.xml and GET /plugin/plugin.xml (the path in base/AppConfig's plugin URLs).
 */
final class Descriptors {
    private static final String XML = "application/xml; charset=utf-8";

    private final ApiServer server;
    private final Store store;

    private Descriptors(ApiServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        Descriptors descriptors = new Descriptors(server, store);
        server.route("/update/animalquarantine.xml", descriptors::update);
        server.route("/plugin/plugin.xml", descriptors::plugin);
        if (!store.plugin.url.contains("://")) {
            server.route("/" + store.plugin.url, descriptors::pluginPackage);
        }
    }

    /** The plugin package named by the descriptor's url, as the file under stubs/server/. */
    void pluginPackage(HttpExchange exchange) throws IOException {
        byte[] bytes = Files.readAllBytes(Paths.get("stubs/server", store.plugin.url));
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** version, url, description, flag, minVersion, and one beta element (versionbeta, descriptionbeta, urlbeta) per beta. */
    void update(HttpExchange exchange) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<update>\n");
        synchronized (store) {
            Store.Update update = store.update;
            element(xml, "version", update.version);
            element(xml, "url", server.absolute(update.url));
            element(xml, "description", update.description);
            element(xml, "flag", update.flag);
            element(xml, "minVersion", update.minVersion);
            for (Store.Beta beta : update.betas) {
                xml.append("  <beta>\n");
                element(xml, "versionbeta", beta.version);
                element(xml, "descriptionbeta", beta.description);
                element(xml, "urlbeta", server.absolute(beta.url));
                xml.append("  </beta>\n");
            }
        }
        xml.append("</update>\n");
        ApiServer.send(exchange, 200, XML, xml.toString());
    }

    /** title, description, ids, version, url, name, activity, uninstall. */
    void plugin(HttpExchange exchange) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<plugin>\n");
        synchronized (store) {
            Store.Plugin plugin = store.plugin;
            element(xml, "title", plugin.title);
            element(xml, "description", plugin.description);
            element(xml, "ids", plugin.ids);
            element(xml, "version", plugin.version);
            element(xml, "url", server.absolute(plugin.url));
            element(xml, "name", plugin.name);
            element(xml, "activity", plugin.activity);
            element(xml, "uninstall", plugin.uninstall);
        }
        xml.append("</plugin>\n");
        ApiServer.send(exchange, 200, XML, xml.toString());
    }

    private static void element(StringBuilder xml, String name, String value) {
        if (value == null) {
            return;
        }
        xml.append("  <").append(name).append('>')
                .append(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                .append("</").append(name).append(">\n");
    }
}
