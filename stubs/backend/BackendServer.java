// Stands in for the app's backend (not available): a loopback HTTP server keeping the records in memory, seeded from data.json,
// and a loopback UDP time server answering NTP requests; it serves the files its records name from stubs/backend/files.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

import org.apache.commons.net.ntp.TimeStamp;

/**
 * GET /api/&lt;collection&gt;?field=value&amp;search=&amp;start=&amp;limit= lists the records whose fields equal every given value
 * and whose title holds the search text (any case), from offset start (default 0), at most limit of them (default all); GET /api/&lt;collection&gt;/&lt;id&gt; one record;
 * POST /api/&lt;collection&gt; (JSON body) adds a record, giving it an id when it has none; DELETE /api/&lt;collection&gt;/&lt;id&gt;
 * removes one. Answers are {"status", "message", "total", "data"}. A sheet posted to omr_attempts is scored against the
 * answer key of its paper in tests before it is stored; a file posted to uploads (Base64 "file", "fileExtension") is kept in
 * memory and the record answered with its "url". GET /files/&lt;name&gt; answers a file of the files folder or an upload. A
 * record is served with {@link #BASE} in its URLs replaced by this server's address, and a course's isPaid (a study note's
 * or book's purchasedStatus) is "1" only for a signed-in user (request header User-Id) who has a purchased_courses record of
 * it, until that record's expiryDate (by this server's clock) when it has one; a purchase posted for a course or folder
 * course gets its name.
 */
public class BackendServer extends NanoHTTPD {
    public static final String DATA_FILE = "stubs/backend/data.json";
    /** Stands for this server's address in the data file's URLs. */
    public static final String BASE = "@BASE@";
    /** The collections served per user, each with the item type of its purchases. */
    private static final Map<String, Integer> BOUGHT_TYPES = Map.of("courses", 1, "folder_courses", 1, "study_notes", 3, "books", 3);

    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private int nextId = 1000;
    private DatagramSocket timeSocket;
    /**
     * How far this server's clock (what its time server answers, and the day purchases expire by) is ahead of this machine's,
     * in milliseconds (a test may set it).
     */
    public volatile long timeOffset;
    private final File files;
    private final Map<String, byte[]> uploads = new HashMap<>();

    public BackendServer(File dataFile) throws IOException {
        super("127.0.0.1", 0);
        files = new File(dataFile.getParentFile(), "files");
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
        server.timeSocket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        Thread time = new Thread(server::answerTime, "time-server");
        time.setDaemon(true);
        time.start();
        return server;
    }

    public int getTimePort() {
        return timeSocket.getLocalPort();
    }

    @Override
    public void stop() {
        super.stop();
        if (timeSocket != null) {
            timeSocket.close();
        }
    }

    /** This server's clock: this machine's, moved by timeOffset. */
    private long now() {
        return System.currentTimeMillis() + timeOffset;
    }

    /** Answers each NTP request with this server's clock as receive and transmit time. */
    private void answerTime() {
        byte[] request = new byte[48];
        try {
            while (true) {
                DatagramPacket packet = new DatagramPacket(request, 48);
                timeSocket.receive(packet);
                long now = TimeStamp.getNtpTime(now()).ntpValue();
                ByteBuffer reply = ByteBuffer.allocate(48).put(0, (byte) 0x1C).put(1, (byte) 1)
                        .putLong(24, ByteBuffer.wrap(request).getLong(40)).putLong(32, now).putLong(40, now);
                timeSocket.send(new DatagramPacket(reply.array(), 48, packet.getSocketAddress()));
            }
        } catch (IOException closed) {
            // the server stopped
        }
    }

    public String getBaseUrl() {
        return getAddress() + "/api/";
    }

    /** This server's address, which stands in the records' URLs for {@link #BASE}. */
    public String getAddress() {
        return "http://127.0.0.1:" + getListeningPort();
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
        File file = new File(files, path[path.length - 1]);
        byte[] upload = uploads.get(path[path.length - 1]);
        if (path.length == 2 && path[0].equals("files") && upload != null) {
            return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(path[1]), new ByteArrayInputStream(upload), upload.length);
        }
        if (path.length == 2 && path[0].equals("files") && file.isFile()) {
            try {
                return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()), new FileInputStream(file), file.length());
            } catch (IOException e) {
                return answer(Response.Status.INTERNAL_ERROR, String.valueOf(e.getMessage()), null, null);
            }
        }
        if (path.length < 2 || path.length > 3 || !path[0].equals("api")) {
            return answer(Response.Status.NOT_FOUND, "no such path", null, null);
        }
        List<JsonObject> records = records(path[1]);
        String id = path.length == 3 ? path[2] : null;
        Method method = session.getMethod();
        String user = String.valueOf(session.getHeaders().get("user-id"));
        Integer boughtType = BOUGHT_TYPES.get(path[1]);
        try {
            if (method == Method.GET && id == null) {
                return list(records, session.getParms(), user, boughtType);
            } else if (method == Method.GET) {
                JsonObject record = find(records, id);
                return record == null ? answer(Response.Status.NOT_FOUND, "not found", null, null)
                        : answer(Response.Status.OK, "ok", null, served(record, user, boughtType));
            } else if (method == Method.POST && id == null) {
                Map<String, String> body = new HashMap<>();
                session.parseBody(body);
                JsonObject record = JsonParser.parseString(body.getOrDefault("postData", "{}")).getAsJsonObject();
                if (!record.has("id")) {
                    record.addProperty("id", String.valueOf(nextId++));
                }
                if (path[1].equals("omr_attempts")) {
                    score(record, records);
                }
                if (path[1].equals("uploads")) {
                    String name = record.get("id").getAsString() + "." + record.remove("fileExtension").getAsString();
                    uploads.put(name, Base64.getDecoder().decode(record.remove("file").getAsString()));
                    record.addProperty("url", BASE + "/files/" + name);
                }
                if (path[1].equals("purchased_courses") && record.get("itemType").getAsInt() == 1) {
                    JsonObject course = find(records("courses"), record.get("itemId").getAsString());
                    course = course != null ? course : find(records("folder_courses"), record.get("itemId").getAsString());
                    if (course != null) {
                        record.add("courseName", course.get("courseName"));
                    }
                }
                records.add(record);
                return answer(Response.Status.CREATED, "created", null, served(record, user, null));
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

    /**
     * The record as served: URLs at this server's address; when its purchases are of the item type boughtType (not null), its
     * isPaid (a course's) or purchasedStatus as the user bought it, the purchase not yet expired.
     */
    private JsonObject served(JsonObject record, String user, Integer boughtType) {
        JsonObject copy = JsonParser.parseString(record.toString().replace(BASE, getAddress())).getAsJsonObject();
        if (boughtType != null) {
            String today = LocalDate.ofInstant(Instant.ofEpochMilli(now()), ZoneId.systemDefault()).toString();
            boolean bought = false;
            for (JsonObject purchase : records("purchased_courses")) {
                JsonElement expiry = purchase.get("expiryDate");
                bought |= purchase.get("userId").getAsString().equals(user) && purchase.get("itemType").getAsInt() == boughtType
                        && purchase.get("itemId").getAsString().equals(record.get("id").getAsString())
                        && (expiry == null || expiry.isJsonNull() || today.compareTo(expiry.getAsString()) <= 0);
            }
            copy.addProperty(boughtType == 1 ? "isPaid" : "purchasedStatus", bought ? "1" : "0");
        }
        return copy;
    }

    private Response list(List<JsonObject> records, Map<String, String> query, String user, Integer boughtType) {
        Map<String, String> filters = new LinkedHashMap<>(query);
        int start = Integer.parseInt(filters.getOrDefault("start", "0").trim());
        String limitText = filters.remove("limit");
        filters.remove("start");
        String search = filters.remove("search");
        int limit = limitText == null ? Integer.MAX_VALUE : Integer.parseInt(limitText.trim());
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject record : records) {
            if (matches(record, filters) && (search == null || record.has("title")
                    && record.get("title").getAsString().toLowerCase().contains(search.toLowerCase()))) {
                matching.add(record);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = Math.max(start, 0); i < matching.size() && page.size() < limit; i++) {
            page.add(served(matching.get(i), user, boughtType));
        }
        return answer(Response.Status.OK, "ok", matching.size(), page);
    }

    /** Marks the sheet's rows against its paper's answer key and plus/minus marks; ranks it among the paper's stored attempts. */
    private void score(JsonObject sheet, List<JsonObject> attempts) {
        String testId = sheet.get("testId").getAsString();
        JsonObject paper = find(records("tests"), testId);
        String key = paper.get("answerKey").getAsString();
        double plus = paper.get("positiveMark").getAsDouble();
        double minus = paper.get("negativeMark").getAsDouble();
        int correct = 0;
        int incorrect = 0;
        JsonArray rows = sheet.getAsJsonArray("testAttempt");
        for (JsonElement row : rows) {
            String chosen = row.getAsJsonObject().get("optionSelected").getAsString();
            int number = row.getAsJsonObject().get("questionNumber").getAsInt();
            if (chosen.equals(key.substring(number - 1, number))) {
                correct++;
            } else if (!chosen.isEmpty()) {
                incorrect++;
            }
        }
        double score = correct * plus - incorrect * minus;
        int rank = 1;
        for (JsonObject other : attempts) {
            if (other.get("testId").getAsString().equals(testId) && other.get("score").getAsDouble() > score) {
                rank++;
            }
        }
        sheet.addProperty("score", plain(score));
        sheet.addProperty("maxScore", plain(rows.size() * plus));
        sheet.addProperty("accuracy", correct + incorrect == 0 ? 0 : Math.round(correct * 10000.0 / (correct + incorrect)) / 100.0);
        sheet.addProperty("correct", correct);
        sheet.addProperty("incorrect", incorrect);
        sheet.addProperty("unattempted", rows.size() - correct - incorrect);
        sheet.addProperty("rank", String.valueOf(rank));
    }

    private static String plain(double number) {
        return number == Math.rint(number) ? String.valueOf((long) number) : String.valueOf(number);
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
