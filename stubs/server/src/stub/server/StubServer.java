/*
 * Stand-in for the app's backend (the web API at https://api.example:81 and its sibling hosts),
 * which can't be had here. Plain Java on the JDK's com.sun.net.httpserver: the app reaches it
 * through the JVM proxy settings (https.proxyHost/https.proxyPort, where PackageServer ends the
 * TLS session and hands the request on, and http.proxyHost/http.proxyPort for plain addresses), so
 * no URL in the app changes.
 * State lives in memory, seeded from stubs/server/data.json; every answer is computed from that
 * store and the request. Each endpoint the app's jobs call is one entry of `routes`; the endpoints of
 * an area are registered by their own class beside this one (e.g. HomeRoutes), through route().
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
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public class StubServer {

    /** One endpoint: takes the parsed request, returns the JSON answer. */
    interface Route {
        Object answer(Request request);
    }

    /**
     * What the app sent: form fields (data, key, ...) and, for the `data` field, its parsed param
     * (for a /platproxy JSON request {head, body}: its body); the logged-in user its session cookie
     * names (null if none); a cookie to set in the answer.
     */
    static class Request {
        final Map<String, String> form = new HashMap<>();
        JsonObject param = new JsonObject();
        byte[] bytes;
        String body = "";
        String session;
        JsonObject user;
        String setCookie;
    }

    private static final String SESSION_COOKIE = "JSESSIONID";
    private static final String PICTURES = "/wap_web/AttchMap/";
    private static final String FILES = "/platproxy/file/";
    final Gson gson = new Gson();
    final JsonObject store;
    private final Map<String, Route> routes = new HashMap<>();
    /** session id (the token) -> user, for the users that logged in. */
    final Map<String, JsonObject> sessions = new HashMap<>();
    /**
     * The figures of a home card, by card name (a field of the app's HomeBean.DataBean such as
     * "watch", or a listData menuType such as "BX"): given the user, the area computes them from its
     * own store. An area's route class puts its card here; HomeRoutes merges them into the cards.
     */
    final Map<String, Function<JsonObject, JsonObject>> cards = new HashMap<>();
    /** Uploaded pictures by id, served back under /wap_web/AttchMap/<id>/<id>.jpg (/platproxy/file/<name> for file/doAddFile's). */
    final Map<String, byte[]> pictures = new HashMap<>();
    private HttpServer http;
    /** Requests being answered, and when the last one ended (System.nanoTime), for tests that wait for the app. */
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastAnswered = System.nanoTime();

    public StubServer(File dataFile) throws IOException {
        store = new JsonParser().parse(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        routes.put("/wap_web/ownerLogin/isTenementLogin.shtml", this::login);
        routes.put("/wap_web/ownerLogin/outLogin.shtml", this::logout);
        routes.put("/wap_web/order/uploadPic.shtml", this::uploadPic);
        routes.put("/wap_web/ownerLogin/updateStaffImg.shtml", this::updateStaffImg);
        routes.put("/wap_web/version/queryVersion.action", this::queryVersion);
        routes.put("/wap_web/ownerLogin/updateErweiMalogin.action", this::confirmQrLogin);
        new HomeRoutes(this);
        new AssetRoutes(this);
        new VideoRoutes(this);
        new HouseKeeperRoutes(this);
        new TaskbillRoutes(this);
        new PatrolRoutes(this);
        new CommunityRoutes(this);
        new WorkbenchRoutes(this);
        new WorkbenchMembersRoutes(this);
        new OssRoutes(this);
        new WatchOrderRoutes(this);
        new ComplaintRoutes(this);
        new PropertyFeeRoutes(this);
        new ServiceOrderRoutes(this);
        new MineRoutes(this);
        new FmRoutes(this);
    }

    /**
     * Registers one endpoint; the area classes beside this one call it. Where two areas serve one
     * path, each answers null to the requests that aren't its own and the other one answers them.
     */
    void route(String path, Route route) {
        Route before = routes.get(path);
        routes.put(path, before == null ? route : request -> {
            Object answer = route.answer(request);
            return answer != null ? answer : before.answer(request);
        });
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

    /** The port it answers on. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** True when no request is being answered and none ended in the last millis. */
    public boolean quietFor(long millis) {
        return inFlight.get() == 0 && System.nanoTime() - lastAnswered >= millis * 1_000_000L;
    }

    /** The store, for tests that check what the app sent. */
    public JsonObject store() {
        return store;
    }

    private void handle(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            lastAnswered = System.nanoTime();
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.bytes = read(exchange.getRequestBody());
        request.body = new String(request.bytes, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : request.body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    request.form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            request.param = param(request.form.get("data"));
        } else if (request.body.startsWith("{")) {
            JsonElement body = new JsonParser().parse(request.body).getAsJsonObject().get("body");
            request.param = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie != null && cookie.startsWith(SESSION_COOKIE + "=")) {
            request.session = cookie.substring(SESSION_COOKIE.length() + 1);
            request.user = sessions.get(request.session);
        }
        String path = exchange.getRequestURI().getPath();
        Route route = routes.get(path);
        // a route registered under a folder ("/oss/") answers every path below it
        for (int i = path.lastIndexOf('/'); route == null && i > 0; i = path.lastIndexOf('/', i - 1)) {
            route = routes.get(path.substring(0, i + 1));
        }
        byte[] picture = path.startsWith(PICTURES) ? pictures.get(path.substring(PICTURES.length()).split("/")[0])
                : path.startsWith(FILES) ? pictures.get(path.substring(FILES.length())) : null;
        byte[] answer;
        int status = 200;
        String answerType = "application/json; charset=UTF-8";
        if (picture != null) {
            answer = picture;
            answerType = "image/jpeg";
        } else if (route == null) {
            status = 404;
            answer = "{}".getBytes(StandardCharsets.UTF_8);
        } else {
            synchronized (this) {
                answer = gson.toJson(route.answer(request)).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", answerType);
        if (request.setCookie != null) {
            exchange.getResponseHeaders().set("Set-Cookie", SESSION_COOKIE + "=" + request.setCookie + "; Path=/");
        }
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
        if (data.startsWith("%")) { // sent URL-encoded once more (the inspection results)
            data = URLDecoder.decode(data, StandardCharsets.UTF_8);
        }
        JsonElement param = new JsonParser().parse(data).getAsJsonObject().get("param");
        if (param != null && param.isJsonPrimitive()) {
            param = new JsonParser().parse(param.getAsString());
        }
        return param != null && param.isJsonObject() ? param.getAsJsonObject() : new JsonObject();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
            bytes.write(buf, 0, n);
        }
        return bytes.toByteArray();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The /wap_web reply shape: retCode ("0" is success), retMsg and data. */
    static JsonObject reply(String retCode, String retMsg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("retCode", retCode);
        reply.addProperty("retMsg", retMsg);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    /** The /platproxy reply shape: head (respCode, 0 on success, and respMsg), success and body. */
    static JsonObject platReply(boolean success, String respMsg, JsonElement body) {
        JsonObject head = new JsonObject();
        head.addProperty("respCode", success ? 0 : 500);
        head.addProperty("respMsg", respMsg);
        JsonObject reply = new JsonObject();
        reply.add("head", head);
        reply.addProperty("success", success);
        if (body != null) {
            reply.add("body", body);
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
                request.setCookie = token;
                JsonObject data = user.deepCopy();
                data.remove("pwd");
                data.addProperty("token", token);
                return reply("0", "登录成功", data);
            }
        }
        return reply("1", "账号或密码错误", null);
    }

    /** Ends the session the cookie names. */
    private Object logout(Request request) {
        if (request.user == null) {
            return reply("1", "未登录", null);
        }
        sessions.remove(request.session);
        return reply("0", "退出成功", null);
    }

    /** Stores a Base64 picture and answers its new id. */
    private Object uploadPic(Request request) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(str(request.param, "picContent"));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            return reply("1", "图片为空", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("picId", savePicture(bytes));
        return reply("0", "上传成功", data);
    }

    /** Keeps a picture under a new id, served back under /wap_web/AttchMap/<id>/<id>.jpg. */
    String savePicture(byte[] bytes) {
        String picId = UUID.randomUUID().toString().replace("-", "");
        pictures.put(picId, bytes);
        return picId;
    }

    boolean hasPicture(String picId) {
        return pictures.containsKey(picId);
    }

    /** Sets the logged-in user's avatar to an uploaded picture. */
    private Object updateStaffImg(Request request) {
        String picId = str(request.param, "staffImg");
        if (request.user == null) {
            return reply("1", "未登录", null);
        }
        if (!pictures.containsKey(picId)) {
            return reply("1", "图片不存在", null);
        }
        request.user.addProperty("userImg", picId);
        return reply("0", "修改成功", null);
    }

    /** The newest version of the app, as a JSON text in `info`. */
    private Object queryVersion(Request request) {
        JsonObject reply = reply("0", "查询成功", null);
        reply.addProperty("info", gson.toJson(store.get("version")));
        return reply;
    }

    /** Confirms the QR-code log-in `seq` for the account that scanned it; kept under qrLogins. */
    private Object confirmQrLogin(Request request) {
        String seq = str(request.param, "seq");
        String account = str(request.param, "accNbr");
        if (seq.isEmpty()) {
            return reply("1", "二维码无效", null);
        }
        for (JsonElement e : store.getAsJsonArray("users")) {
            if (str(e.getAsJsonObject(), "account").equals(account)) {
                if (!store.has("qrLogins")) {
                    store.add("qrLogins", new JsonObject());
                }
                store.getAsJsonObject("qrLogins").addProperty(seq, account);
                return reply("0", "扫码登录成功", null);
            }
        }
        return reply("1", "账号不存在", null);
    }
}
