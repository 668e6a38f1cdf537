package com.fenvatec.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The foundation's own endpoints: the channel attribution reports (Xiaomi and OPPO) and the crash
 * upload. Each report is kept, so a test can see what the app sent.
 */
public class FoundationRoutes {

    public static final List<Map<String, String>> attributions = new ArrayList<>();
    public static final List<Map<String, String>> crashes = new ArrayList<>();

    static void register(BackendServer server) {
        // the documents of the "/base/web" page, from stubs/data/agreement
        server.route("/agreement/*", request -> {
            String name = request.path.substring(request.path.lastIndexOf('/') + 1);
            java.io.File file = new java.io.File("stubs/data/agreement", name);
            if (!name.matches("[a-z_]+\\.html") || !file.isFile()) throw new BackendServer.Failure(404, "no such page");
            try {
                return new BackendServer.Raw("text/html; charset=utf-8", java.nio.file.Files.readAllBytes(file.toPath()));
            } catch (java.io.IOException e) {
                throw new BackendServer.Failure(500, e.getMessage());
            }
        });
        server.route("/api/popularize/millet", request -> {
            request.require("imei");
            attributions.add(new LinkedHashMap<>(request.params));
            return null;
        });
        server.route("/api/popularize/oppo", request -> {
            request.require("imei");
            request.require("dataType");
            attributions.add(new LinkedHashMap<>(request.params));
            return "ok";
        });
        server.route("/api/v2/zyhs/frontend", request -> {
            request.require("detail");
            crashes.add(new LinkedHashMap<>(request.params));
            return null;
        });
    }
}
