package com.fenvatec.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The backend replacement: one small HTTP server that answers the endpoints the app calls on its
 * "*.example" hosts. The app's shared OkHttp client sends those hosts here and names the original
 * host in the X-Orig-Host header, since paths repeat across hosts. Replies use the app's wire
 * format {status, code, msg, data}. State lives in memory.
 */
public class BackendServer {

    /** One endpoint: reads the request, returns the reply's data or throws Failure. */
    public interface Handler {
        Object handle(Request request) throws Failure;
    }

    /** A refused request: the reply carries this status and message and no data. */
    public static class Failure extends Exception {
        public final int status;

        public Failure(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    public static class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> params;
        /** Every value of each multipart part name, in order (params keeps the last one). */
        public final Map<String, List<String>> parts;
        public final Map<String, String> headers;

        Request(String method, String host, String path, Map<String, String> params, Map<String, List<String>> parts,
                Map<String, String> headers) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.params = params;
            this.parts = parts;
            this.headers = headers;
        }

        public String param(String name) {
            return params.get(name);
        }

        public List<String> parts(String name) {
            return parts.getOrDefault(name, List.of());
        }

        public String require(String name) throws Failure {
            String value = params.get(name);
            if (value == null || value.isEmpty()) throw new Failure(400, "缺少参数 " + name);
            return value;
        }
    }

    /** A reply sent as it is, not wrapped in the wire format (pages, files). */
    public static class Raw {
        public final String contentType;
        public final byte[] body;

        public Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** Every request seen, as "METHOD host/path", for tests and the start command's log. */
    public final List<String> log = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public final Store store = new Store();

    public BackendServer() {
        FoundationRoutes.register(this);
        LoginRoutes.register(this, store);
        HomeRoutes.register(this, store);
        AiRoutes.register(this, store);
        AnswerRoutes.register(this, store);
        AslRoutes.register(this, store);
        MeRoutes.register(this, store);
        VipRoutes.register(this, store);
        StudyRoutes.register(this, store);
    }

    /** Answers path on every host; a route added with a host ("host/path") wins over it. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The handler that answers path on every host (a test wraps it to make one call fail). */
    public Handler handler(String path) {
        return routes.get(path);
    }

    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("X-Orig-Host");
        if (host == null) host = "";
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, List<String>> parts = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && type != null) {
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(text, params);
            } else if (type.startsWith("application/json")) {
                JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                json.entrySet().forEach(e -> params.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(text, type, params, parts);
            }
        }
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        log.add(exchange.getRequestMethod() + " " + host + path);

        Handler handler = routes.get(host + path);
        if (handler == null) handler = routes.get(path);
        if (handler == null) handler = routes.get(path.substring(0, path.lastIndexOf('/') + 1) + "*");
        Map<String, Object> reply = new LinkedHashMap<>();
        int httpStatus = 200;
        if (handler == null) {
            httpStatus = 404;
            reply.put("status", 404);
            reply.put("code", 404);
            reply.put("msg", "no such endpoint: " + path);
            reply.put("data", null);
        } else {
            try {
                Object data = handler.handle(new Request(exchange.getRequestMethod(), host, path, params, parts, headers));
                if (data instanceof Raw) {
                    Raw raw = (Raw) data;
                    exchange.getResponseHeaders().set("Content-Type", raw.contentType);
                    exchange.sendResponseHeaders(200, raw.body.length);
                    try (OutputStream os = exchange.getResponseBody()) {
                        os.write(raw.body);
                    }
                    return;
                }
                // status 200 with code 0 reads as success on every stack the app has (ResponseResult,
                // HiResponse, and the Rx stacks' BaseBean/FaceBaseBean, which want code 0)
                reply.put("status", 200);
                reply.put("code", 0);
                reply.put("msg", "success");
                reply.put("data", data);
            } catch (Failure f) {
                reply.put("status", f.status);
                reply.put("code", f.status);
                reply.put("msg", f.getMessage());
                reply.put("data", null);
            } catch (RuntimeException e) {
                reply.put("status", 500);
                reply.put("code", 500);
                reply.put("msg", String.valueOf(e));
                reply.put("data", null);
            }
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toByteArray();
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts only; a file part is kept as its file name. A repeated name keeps each value in parts. */
    static void parseMultipart(String body, String type, Map<String, String> into, Map<String, List<String>> parts) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String value = file.find() ? file.group(1) : part.substring(split + 4).replaceAll("\r\n$", "");
            into.put(name.group(1), value);
            parts.computeIfAbsent(name.group(1), k -> new java.util.ArrayList<>()).add(value);
        }
    }

    /** Starts the server on the port given as the first argument (default 8080) until killed. */
    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend replacement on " + server.baseUrl());
    }
}
