/*
 * Stand-in for the Nomics REST API, which has been shut down: a small HTTP server that answers
 * the API's GET paths with the rows of stubs/nomics-data.json, filtered by the query.
 */
package nomics;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in server for the Nomics REST API.
 */
public final class NomicsStub {

    /**
     * Starts the stand-in on localhost.
     * @param port the port, or 0 for a free one
     * @return the running server
     */
    public static HttpServer start(int port) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(Path.of("stubs/nomics-data.json"))) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> answer(exchange, data));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = start(Integer.parseInt(args[0])).getAddress().getPort();
        System.out.println("Nomics stand-in serving on http://localhost:" + port + "/");
    }

    private static void answer(HttpExchange exchange, JsonObject data) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath().substring(1);
        int status = 200;
        String body;
        if (query.getOrDefault("key", "").isEmpty()) {
            status = 401;
            body = "API key missing";
        } else if (!data.has(path)) {
            status = 404;
            body = "No such path: " + path;
        } else {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : data.getAsJsonArray(path)) {
                if (keep(row.getAsJsonObject(), query)) {
                    rows.add(row.getAsJsonObject());
                }
            }
            body = "csv".equals(query.get("format")) ? toCsv(rows) : new Gson().toJson(rows);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static boolean keep(JsonObject row, Map<String, String> query) {
        for (Map.Entry<String, String> param : query.entrySet()) {
            String name = param.getKey();
            List<String> wanted = Arrays.asList(param.getValue().split(","));
            if (name.equals("ids")) {
                if (!wanted.contains(text(row, row.has("id") ? "id" : "currency"))) {
                    return false;
                }
            } else if (name.equals("start") || name.equals("end")) {
                String time = text(row, row.has("timestamp") ? "timestamp" : "open_timestamp");
                if (time != null) {
                    int order = Instant.parse(time).compareTo(Instant.parse(param.getValue()));
                    if (name.equals("start") ? order < 0 : order > 0) {
                        return false;
                    }
                }
            } else if (row.has(name) && !wanted.contains(text(row, name))) {
                return false;
            }
        }
        return true;
    }

    private static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static String toCsv(List<JsonObject> rows) {
        StringBuilder csv = new StringBuilder();
        if (!rows.isEmpty()) {
            List<String> keys = new ArrayList<>(rows.get(0).keySet());
            csv.append(String.join(",", keys)).append('\n');
            for (JsonObject row : rows) {
                List<String> cells = new ArrayList<>();
                for (String key : keys) {
                    String cell = Objects.toString(text(row, key), "");
                    cells.add(cell.matches("[^,\"\n]*") ? cell : '"' + cell.replace("\"", "\"\"") + '"');
                }
                csv.append(String.join(",", cells)).append('\n');
            }
        }
        return csv.toString();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}
