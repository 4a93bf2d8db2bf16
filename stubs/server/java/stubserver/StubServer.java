/*
 * Stand-in for the learning-platform server, which can't be had here: a small working replacement
 * on the JDK's com.sun.net.httpserver. Its data is one JSON file, stubs/server/data.json, held in memory
 * and changed by requests (sign-in, orders, bindings). Every answer is {"code":0|1,"msg":...,"data":...},
 * computed from that data and the request's form parameters.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    /** One request's handler: returns the answer's data (null or an empty array means no data). */
    public interface Route {
        JsonElement handle(Map<String, String> p) throws Fail;
    }

    /** Answered as code 1 with this message. */
    public static class Fail extends Exception {
        public Fail(String msg) {
            super(msg);
        }
    }

    public final JsonObject data;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String json = new String(Files.readAllBytes(Paths.get(System.getProperty("stubserver.data", "stubs/server/data.json"))), StandardCharsets.UTF_8);
        data = JsonParser.parseString(json.replace("{base}", "127.0.0.1:" + http.getAddress().getPort() + "/")).getAsJsonObject();
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                answer(ex);
            }
        });
        ConfigRoutes.register(this);
        LoginRoutes.register(this);
        HomeRoutes.register(this);
        StudyRoutes.register(this);
        LeftRoutes.register(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Route route) {
        routes.put("/" + path, route);
    }

    private synchronized void answer(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
        Route route = routes.get(ex.getRequestURI().getPath());
        String body;
        String type = "application/json; charset=utf-8";
        if (route != null) {
            JsonObject reply = new JsonObject();
            try {
                JsonElement result = route.handle(params);
                reply.addProperty("code", 0);
                reply.addProperty("msg", "ok");
                reply.add("data", result);
            } catch (Fail fail) {
                reply.addProperty("code", 1);
                reply.addProperty("msg", fail.getMessage());
            }
            body = new Gson().toJson(reply);
        } else if (ex.getRequestURI().getPath().startsWith("/page/")) {
            // the web pages the config points at: a plain page naming itself and its query
            type = "text/html; charset=utf-8";
            body = "<html><body><h3>" + ex.getRequestURI().getPath().substring(6) + "</h3><p>" + params + "</p></body></html>";
        } else {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- helpers shared by the route files ----

    /** The page of a list given "curPage" (1-based, default 1) and "perPage" (default 10); past the end it is empty. */
    public static JsonArray page(JsonArray all, Map<String, String> p, String pageKey) {
        int page = p.containsKey(pageKey) ? Integer.parseInt(p.get(pageKey)) : 1;
        int size = p.containsKey("perPage") ? Integer.parseInt(p.get("perPage")) : 10;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    /** The first object of data[list] whose field equals value, or null. */
    public JsonObject find(String list, String field, String value) {
        JsonArray found = where(data.getAsJsonArray(list), field, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** The elements whose field equals value. */
    public static JsonArray where(JsonArray all, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) out.add(e);
        }
        return out;
    }

    /** A copy ordered by a number or string field. */
    public static JsonArray sorted(JsonArray all, final String field, final boolean asc) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : all) list.add(e);
        Collections.sort(list, new Comparator<JsonElement>() {
            @Override
            public int compare(JsonElement a, JsonElement b) {
                JsonPrimitive x = a.getAsJsonObject().getAsJsonPrimitive(field), y = b.getAsJsonObject().getAsJsonPrimitive(field);
                int c = x.isNumber() ? Double.compare(x.getAsDouble(), y.getAsDouble()) : x.getAsString().compareTo(y.getAsString());
                return asc ? c : -c;
            }
        });
        JsonArray out = new JsonArray();
        for (JsonElement e : list) out.add(e);
        return out;
    }

    /** The parameter, or Fail with msg when it is missing or empty. */
    public static String need(Map<String, String> p, String key, String msg) throws Fail {
        String v = p.get(key);
        if (v == null || v.isEmpty()) throw new Fail(msg);
        return v;
    }
}
