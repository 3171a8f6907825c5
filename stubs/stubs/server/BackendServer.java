// Stand-in for the app's backend (and, on the same port, for the four sports vendors' servers FB,
// IM, SABA and DB), which can't be had here. One local HTTP server on 127.0.0.1 with an ephemeral
// port; state in memory (State), seeded from stubs/server/seed.json on the class path. Each area of
// endpoints is its own *Routes class that registers its paths here.
//
// Pointing the app at it: CommonCache (MMKV) key "Prod_Domain_Key" = baseUrl() with BaseConfig.ENV
// 100 (NetConfig.rootUrl reads it), and/or the domain list under "domain_config<ENV>" holding
// {type:6,url:baseUrl()} (DomainHelper races it; /client/secret/domain/list then answers with this
// server again). The vendors are reached through the vendor-login response (apiServerAddress /
// serverAddress = baseUrl()). DB's host is written into DBAPI; see DbRoutes.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** One endpoint: answers a request with an object Gson writes, or a {@link Raw} body. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A reply that is not JSON (or JSON with another status). */
    public static final class Raw {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Raw text(String contentType, String body) {
            return new Raw(200, contentType, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    public final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, Handler> prefixes = new ConcurrentHashMap<>();
    private final List<String> unknown = Collections.synchronizedList(new ArrayList<>());
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final List<Req> received = Collections.synchronizedList(new ArrayList<>());
    private final State state = new State();
    private final JsonObject seed;
    private final Sports sports;
    private HttpServer http;
    private ExecutorService pool;

    public BackendServer() {
        seed = loadSeed();
        sports = new Sports(seed);
        JsonObject acc = J.obj(seed, "account");
        state.addAccount(J.s(acc, "userName"), J.s(acc, "password"), J.s(acc, "telephone"),
                J.d(acc, "balance", 0));
        StartRoutes.register(this);
        HybridRoutes.register(this);
        LoginRoutes.register(this);
        HomeRoutes.register(this);
        UserRoutes.register(this);
        SportListRoutes.register(this);
        FbRoutes.register(this);
        ImRoutes.register(this);
        SbRoutes.register(this);
        DbRoutes.register(this);
        ProfileRoutes.register(this);
        PushRoutes.register(this);
        AccountRoutes.register(this);
        LiveRoutes.register(this);
        DetailRoutes.register(this);
        FundRoutes.register(this);
        HistoryRoutes.register(this);
        PromotionRoutes.register(this);
    }

    /** Builds and starts a server; the usual entry from a test. */
    public static BackendServer startNew() {
        BackendServer s = new BackendServer();
        s.start();
        return s;
    }

    public synchronized BackendServer start() {
        if (http != null) return this;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The MMKV storage id (MMKVManager's common storage, read through CommonCache) that holds the API domain. */
    public static final String COMMON_STORAGE_ID = "common_cache";
    /** CommonCache key NetConfig.rootUrl reads in production (BaseConfig.ENV 100): put baseUrl() there. */
    public static final String PROD_DOMAIN_KEY = "Prod_Domain_Key";

    /** CommonCache key of the saved domain list for an environment (DomainRepository: "domain_config" + ENV). */
    public static String domainListKey(int env) {
        return "domain_config" + env;
    }

    /** The domain list JSON ([{type,url}], type 6 = API = this server) as DomainRepository saves it. */
    public String domainListJson() {
        return gson.toJson(StartRoutes.domains(this));
    }

    /** http://127.0.0.1:port (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public State state() {
        return state;
    }

    public JsonObject seed() {
        return seed;
    }

    /** The match catalogue the vendor routes serve. */
    public Sports sports() {
        return sports;
    }

    /** Answers method and path with handler; returns the handler it replaces (a test may wrap it), or null. */
    public Handler route(String method, String path, Handler handler) {
        return routes.put(method + " " + path, handler);
    }

    /** A handler for every path under a prefix (e.g. "/static/"), any method; exact routes win. */
    public void routePrefix(String prefix, Handler handler) {
        prefixes.put(prefix, handler);
    }

    /** Paths asked for that no route answers (to spot what a run still misses). */
    public List<String> unknownRequests() {
        return new ArrayList<>(unknown);
    }

    /** "METHOD path" of every request served, in order. */
    public List<String> requests() {
        return new ArrayList<>(log);
    }

    /** The requests served so far, with their query and body, in order. */
    public List<Req> received() {
        return new ArrayList<>(received);
    }

    // ---- for tests -------------------------------------------------------------------------

    /** The last SMS code sent to a phone number (login, register, forgot password). */
    public String lastSmsCode(String phone) {
        return phone == null ? null : state.smsCodes.get(phone);
    }

    public State.Account account(String userName) {
        return state.byName(userName);
    }

    public State.Account addAccount(String userName, String password, String phone, double balance) {
        return state.addAccount(userName, password, phone, balance);
    }

    /** Logs an account in directly and returns its token (what the app keeps in UserData.token). */
    public String tokenFor(String userName) {
        State.Account a = state.byName(userName);
        return a.token != null ? a.token : state.login(a);
    }

    /** Every bet of an account at one vendor ("FB", "IM", "SB", "DB"). */
    public List<State.Bet> bets(String vendor, String userName) {
        return state.bets(vendor, state.byName(userName).id);
    }

    /** Puts a message in an account's inbox (GET /message/getNotification). */
    public State.Message addMessage(State.Account a, String title, String content, int type) {
        State.Message m = new State.Message();
        synchronized (state) {
            m.id = state.nextId();
            m.accountId = a.id;
            m.title = title;
            m.content = content;
            m.type = type;
            state.messages.add(m);
        }
        return m;
    }

    /** Settles an unsettled bet as won (pays stake x odds) or lost. */
    public void settle(State.Bet bet, boolean won) {
        Betting.settle(this, bet, won);
    }

    // ---- helpers for the route classes --------------------------------------------------------

    /** The account whose backend token is in Authorization, or null. */
    public State.Account user(Req r) {
        String t = r.header("Authorization");
        if (t == null) return null;
        if (t.startsWith("Bearer ")) t = t.substring(7);
        return state.tokens.get(t.trim());
    }

    /** The account behind a vendor token (Authorization, "Bearer x", DB's requestId header, or IM's Token body field). */
    public State.Account vendorUser(Req r) {
        for (String h : new String[]{"Authorization", "requestId", "token"}) {
            String t = r.header(h);
            if (t == null) continue;
            if (t.startsWith("Bearer ")) t = t.substring(7);
            State.Account a = state.vendorTokens.get(t.trim());
            if (a != null) return a;
            a = state.tokens.get(t.trim());
            if (a != null) return a;
        }
        String body = r.str("Token", "token");
        return body == null ? null : state.vendorTokens.get(body);
    }

    /** Serves one exchange with this server's routes (also used by the HTTPS front, DbTls). */
    void serveExchange(HttpExchange ex) throws IOException {
        serve(ex);
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        while (path.contains("//")) path = path.replace("//", "/");
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Req req = new Req(method, path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body);
        log.add(method + " " + path);
        received.add(req);
        Handler h = routes.get(method + " " + path);
        if (h == null) h = routes.get("* " + path);
        if (h == null) {
            for (Map.Entry<String, Handler> e : prefixes.entrySet()) if (path.startsWith(e.getKey())) h = e.getValue();
        }
        Object out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] bytes;
        try {
            if (h == null) {
                unknown.add(method + " " + path);
                System.err.println("[backend stand-in] no route: " + method + " " + path);
                status = 404;
                out = J.fail(404, "no route " + path);
            } else {
                out = h.handle(req);
            }
            if (out instanceof Raw) {
                Raw raw = (Raw) out;
                status = raw.status;
                type = raw.contentType;
                bytes = raw.body;
            } else {
                bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            bytes = gson.toJson(J.fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject loadSeed() {
        InputStream in = BackendServer.class.getResourceAsStream("/stubs/server/seed.json");
        if (in == null) throw new IllegalStateException("stubs/server/seed.json is not on the class path");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
