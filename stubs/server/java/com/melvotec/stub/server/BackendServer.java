// Backend stand-in: loopback HTTP server answering the app's API in its request/response envelopes.
package com.melvotec.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start(int)}; the app's base_url is http://127.0.0.1:18090/. Every POST body is
 * the app's RequestBody envelope; "data" is "", a plain object, or the AES text of CryptoConfig.
 * Answers are {"result", "message", "data"}.
 */
public class BackendServer {

    public static final int DEFAULT_PORT = 18090;
    /** BaseResponse.isSuccess() is result == RESULT_OK. */
    public static final int RESULT_OK = 1;
    public static final int RESULT_FAIL = 0;
    /** Session unknown or expired: the app must log in again. */
    public static final int RESULT_RELOGIN = 401;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public interface Handler {
        Object handle(Ctx c) throws Exception;
    }

    public static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Session {
        String token;
        String userId;
        String key;
        String iv;
    }

    final Store store = new Store();
    final Map<String, Handler> routes = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> timestamps = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final Object lock = new Object();
    private HttpServer http;
    private ExecutorService executor;
    String base;

    /** Starts a server on 127.0.0.1:port (0 picks a free port) with a fresh copy of the seed. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        s.base = "http://127.0.0.1:" + s.http.getAddress().getPort();
        s.store.load(readSeed().replace("{{base}}", s.base));
        for (JsonObject u : s.store.all("users")) {
            // Seed passwords are plain; the app sends CipherUtils.encrypt(password).
            if (u.has("password")) {
                u.addProperty("pwdHash", Crypto.cipher(u.remove("password").getAsString()));
            }
        }
        Routes.registerAll(s);
        s.http.createContext("/", s::serve);
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer s = start(port);
        System.out.println("Backend stand-in listening on " + s.baseUrl());
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port/" as the app's base_url expects it. */
    public String baseUrl() {
        return base + "/";
    }

    /** The last SMS code sent to this phone by getSmsCode/getRegistrationSmsCode, or null. */
    public String lastSmsCode(String phone) {
        synchronized (lock) {
            return smsCodes.get(phone);
        }
    }

    /** Ends every session of the user with this phone, as an expiry would: that user's next call answers RESULT_RELOGIN. */
    public void expireSessions(String phone) {
        synchronized (lock) {
            JsonObject u = Routes.userByMobile(store, phone);
            if (u != null) {
                Routes.dropSessions(this, Json.s(u, "userId"));
            }
        }
    }

    /** The phone of the user whose session this token is, or null when no session has it. */
    public String sessionMobile(String token) {
        synchronized (lock) {
            Session ses = sessions.get(token);
            JsonObject u = ses == null ? null : store.get("users", ses.userId);
            return u == null ? null : Json.s(u, "mobile");
        }
    }

    /** Marks the order paid (status 10 → 20) as the payment provider's notice would; false if unknown or not awaiting payment. */
    public boolean markOrderPaid(String orderId) {
        synchronized (lock) {
            return Routes.markOrderPaid(this, orderId, "在线支付");
        }
    }

    /** Marks a payment (recharge, invoice fee, order) paid by the id handed to the app (prepayid / out_trade_no). */
    public boolean markPaid(String paymentId) {
        synchronized (lock) {
            return Routes.markPaymentPaid(this, paymentId);
        }
    }

    /** Platform review of a shop's uploaded goods (stand-in): passed goods may go on sale, failed ones carry the reason. */
    public boolean reviewGoods(String goodsId, boolean pass, String reason) {
        synchronized (lock) {
            JsonObject g = store.get("goods", goodsId);
            if (g == null || Json.s(g, "selfStoreId").isEmpty()) {
                return false;
            }
            g.addProperty("auditStatus", pass ? 1 : -1);
            g.addProperty("goodsStatus", pass ? 0 : 1);
            g.addProperty("goodsStatusFailReason", pass ? "" : reason);
            JsonObject sg = Routes.storeGoods(store, Json.s(g, "selfStoreId"), goodsId);
            if (sg != null) {
                sg.addProperty("goodsStatus", pass ? 0 : 1);
            }
            return true;
        }
    }

    /** Direct access to the in-memory data, e.g. for a test's checks. */
    public Store store() {
        return store;
    }

    void route(String path, Handler h) {
        routes.put(normalize(path), h);
    }

    static String normalize(String path) {
        String p = path.replaceAll("/+", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private static String readSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) {
            return new String(Files.readAllBytes(Paths.get("stubs/server/resources/stubserver/seed.json")), StandardCharsets.UTF_8);
        }
        try (InputStream s = in) {
            return new String(readAll(s), StandardCharsets.UTF_8);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = normalize(ex.getRequestURI().getPath());
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            // SettingVM opens BASE_URL + "commonProblem" and BASE_URL + "userAgreement" in a web page.
            if (path.equals("commonProblem") || path.equals("userAgreement")) {
                serveFile(ex, path + ".html");
                return;
            }
            if (path.startsWith("share/")) {
                String page;
                synchronized (lock) {
                    page = Routes.sharePage(this, path.substring("share/".length()), parseQuery(ex.getRequestURI().getRawQuery()));
                }
                send(ex, page == null ? 404 : 200, "text/html;charset=utf-8",
                        (page == null ? "分享内容不存在" : page).getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            JsonObject resp;
            synchronized (lock) {
                // WeChat's open API (WXEntryActivity.wxApiHost) answers without the envelope.
                resp = path.startsWith("sns/") ? WxRoutes.answer(this, path, parseQuery(ex.getRequestURI().getRawQuery()))
                        : dispatch(ex, path, body);
            }
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(resp).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            JsonObject resp = Json.o("result", RESULT_FAIL, "message", "服务器错误：" + e, "data", null);
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(resp).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject dispatch(HttpExchange ex, String path, byte[] body) {
        Handler h = routes.get(path);
        if (h == null) {
            return Json.o("result", RESULT_FAIL, "message", "接口不存在：" + path, "data", null);
        }
        Ctx c = new Ctx(this, path);
        try {
            c.query = parseQuery(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                c.parts = Multipart.parse(type, body);
            } else {
                c.readEnvelope(new String(body, StandardCharsets.UTF_8), ex.getRequestHeaders().getFirst("token"));
            }
            Object out = h.handle(c);
            return Json.o("result", RESULT_OK, "message", c.message, "data", out == null ? "" : Json.el(out));
        } catch (ApiError e) {
            return Json.o("result", e.code, "message", e.getMessage(), "data", null);
        } catch (Exception e) {
            return Json.o("result", RESULT_FAIL, "message", "请求处理失败：" + e, "data", null);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data = files.get(name);
        if (data == null && name.matches("[A-Za-z0-9_.-]+")) {
            InputStream in = BackendServer.class.getResourceAsStream("/stubserver/img/" + name);
            if (in != null) {
                try (InputStream s = in) {
                    data = readAll(s);
                }
            } else {
                Path p = Paths.get("stubs/server/resources/stubserver/img", name);
                if (Files.isRegularFile(p)) {
                    data = Files.readAllBytes(p);
                }
            }
        }
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".html") ? "text/html;charset=utf-8"
                : name.endsWith(".mp4") ? "video/mp4" : "image/jpeg";
        send(ex, 200, type, data);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Loopback URL of an uploaded or seeded file. */
    String fileUrl(String name) {
        return base + "/files/" + name;
    }

    /** One request: the decoded envelope, the caller's session, helpers for reading fields. */
    public static class Ctx {
        final BackendServer server;
        final Store db;
        final String path;
        JsonObject top = new JsonObject();
        JsonObject data = new JsonObject();
        Map<String, String> query = new LinkedHashMap<>();
        List<Multipart.Part> parts = new ArrayList<>();
        String token = "";
        Session session;
        String message = "操作成功";

        Ctx(BackendServer server, String path) {
            this.server = server;
            this.db = server.store;
            this.path = path;
        }

        void readEnvelope(String text, String headerToken) {
            text = text.trim();
            if (!text.startsWith("{")) {
                return;
            }
            top = JsonParser.parseString(text).getAsJsonObject();
            token = Json.s(top, "token");
            if (token.isEmpty() && headerToken != null) {
                token = headerToken;
            }
            session = server.sessions.get(token);
            JsonElement d = top.get("data");
            if (d == null || d.isJsonNull()) {
                return;
            }
            if (d.isJsonObject()) {
                data = d.getAsJsonObject();
            } else if (d.isJsonPrimitive() && !d.getAsString().isEmpty()) {
                data = decryptData(d.getAsString());
            }
        }

        /** E data: AES text under the session's key and IV (see CryptoConfig); a plain JSON text is read as is. */
        private JsonObject decryptData(String text) {
            String t = text.trim();
            if (t.startsWith("{")) {
                return JsonParser.parseString(t).getAsJsonObject();
            }
            if (session == null) {
                throw new ApiError(RESULT_RELOGIN, "登录已失效，请重新登录");
            }
            try {
                JsonElement e = JsonParser.parseString(Crypto.decrypt(t, session.key, session.iv));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (Exception e) {
                throw new ApiError(RESULT_FAIL, "请求数据解密失败");
            }
        }

        public String s(String key) {
            return Json.s(data, key);
        }

        public int i(String key, int def) {
            return Json.i(data, key, def);
        }

        public boolean has(String key) {
            return !s(key).isEmpty();
        }

        public ApiError fail(String msg) {
            return new ApiError(RESULT_FAIL, msg);
        }

        /** The logged-in user; answers "log in again" when the token names no session. */
        public JsonObject user() {
            JsonObject u = session == null ? null : db.get("users", session.userId);
            if (u == null) {
                throw new ApiError(RESULT_RELOGIN, "登录已失效，请重新登录");
            }
            return u;
        }

        public String uid() {
            return Json.s(user(), "userId");
        }

        /** The store named in the request, else the caller's own store. */
        public String storeId() {
            String id = s("storeId");
            if (id.isEmpty() || db.get("stores", id) == null) {
                id = Json.s(user(), "storeId");
            }
            if (id.isEmpty()) {
                throw fail("您还没有开通店铺");
            }
            return id;
        }

        public JsonObject store() {
            JsonObject st = db.get("stores", storeId());
            if (st == null) {
                throw fail("店铺不存在");
            }
            return st;
        }

        public int page() {
            return Math.max(1, i("page", 1));
        }

        public int size() {
            return Math.max(1, i("size", 10));
        }

        public JsonArray paged(List<JsonObject> items) {
            int from = (page() - 1) * size();
            int to = Math.min(items.size(), from + size());
            JsonArray a = new JsonArray();
            for (int k = from; k < to; k++) {
                a.add(items.get(k).deepCopy());
            }
            return a;
        }

        public String msg(String m) {
            message = m;
            return m;
        }
    }
}
