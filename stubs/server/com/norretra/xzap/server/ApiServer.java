// Stand-in for the app's API server, which cannot be had: an in-process HTTP server on 127.0.0.1 that answers
// the paths of net/ApiService.kt in the DataResponse shape {"code":..,"msg":..,"data":..}, computed from the
// request and the in-memory State (seeded from seed.json beside this file). Endpoints are added in the route
// classes (Accounts, Messages, ...) with ApiServer.on(path, needsLogin, handler).
package com.norretra.xzap.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ApiServer {
    /** The system property the app reads its base URL from. */
    public static final String URL_PROPERTY = "xzap.api.url";
    /** The answer the app treats as logged out (net/GsonResponseBodyConverter: securityCode 10038). */
    public static final int TOKEN_ERROR = 10004, LOGGED_OUT = 10038;

    static final Gson GSON = new Gson();
    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static final List<Request> REQUESTS = new ArrayList<>();
    private static HttpServer http;
    private static int lastPort;
    private static String baseUrl;
    private static State state;

    static {
        Accounts.register();
        Messages.register();
        Courses.register();
        Practices.register();
        College.register();
        Home.register();
        Library.register();
        Purchases.register();
        Promoters.register();
    }

    private ApiServer() {
    }

    /** A handler computes the {@code data} of a 200 answer, or throws {@link #fail}. */
    public interface Handler {
        Object handle(Request request);
    }

    private static final class Route {
        final boolean login;
        final Handler handler;

        Route(boolean login, Handler handler) {
            this.login = login;
            this.handler = handler;
        }
    }

    /** One request received: path (no leading slash), query and url-encoded form fields. */
    public static final class Request {
        public final String path;
        public final Map<String, String> query, form;
        JsonObject user;

        Request(String path, Map<String, String> query, Map<String, String> form) {
            this.path = path;
            this.query = query;
            this.form = form;
        }

        /** A form field, else a query parameter, else null. */
        public String get(String name) {
            return form.containsKey(name) ? form.get(name) : query.get(name);
        }

        /** The logged-in user (routes registered with needsLogin). */
        public JsonObject user() {
            return user;
        }

        public String tel() {
            return user.get("tel").getAsString();
        }

        @Override
        public String toString() {
            return path + " " + query + " " + form;
        }
    }

    /** A business error: answered as {"code":code,"msg":msg}, with "data" when given. */
    public static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    public static Fail fail(int code, String msg) {
        return new Fail(code, msg, null);
    }

    public static Fail fail(int code, String msg, Object data) {
        return new Fail(code, msg, data);
    }

    /** Adds a route; path as written in ApiService (a leading slash is ignored); "first/*" takes every path under first/. */
    public static void on(String path, boolean needsLogin, Handler handler) {
        ROUTES.put(strip(path), new Route(needsLogin, handler));
    }

    /** Starts the server (or keeps it running, on the same port) with fresh seed state; returns the base URL. */
    public static synchronized String start() {
        state = State.load();
        REQUESTS.clear();
        if (http == null) {
            http = bind(lastPort);
            http.createContext("/", ApiServer::serve);
            http.start();
            lastPort = http.getAddress().getPort();
            baseUrl = "http://127.0.0.1:" + lastPort + "/";
        }
        return baseUrl;
    }

    /** The port of an earlier start if free (the app keeps the base URL it first read), else any free port. */
    private static HttpServer bind(int port) {
        try {
            InetAddress loopback = InetAddress.getByName("127.0.0.1");
            try {
                return HttpServer.create(new InetSocketAddress(loopback, port), 0);
            } catch (BindException e) {
                return HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public static synchronized String baseUrl() {
        return baseUrl;
    }

    public static synchronized State state() {
        return state;
    }

    /** Every request received since start(), oldest first. */
    public static synchronized List<Request> requests() {
        return new ArrayList<>(REQUESTS);
    }

    /** The last request to the path (leading slash ignored), or null. */
    public static synchronized Request lastRequest(String path) {
        for (int i = REQUESTS.size() - 1; i >= 0; i--) {
            if (REQUESTS.get(i).path.equals(strip(path))) return REQUESTS.get(i);
        }
        return null;
    }

    /** Page {@code pageNo} (from 1) of {@code pageSize} items (default 10). */
    public static <T> List<T> page(List<T> all, String pageNo, String pageSize) {
        int size = Math.max(1, number(pageSize, 10)), no = Math.max(1, number(pageNo, 1));
        int from = Math.min(all.size(), (no - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        if ("PUT".equals(exchange.getRequestMethod())) {
            putObject(exchange);
            return;
        }
        Request request;
        boolean put = "PUT".equals(exchange.getRequestMethod());
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = in.readAllBytes();
            // a PUT is a file upload (the OSS object store): its body is kept as its size, not decoded
            request = new Request(strip(exchange.getRequestURI().getPath()),
                    decode(exchange.getRequestURI().getRawQuery()),
                    put ? new LinkedHashMap<>(Map.of("size", String.valueOf(body.length))) : decode(new String(body, StandardCharsets.UTF_8)));
        }
        int status = 200;
        JsonObject body = new JsonObject();
        byte[] file = null;
        synchronized (ApiServer.class) {
            REQUESTS.add(request);
            Route route = ROUTES.getOrDefault(request.path, ROUTES.get(request.path.replaceFirst("/.*", "/*")));
            try {
                if (route == null) {
                    status = 404;
                    throw fail(404, "no such path: " + request.path);
                }
                if (route.login) {
                    String token = request.query.getOrDefault("token", "");
                    request.user = state.userOfToken(token);
                    if (request.user == null) {
                        if (!token.isEmpty()) body.addProperty("securityCode", LOGGED_OUT);
                        throw fail(TOKEN_ERROR, "token error");
                    }
                }
                Object data = route.handler.handle(request);
                if (data instanceof byte[]) file = (byte[]) data; // a download: answered as the file itself
                body.addProperty("code", 200);
                body.addProperty("msg", "success");
                body.add("data", GSON.toJsonTree(data));
            } catch (Fail f) {
                body.addProperty("code", f.code);
                body.addProperty("msg", f.getMessage());
                if (f.data != null) body.add("data", GSON.toJsonTree(f.data));
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                body.addProperty("code", 400);
                body.addProperty("msg", String.valueOf(e));
            }
        }
        byte[] bytes = file != null ? file : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file != null ? "application/octet-stream" : "application/json; charset=UTF-8");
        if (put) exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(request.toString().hashCode()) + "\"");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Aliyun OSS stand-in (the app's uploads, reaching here as their proxy): PUT /<key> keeps the key and size. */
    private static void putObject(HttpExchange exchange) throws IOException {
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String key = strip(exchange.getRequestURI().getPath());
        synchronized (ApiServer.class) {
            REQUESTS.add(new Request(key, new LinkedHashMap<>(), new LinkedHashMap<>()));
            JsonObject object = new JsonObject();
            object.addProperty("key", key);
            object.addProperty("size", bytes.length);
            state.list("ossObjects").add(object);
        }
        exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(bytes)) + "\"");
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    /** name=value pairs, url-decoded; a repeated name (imgUrls) keeps its values joined by ",". */
    private static Map<String, String> decode(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.merge(name, value, (a, b) -> a + "," + b);
        }
        return map;
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }
}
