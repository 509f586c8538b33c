// Stand-in for the app's backend (the real one can't be had): a small HTTP server on 127.0.0.1, on
// the JDK's com.sun.net.httpserver and Gson, that answers the app's API paths from its own state in
// memory. The state is seeded from stubs/server/seed.json (the things other parties create) and
// changed by the requests. Each area registers its routes in its own *Routes file. Used by the tests
// (start(0), baseUrl(), smsCode(phone), state()) and startable on its own: BackendServer PORT [SEED].
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** Success code of the envelope (HttpResult.SUCCESS). */
    public static final String OK = "200";
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final Random RANDOM = new Random();

    /** Answers one request: returns the envelope's data (null for none), a Raw body, or throws fail(...). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A non-envelope answer, e.g. a picture. */
    public record Raw(int status, String contentType, byte[] bytes) {
    }

    /** An error answer: the envelope's code and msg (HTTP 200). */
    public static final class ApiError extends RuntimeException {
        public final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private record Route(String method, String[] segments, Handler handler) {
    }

    private final State state;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;

    private BackendServer(State state) {
        this.state = state;
        UserRoutes.register(this);
        FileRoutes.register(this);
        HomeRoutes.register(this);
        GoodsRoutes.register(this);
        WaybillRoutes.register(this);
        MineRoutes.register(this);
        PushAndTrackRoutes.register(this);
    }

    /** Starts on the port (0 = a free one) with the seed from -Dstubserver.seed or stubs/server/seed.json. */
    public static BackendServer start(int port) throws IOException {
        return start(port, Path.of(System.getProperty("stubserver.seed", "stubs/server/seed.json")));
    }

    public static BackendServer start(int port, Path seed) throws IOException {
        State state;
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            JsonObject json = GSON.fromJson(reader, JsonObject.class);
            state = GSON.fromJson(json, State.class);
            state.seed = json;
        }
        BackendServer server = new BackendServer(state);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.executor = Executors.newCachedThreadPool();
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = args.length > 1 ? start(port, Path.of(args[1])) : start(port);
        System.out.println("Stand-in backend at " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public State state() {
        return state;
    }

    /** The last SMS code sent to the phone, or null. */
    public String smsCode(String phone) {
        synchronized (state) {
            State.Sms sms = state.sms.get(phone);
            return sms == null ? null : sms.code;
        }
    }

    // ---- for the route files

    /**
     * Adds a route. method "GET"/"POST", or null for any; path relative to the root, a segment
     * {name} matches any value (Req.var(name)). A path can be registered once per method.
     */
    public void route(String method, String path, Handler handler) {
        String[] segments = path.split("/");
        for (Route r : routes) {
            if (String.join("/", r.segments).equals(path) && (r.method == null || method == null || r.method.equals(method))) {
                throw new IllegalStateException("route registered twice: " + path);
            }
        }
        routes.add(new Route(method, segments, handler));
    }

    public static ApiError fail(String code, String msg) {
        return new ApiError(code, msg);
    }

    /** The logged-in driver (X-Access-Token), or a "401" answer. */
    public State.Driver driver(Req req) {
        String token = req.header("X-Access-Token");
        if (token != null) {
            for (State.Driver d : state.drivers) {
                if (token.equals(d.token)) return d;
            }
        }
        throw fail("401", "登录已失效，请重新登录");
    }

    /** Makes a random 6-digit code for the phone, keeps it and "sends" it on the console. */
    public void sendSms(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        state.sms.put(phone, new State.Sms(code));
        System.out.println("SMS " + phone + ": " + code);
    }

    /** Accepts only the last unused code sent to the phone, and uses it up. */
    public void checkSms(String phone, String code) {
        State.Sms sms = state.sms.get(phone);
        if (sms == null || sms.used || !sms.code.equals(code)) throw fail("1001", "验证码错误");
        sms.used = true;
    }

    /** One page of the list: {list, pageNum, pageSize, pages, pageTotal} from the request's pageNum/pageSize. */
    public static Map<String, Object> page(List<?> all, Req req) {
        return page("list", all, req);
    }

    public static Map<String, Object> page(String listKey, List<?> all, Req req) {
        int num = Math.max(1, req.integer("pageNum", 1));
        int size = Math.max(1, req.integer("pageSize", 10));
        int from = Math.min(all.size(), (num - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put(listKey, new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        page.put("pageNum", num);
        page.put("pageSize", size);
        page.put("pages", (all.size() + size - 1) / size);
        page.put("pageTotal", all.size());
        return page;
    }

    /** Great-circle distance in km. */
    public static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(a));
    }

    /** The time as the backend writes it: yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        int status = 200;
        String code;
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        try {
            Route route = null;
            boolean otherMethod = false;
            Map<String, String> vars = new LinkedHashMap<>();
            String[] segments = path.split("/");
            for (Route r : routes) {
                if (!matches(r.segments, segments, vars)) continue;
                if (r.method == null || r.method.equals(method)) {
                    route = r;
                    break;
                }
                otherMethod = true;
            }
            if (route == null) {
                status = otherMethod ? 405 : 404;
                code = String.valueOf(status);
                out = envelope(code, otherMethod ? "method not allowed" : "no such route", null);
            } else {
                Req req = new Req(method, path, ex.getRequestHeaders(), ex.getRequestURI().getRawQuery(),
                        ex.getRequestBody().readAllBytes(), vars);
                Object data;
                synchronized (state) {
                    data = route.handler.handle(req);
                }
                if (data instanceof Raw raw) {
                    status = raw.status();
                    code = String.valueOf(status);
                    contentType = raw.contentType();
                    out = raw.bytes();
                } else {
                    code = OK;
                    out = envelope(OK, "成功", data);
                }
            }
        } catch (ApiError e) {
            code = e.code;
            out = envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            code = "500";
            out = envelope(code, String.valueOf(e), null);
        }
        System.out.println("[server] " + method + " " + path + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static boolean matches(String[] pattern, String[] segments, Map<String, String> vars) {
        if (pattern.length != segments.length) return false;
        vars.clear();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                vars.put(pattern[i].substring(1, pattern[i].length() - 1), segments[i]);
            } else if (!pattern[i].equals(segments[i])) {
                return false;
            }
        }
        return true;
    }

    private static byte[] envelope(String code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data);
        return GSON.toJson(map).getBytes(StandardCharsets.UTF_8);
    }
}
