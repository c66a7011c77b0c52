// Stand-in for the forum's REST API server, for runs and tests. It serves the GET routes of
// com.melvetro.egyouth.Apis.APIs from one JSON data file (see stubs/api-data.json).
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Each route's answer is found by walking the data tree with the path segments: "day/day-1" answers
 * data["day"]["day-1"]. Only the routes in ROUTES, with their number of segments, are served; any
 * other path, or a missing slug or id, gives 404. Requests without the right basic auth get 401.
 * Every JSON object whose keys are exactly "ar" and "en" is a localized text and is replaced by the
 * value for the request's accept-language: "ar" gives the Arabic text, anything else or no header
 * gives the English one.
 */
public class ApiServer {
    // Route name (first path segment) to the number of path segments it takes.
    private static final Map<String, Integer> ROUTES = new HashMap<>();

    static {
        for (String name : "allNews agenda info press homeImage homeVideo photos videos allHalls".split(" ")) {
            ROUTES.put(name, 1);
        }
        ROUTES.put("day", 2);
        ROUTES.put("hallDetails", 2);
        ROUTES.put("event", 3);
    }

    private final String authorization;
    private final JsonObject data;
    // Without HTML escaping "<" and "=" stay readable in bodies and links.
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;

    /** Reads the data file (a UTF-8 JSON object) once; later changes to the file are not seen. */
    public ApiServer(String username, String password, File dataFile) throws IOException {
        authorization = "Basic " + Base64.getEncoder()
                .encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8));
        try (Reader reader = new InputStreamReader(Files.newInputStream(dataFile.toPath()), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /** Starts listening on 127.0.0.1:port; port 0 picks a free port, see getPort. */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The bound port, once started. */
    public int getPort() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the value for the egyouth.baseUrl system property. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"api\"");
                send(exchange, 401, "{\"error\":\"unauthorized\"}");
            } else if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{\"error\":\"method not allowed\"}");
            } else {
                JsonElement found = lookup(exchange.getRequestURI().getRawPath());
                if (found == null) {
                    send(exchange, 404, "{\"error\":\"not found\"}");
                } else {
                    String language = "ar".equals(exchange.getRequestHeaders().getFirst("accept-language")) ? "ar" : "en";
                    send(exchange, 200, gson.toJson(localize(found, language)));
                }
            }
        } finally {
            exchange.close();
        }
    }

    // The data node for the path, or null when the route is unknown or a segment is missing.
    private JsonElement lookup(String rawPath) throws UnsupportedEncodingException {
        String[] segments = rawPath.substring(1).split("/", -1);
        Integer length = ROUTES.get(segments[0]);
        if (length == null || length != segments.length) {
            return null;
        }
        JsonElement node = data;
        for (String segment : segments) {
            String key;
            try {
                // "+" is a literal plus in a path, not a space.
                key = URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8");
            } catch (IllegalArgumentException malformed) {
                return null;
            }
            if (!node.isJsonObject() || !node.getAsJsonObject().has(key)) {
                return null;
            }
            node = node.getAsJsonObject().get(key);
        }
        return node;
    }

    // A copy of element with every localized text replaced by its text in language.
    private static JsonElement localize(JsonElement element, String language) {
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(localize(item, language));
            }
            return copy;
        }
        if (!element.isJsonObject()) {
            return element;
        }
        JsonObject object = element.getAsJsonObject();
        Set<String> keys = object.keySet();
        if (keys.size() == 2 && keys.contains("ar") && keys.contains("en")) {
            return object.get(language);
        }
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            copy.add(entry.getKey(), localize(entry.getValue(), language));
        }
        return copy;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
