// Stands in for the app's backend servers (backend.example, api.service.example,
// static.service.example, config.example), which cannot be had here: a JDK HttpServer on
// 127.0.0.1 that keeps its state in BackendState and computes every answer from it.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class Backend {

    /** Answers a request with the data of a successful answer, or throws BackendError. */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** An error answer: {"code": code, "msg": message}. */
    public static final class BackendError extends Exception {
        public final String code;

        public BackendError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final class Request {
        public final String method;
        public final Map<String, String> query = new HashMap<>();
        public final JSONObject body;
        public final String token;

        Request(HttpExchange exchange) throws Exception {
            method = exchange.getRequestMethod();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            token = exchange.getRequestHeaders().getFirst("token");
        }

        /** The signed-in user; no token: login required; unknown or expired token: token invalid. */
        public BackendState.User user() throws BackendError {
            return state.userOf(token);
        }
    }

    public final BackendState state = new BackendState();
    /** The app's own endpoints and their settings. */
    public AppRoutes app;
    private final HttpServer server;

    private Backend(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free port of 127.0.0.1 with the SDK's routes and sets backend.url to it. */
    public static Backend start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        Backend backend = new Backend(server);
        backend.app = AppRoutes.register(backend);
        SdkRoutes.register(backend);
        TaskRoutes.register(backend);
        MineRoutes.register(backend);
        server.start();
        System.setProperty("backend.url", backend.url());
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("backend.url");
    }

    /** Adds a plain handler; the longest registered path prefix wins. */
    public void context(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    /** Adds a route answered in the SDK's form {"code": "0", "msg": "", "ts": ms, "data": ...}. */
    public void api(String path, Route route) {
        context(path, exchange -> {
            JSONObject res = new JSONObject();
            try {
                try {
                    Object data = route.handle(new Request(exchange));
                    res.put("code", "0").put("msg", "").put("data", data == null ? JSONObject.NULL : data);
                } catch (BackendError e) {
                    res.put("code", e.code).put("msg", e.getMessage());
                }
                res.put("ts", System.currentTimeMillis());
                send(exchange, 200, res.toString());
            } catch (Exception e) {
                send(exchange, 500, "{\"code\":\"500\",\"msg\":\"" + e + "\"}");
            }
        });
    }

    /** Adds a route whose answer is the returned JSON itself (e.g. a static config file). */
    public void file(String path, Route route) {
        context(path, exchange -> {
            try {
                send(exchange, 200, route.handle(new Request(exchange)).toString());
            } catch (Exception e) {
                send(exchange, 500, e.toString());
            }
        });
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
