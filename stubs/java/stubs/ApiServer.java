/*
 * Stands in for the app's API server, which can't be had here. It answers the addresses that
 * AllUrl names from a JSON data file (stubs/api-data.json, or one that a caller hands in) and
 * serves the placeholder pictures of stubs/img. It binds 127.0.0.1 on a free port.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {
    /** The answers whose data list is cut down to the entries whose field equals the form's. */
    private static final Map<String, String> FILTERS = new HashMap<>();

    static {
        FILTERS.put("index_model", "type");
        FILTERS.put("yundong", "mid");
    }

    private final HttpServer server;
    private final JsonObject answers;

    public ApiServer(Path dataFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String data = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        answers = JsonParser.parseString(data.replace("{host}", base())).getAsJsonObject();
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the data that ships in stubs/. */
    public static ApiServer start() throws IOException {
        return new ApiServer(Paths.get("stubs", "api-data.json"));
    }

    /** The server's own address, such as http://127.0.0.1:40000 . */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** What AllUrl.ip is set to. */
    public String apiBase() {
        return base() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (method.equals("GET") && path.startsWith("/img/")) {
            Path img = Paths.get("stubs", "img", path.substring(5));
            if (Files.isRegularFile(img)) {
                send(exchange, 200, "image/png", Files.readAllBytes(img));
                return;
            }
        }
        String name = path.startsWith("/api/") ? path.substring(5) : "";
        if (method.equals("POST") && answers.has(name)) {
            JsonObject answer = answers.getAsJsonObject(name).deepCopy();
            String field = FILTERS.get(name);
            if (field != null) {
                String wanted = form(exchange).get(field);
                JsonArray kept = new JsonArray();
                for (JsonElement entry : answer.getAsJsonArray("data")) {
                    JsonElement value = entry.getAsJsonObject().get(field);
                    if (value != null && value.getAsString().equals(wanted)) {
                        kept.add(entry);
                    }
                }
                answer.add("data", kept);
            }
            send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    /** The form-encoded body; Volley ends it with '&'. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        byte[] body = readAll(exchange);
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
