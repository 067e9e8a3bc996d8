// Stands in for the app's backend (not available): a loopback HTTP server keeping the records in memory, seeded from data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * GET /api/&lt;collection&gt;?field=value&amp;start=&amp;limit= lists the records whose fields equal every given value,
 * from offset start (default 0), at most limit of them (default all); GET /api/&lt;collection&gt;/&lt;id&gt; one record;
 * POST /api/&lt;collection&gt; (JSON body) adds a record, giving it an id when it has none; DELETE /api/&lt;collection&gt;/&lt;id&gt;
 * removes one. Answers are {"status", "message", "total", "data"}.
 */
public class BackendServer extends NanoHTTPD {
    public static final String DATA_FILE = "stubs/backend/data.json";

    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private int nextId = 1000;

    public BackendServer(File dataFile) throws IOException {
        super("127.0.0.1", 0);
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement record : entry.getValue().getAsJsonArray()) {
                records.add(record.getAsJsonObject());
            }
            collections.put(entry.getKey(), records);
        }
    }

    /** Starts a server on a free loopback port, seeded from the repository's data file. */
    public static BackendServer startLocal() throws IOException {
        BackendServer server = new BackendServer(new File(DATA_FILE));
        server.start(SOCKET_READ_TIMEOUT, true);
        return server;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getListeningPort() + "/api/";
    }

    /** Replaces a collection's records (each turned into JSON with Gson). */
    public synchronized void replace(String collection, List<?> records) {
        List<JsonObject> list = new ArrayList<>();
        for (Object record : records) {
            list.add(new Gson().toJsonTree(record).getAsJsonObject());
        }
        collections.put(collection, list);
    }

    public synchronized List<JsonObject> records(String collection) {
        return collections.computeIfAbsent(collection, name -> new ArrayList<>());
    }

    @Override
    public synchronized Response serve(IHTTPSession session) {
        String[] path = session.getUri().replaceAll("^/+|/+$", "").split("/");
        if (path.length < 2 || path.length > 3 || !path[0].equals("api")) {
            return answer(Response.Status.NOT_FOUND, "no such path", null, null);
        }
        List<JsonObject> records = records(path[1]);
        String id = path.length == 3 ? path[2] : null;
        Method method = session.getMethod();
        try {
            if (method == Method.GET && id == null) {
                return list(records, session.getParms());
            } else if (method == Method.GET) {
                JsonObject record = find(records, id);
                return record == null ? answer(Response.Status.NOT_FOUND, "not found", null, null)
                        : answer(Response.Status.OK, "ok", null, record);
            } else if (method == Method.POST && id == null) {
                Map<String, String> body = new HashMap<>();
                session.parseBody(body);
                JsonObject record = JsonParser.parseString(body.getOrDefault("postData", "{}")).getAsJsonObject();
                if (!record.has("id")) {
                    record.addProperty("id", String.valueOf(nextId++));
                }
                records.add(record);
                return answer(Response.Status.CREATED, "created", null, record);
            } else if (method == Method.DELETE && id != null) {
                JsonObject record = find(records, id);
                if (record == null) {
                    return answer(Response.Status.NOT_FOUND, "not found", null, null);
                }
                records.remove(record);
                return answer(Response.Status.OK, "deleted", null, null);
            }
            return answer(Response.Status.METHOD_NOT_ALLOWED, "method not allowed", null, null);
        } catch (IOException | ResponseException | RuntimeException e) {
            return answer(Response.Status.BAD_REQUEST, String.valueOf(e.getMessage()), null, null);
        }
    }

    private Response list(List<JsonObject> records, Map<String, String> query) {
        Map<String, String> filters = new LinkedHashMap<>(query);
        int start = Integer.parseInt(filters.getOrDefault("start", "0").trim());
        String limitText = filters.remove("limit");
        filters.remove("start");
        int limit = limitText == null ? Integer.MAX_VALUE : Integer.parseInt(limitText.trim());
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject record : records) {
            if (matches(record, filters)) {
                matching.add(record);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = Math.max(start, 0); i < matching.size() && page.size() < limit; i++) {
            page.add(matching.get(i));
        }
        return answer(Response.Status.OK, "ok", matching.size(), page);
    }

    private static boolean matches(JsonObject record, Map<String, String> filters) {
        for (Map.Entry<String, String> filter : filters.entrySet()) {
            JsonElement value = record.get(filter.getKey());
            if (value == null || !value.isJsonPrimitive() || !value.getAsString().equals(filter.getValue())) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject find(List<JsonObject> records, String id) {
        for (JsonObject record : records) {
            if (record.has("id") && record.get("id").getAsString().equals(id)) {
                return record;
            }
        }
        return null;
    }

    private static Response answer(Response.Status status, String message, Integer total, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status.getRequestStatus());
        body.addProperty("message", message);
        if (total != null) {
            body.addProperty("total", total);
        }
        if (data != null) {
            body.add("data", data);
        }
        return newFixedLengthResponse(status, "application/json", body.toString());
    }
}
