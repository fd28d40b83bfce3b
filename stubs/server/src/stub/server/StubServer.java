/*
 * Stand-in for the app's backend (the web API at http://api.example:81 and its sibling hosts),
 * which can't be had here. Plain Java on the JDK's com.sun.net.httpserver: the app reaches it
 * through the JVM proxy setting (http.proxyHost/http.proxyPort), so no URL in the app changes.
 * State lives in memory, seeded from stubs/server/data.json; every answer is computed from that
 * store and the request. Each endpoint the app's jobs call is one entry of `routes`.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StubServer {

    /** One endpoint: takes the parsed request, returns the JSON answer. */
    interface Route {
        Object answer(Request request);
    }

    /** What the app sent: form fields (data, key, ...) and, for the `data` field, its parsed param. */
    static class Request {
        final Map<String, String> form = new HashMap<>();
        JsonObject param = new JsonObject();
        String body = "";
    }

    private final Gson gson = new Gson();
    private final JsonObject store;
    private final Map<String, Route> routes = new HashMap<>();
    /** token -> account, for the users that logged in. */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private HttpServer http;

    public StubServer(File dataFile) throws IOException {
        store = new JsonParser().parse(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        routes.put("/wap_web/ownerLogin/isTenementLogin.shtml", this::login);
    }

    /** Starts on the given port (0 picks a free one) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The store, for tests that check what the app sent. */
    public JsonObject store() {
        return store;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.body = read(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : request.body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    request.form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            request.param = param(request.form.get("data"));
        }
        Route route = routes.get(exchange.getRequestURI().getPath());
        byte[] answer;
        int status = 200;
        if (route == null) {
            status = 404;
            answer = "{}".getBytes(StandardCharsets.UTF_8);
        } else {
            synchronized (this) {
                answer = gson.toJson(route.answer(request)).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The app sends data as {"param":"<json>"} or as {param:{...}}; both give the inner object. */
    private static JsonObject param(String data) {
        if (data == null || data.isEmpty()) {
            return new JsonObject();
        }
        JsonElement param = new JsonParser().parse(data).getAsJsonObject().get("param");
        if (param != null && param.isJsonPrimitive()) {
            param = new JsonParser().parse(param.getAsString());
        }
        return param != null && param.isJsonObject() ? param.getAsJsonObject() : new JsonObject();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
            bytes.write(buf, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The /wap_web reply shape: retCode ("0" is success), retMsg and data. */
    private static JsonObject reply(String retCode, String retMsg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("retCode", retCode);
        reply.addProperty("retMsg", retMsg);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    /** Checks account and password against the users of the store; a match gets a new token. */
    private Object login(Request request) {
        String account = str(request.param, "account");
        for (JsonElement e : store.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (str(user, "account").equals(account) && str(user, "pwd").equals(str(request.param, "pwd"))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                sessions.put(token, user);
                JsonObject data = user.deepCopy();
                data.remove("pwd");
                data.addProperty("token", token);
                return reply("0", "登录成功", data);
            }
        }
        return reply("1", "账号或密码错误", null);
    }
}
