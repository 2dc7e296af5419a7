package backend;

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
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's servers, which can't be had (its gateway API, the ad SDK's config and ad
 * endpoints, the skin, push-config, privacy and mine endpoints ...). One HTTP server on loopback:
 * it answers each endpoint the code calls from the data files in {@code stubs/backend/*.json}
 * ({@code {"POST /path/{id}": answer}}), or from a handler that {@link #registerHandlers} registers, and
 * keeps every request it receives. The app's module config points its domains at {@link #URL}.
 * Robolectric may load this class in more than one class loader: the first one to bind the port
 * serves, and every copy reads the kept requests over HTTP.
 */
public final class Backend {
    public static final int PORT = 18089;
    public static final String URL = "http://127.0.0.1:" + PORT + "/";

    /** Answers one endpoint; the returned object is written as JSON (a String as it is). */
    public interface Handler {
        Object answer(Request request) throws IOException;
    }

    /** One request as the stand-in received it. */
    public static final class Request {
        public String method;
        public String path;
        public String query;
        public Map<String, String> headers = new HashMap<>();
        public String body;

        /** The body as JSON (an empty object when it is none). */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body == null ? "" : body);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        /** A query parameter or a form field of the body. */
        public String param(String name) {
            for (String src : new String[]{query, body}) {
                if (src == null) continue;
                for (String pair : src.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0 && pair.substring(0, i).equals(name)) {
                        return java.net.URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                    }
                }
            }
            return null;
        }
    }

    private static final Gson GSON = new Gson();
    private static final Map<String, Handler> HANDLERS = new ConcurrentHashMap<>();
    private static final Map<String, JsonElement> DATA = new ConcurrentHashMap<>();
    private static final List<Request> RECEIVED = new CopyOnWriteArrayList<>();
    private static final java.util.concurrent.Executor EXECUTOR = java.util.concurrent.Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private static HttpServer server;
    private static boolean started;

    private Backend() {
    }

    /** Starts the stand-in once per JVM; later calls (from any class loader) find it running. */
    public static synchronized void start() {
        if (started) return;
        registerHandlers();
        try {
            loadData(new File("stubs/backend"));
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: " + e, e);
        }
        bind();
        started = true;
    }

    /**
     * Binds the port; where it is taken by this JVM (another class loader's copy) that copy serves,
     * and where another JVM holds it this waits for it, two minutes at most.
     */
    private static void bind() {
        String pid = String.valueOf(ProcessHandle.current().pid());
        for (int i = 0; i < 120; i++) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
                server.createContext("/", Backend::serve);
                server.setExecutor(EXECUTOR);
                server.start();
                return;
            } catch (IOException e) {
                server = null;
            }
            try {
                if (pid.equals(get(URL + "__pid"))) return;
            } catch (IOException ignored) {
                // it is going away: bind again
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new IllegalStateException("backend stand-in: port " + PORT + " stays taken");
    }

    /** The endpoints that answer from logic rather than from the data files, one line a part. */
    private static void registerHandlers() {
        BusinessEndpoints.register();
        SoundwaveEndpoints.register();
        QrCodeEndpoints.register();
        AdEndpoints.register();
        OwnAdEndpoints.register();
        SkinEndpoints.register();
        PrivacyEndpoints.register();
        HomeEndpoints.register();
        MaintabEndpoints.register();
        MineEndpoints.register();
        WeatherEndpoints.register();
    }

    /** Registers a handler for a route such as {@code "POST /bas/mc/v1/config"} ({@code {x}} matches one segment). */
    public static void on(String route, Handler handler) {
        HANDLERS.put(route, handler);
    }

    /** A successful answer carrying this result. */
    public static JsonObject ok(JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("isSuccessfull", true);
        answer.addProperty("errcode", "0000");
        answer.addProperty("errmsg", "");
        answer.add("result", result);
        return answer;
    }

    /** The data file entry for a route, as the stand-in answers it. */
    public static JsonElement data(String route) {
        return DATA.get(route);
    }

    /**
     * Replaces the data file entry for a route in the copy that serves, as the server's operator
     * publishes a change.
     */
    public static void setData(String route, JsonElement value) {
        start();
        if (server != null) {
            DATA.put(route, value);
            return;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(URL + "__data?route=" + URLEncoder.encode(route, "UTF-8")).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(value.toString().getBytes(StandardCharsets.UTF_8));
            }
            readAll(c.getInputStream());
            c.disconnect();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether dotted version a ("1.0.2") is older than b; a missing part counts as 0. */
    static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return p < q;
        }
        return false;
    }

    /** The requests received on a route (method and path as registered), oldest first. */
    public static List<Request> received(String route) {
        start();
        if (server != null) {
            List<Request> out = new ArrayList<>();
            for (Request r : RECEIVED) if (matches(route, r.method + " " + r.path)) out.add(r);
            return out;
        }
        try {
            String json = get(URL + "__received?route=" + URLEncoder.encode(route, "UTF-8"));
            return new ArrayList<>(List.of(GSON.fromJson(json, Request[].class)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Forgets the requests received so far. */
    public static void clearReceived() {
        start();
        if (server != null) {
            RECEIVED.clear();
        } else {
            try {
                get(URL + "__clear");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void loadData(File dir) throws IOException {
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) return;
        for (File f : files) {
            try (Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
                    JsonElement held = DATA.get(e.getKey());
                    if (held != null && held.isJsonObject() && e.getValue().isJsonObject()) {
                        // a route that several parts answer (one menu route, each part its pages)
                        e.getValue().getAsJsonObject().entrySet().forEach(p -> held.getAsJsonObject().add(p.getKey(), p.getValue()));
                    } else {
                        DATA.put(e.getKey(), e.getValue());
                    }
                }
            }
        }
    }

    private static boolean matches(String pattern, String route) {
        String[] p = pattern.split("/", -1);
        String[] r = route.split("/", -1);
        if (p.length != r.length) return false;
        for (int i = 0; i < p.length; i++) {
            if (!(p[i].startsWith("{") && p[i].endsWith("}")) && !p[i].equals(r[i])) return false;
        }
        return true;
    }

    private static <T> T find(Map<String, T> map, String route) {
        T exact = map.get(route);
        if (exact != null) return exact;
        for (Map.Entry<String, T> e : map.entrySet()) if (matches(e.getKey(), route)) return e.getValue();
        return null;
    }

    private static void serve(HttpExchange ex) throws IOException {
        Request req = new Request();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        req.query = ex.getRequestURI().getRawQuery();
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), String.join(",", v)));
        InputStream body = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
            body = new java.util.zip.GZIPInputStream(body);
        }
        req.body = new String(readAll(body), StandardCharsets.UTF_8);
        String route = req.method + " " + req.path;
        Object answer;
        int status = 200;
        if (req.path.equals("/__received")) {
            String pattern = req.param("route");
            List<Request> out = new ArrayList<>();
            for (Request r : RECEIVED) if (matches(pattern, r.method + " " + r.path)) out.add(r);
            answer = out;
        } else if (req.path.equals("/__pid")) {
            answer = String.valueOf(ProcessHandle.current().pid());
        } else if (req.path.equals("/__clear")) {
            RECEIVED.clear();
            answer = "{}";
        } else if (req.path.equals("/__data")) {
            DATA.put(req.param("route"), JsonParser.parseString(req.body));
            answer = "{}";
        } else {
            RECEIVED.add(req);
            Handler h = find(HANDLERS, route);
            answer = h != null ? h.answer(req) : find(DATA, route);
            if (answer == null) {
                status = 404;
                answer = "{\"errcode\":\"404\",\"errmsg\":\"no stand-in answer for " + route + "\"}";
            }
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer
                : (answer instanceof String ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }
}
