package configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the app's remote config server. Under the base path /m/ it answers
 * api/queryConfigByKey and api/getPolicyInfo from a JSON data file and serves the pages kept in
 * that file. Data file: {"configs": {key: {closeAd, vacation, obj}},
 * "policies": {umengid: {channelId: pageUrl}}, "pages": {path: html}}.
 */
public class ConfigServer {
    private static final String BASE = "/m/";

    private final HttpServer server;
    private final JsonObject data;

    private ConfigServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Reads {@code dataFile} and serves it on the loopback address; port 0 takes any free port. */
    public static ConfigServer start(int port, File dataFile) throws IOException {
        JsonObject data;
        try (Reader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ConfigServer configServer = new ConfigServer(server, data);
        server.createContext(BASE, configServer::handle);
        server.start();
        return configServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(BASE.length());
        Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(parseForm(new BufferedReader(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).readLine()));
        }
        if (path.equals("api/queryConfigByKey")) {
            send(exchange, 200, "application/json; charset=utf-8", config(params.get("key")).toString());
        } else if (path.equals("api/getPolicyInfo")) {
            send(exchange, 200, "application/json; charset=utf-8",
                    policy(params.get("umengid"), params.get("channelId")).toString());
        } else {
            JsonElement page = data.getAsJsonObject("pages").get(path);
            if (page == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "not found");
            } else {
                send(exchange, 200, "text/html; charset=utf-8", page.getAsString());
            }
        }
    }

    /** The configuration kept for {@code key}, after code and msg. */
    private JsonObject config(String key) {
        JsonObject config = data.getAsJsonObject("configs").getAsJsonObject(key);
        if (config == null) return answer(404, "unknown key");
        JsonObject answer = answer(200, "ok");
        for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
            answer.add(entry.getKey(), entry.getValue());
        }
        return answer;
    }

    /** The page path kept for this umengid and channel, as obj.pageUrl. */
    private JsonObject policy(String umengid, String channelId) {
        JsonObject channels = data.getAsJsonObject("policies").getAsJsonObject(umengid);
        JsonElement pageUrl = channels == null ? null : channels.get(channelId);
        if (pageUrl == null) return answer(404, "no policy");
        JsonObject obj = new JsonObject();
        obj.add("pageUrl", pageUrl);
        JsonObject answer = answer(200, "ok");
        answer.add("obj", obj);
        return answer;
    }

    private static JsonObject answer(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    /** Decodes "a=1&b=2" (a query string or form body); null gives an empty map. */
    private static Map<String, String> parseForm(String text) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (text == null) return params;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                    URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Args: [port (default 18080)] [data file (default stubs/configserver/config.json)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        File dataFile = new File(args.length > 1 ? args[1] : "stubs/configserver/config.json");
        ConfigServer server = start(port, dataFile);
        System.out.println("Config server on http://" + server.server.getAddress().getHostString()
                + ":" + server.port() + BASE);
    }
}
