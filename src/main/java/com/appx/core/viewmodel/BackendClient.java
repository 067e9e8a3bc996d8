/*
 * Sends JSON requests to the backend for the view models. list, get, create and delete each build
 * a path below the base URL and hand it to send, which counts the request in PENDING, runs it on a
 * shared daemon pool, parses the reply's "data" field into the wanted type and posts the outcome
 * to the main thread. Transport failures, statuses of 400 or more and unparseable replies reach
 * onError instead of onSuccess. PENDING drops only after the callback has run, and that is what
 * isIdle reports.
 */
package com.appx.core.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appx.core.Appx;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import utils.AppUtils;
import utils.LoginManager;

/**
 * The view models' way to the backend: each request runs off the main thread and its result is handed to the
 * caller's callback on the main thread. The base URL is the app setting {@link #BASE_URL_KEY}; each request names the
 * signed-in user (header User-Id).
 */
public final class BackendClient {
    public static final String BASE_URL_KEY = "BACKEND_URL";
    /**
     * Used until a URL is saved; it ends in "/" because paths are appended to it directly.
     */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/api/";

    private static final Gson GSON = new Gson();
    private static final AtomicInteger PENDING = new AtomicInteger();
    /**
     * Cached pool: it makes a new thread for each concurrent request when none is free, and daemon
     * threads do not keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "backend-client");
        thread.setDaemon(true);
        return thread;
    });

    public interface Callback<T> {
        void onSuccess(T data);

        /**
         * Empty by default, so callers that pass a lambda or method reference ignore failures.
         */
        default void onError(String message) {
        }
    }

    private BackendClient() {
    }

    public static String getBaseUrl() {
        // Read on every send, so a newly saved URL applies from the next request on.
        return AppUtils.getAppPreferences(Appx.appContext).getString(BASE_URL_KEY, DEFAULT_BASE_URL);
    }

    public static void setBaseUrl(Context context, String url) {
        AppUtils.getAppPreferences(context).edit().putString(BASE_URL_KEY, url).commit();
    }

    /** True when every request has handed its result to its callback. */
    public static boolean isIdle() {
        // send raises the count before queueing and the main-thread callback lowers it, so this
        // turns false as soon as a request is made.
        return PENDING.get() == 0;
    }

    /** Records of a collection whose fields equal the filters; start/limit page them (limit &lt;= 0: all). */
    public static <T> void list(String collection, Map<String, String> filters, int start, int limit, Class<T> type, Callback<List<T>> callback) {
        // Example: start 0, limit 0 and filters {courseId=5, type=pdf} give
        // "?start=0&courseId=5&type=pdf", with map order deciding the filter order; limit 10 would
        // add "&limit=10".
        StringBuilder query = new StringBuilder("?start=").append(start);
        if (limit > 0) {
            query.append("&limit=").append(limit);
        }
        // Null filters mean no filtering; a null key or value makes URLEncoder throw
        // NullPointerException here, on the caller's thread, before anything is counted.
        if (filters != null) {
            for (Map.Entry<String, String> filter : filters.entrySet()) {
                query.append('&').append(encode(filter.getKey())).append('=').append(encode(filter.getValue()));
            }
        }
        send("GET", encode(collection) + query, null, TypeToken.getParameterized(List.class, type).getType(), callback);
    }

    public static <T> void get(String collection, String id, Class<T> type, Callback<T> callback) {
        send("GET", encode(collection) + "/" + encode(id), null, type, callback);
    }

    /** Adds a record; the callback gets it back as stored (with its id). */
    public static <T> void create(String collection, Object record, Class<T> type, Callback<T> callback) {
        send("POST", encode(collection), GSON.toJson(record), type, callback);
    }

    public static void delete(String collection, String id, Callback<Boolean> callback) {
        // A null type tells send to deliver Boolean.TRUE on success instead of parsing the reply.
        send("DELETE", encode(collection) + "/" + encode(id), null, null, callback);
    }

    private static <T> void send(String method, String path, String body, Type type, Callback<T> callback) {
        String url = getBaseUrl() + path;
        PENDING.incrementAndGet();
        EXECUTOR.execute(() -> {
            T result = null;
            String error = null;
            try {
                JsonObject answer = request(method, url, body);
                JsonElement data = answer.get("data");
                // A missing "data" field gives Gson a null element, so onSuccess receives null
                // rather than an error.
                result = type == null ? castTrue() : GSON.fromJson(data, type);
            } catch (IOException | RuntimeException e) {
                error = e.getMessage() == null ? e.toString() : e.getMessage();
            }
            T delivered = result;
            String failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    if (failure == null) {
                        callback.onSuccess(delivered);
                    } else {
                        callback.onError(failure);
                    }
                } finally {
                    // In finally, so a callback that throws still lowers the count and isIdle can
                    // become true again.
                    PENDING.decrementAndGet();
                }
            });
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T castTrue() {
        return (T) Boolean.TRUE;
    }

    private static JsonObject request(String method, String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            // 10-second limits on connecting and on each read; hitting one throws an IOException
            // that is reported through onError.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("User-Id", new LoginManager(Appx.appContext).getUserId());
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // Error bodies come from getErrorStream, which can be null; the body is then parsed as
            // an empty object.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "{}" : read(in);
            // A body that is empty or not a JSON object makes getAsJsonObject throw
            // IllegalStateException, which is reported as an error.
            JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
            if (status >= 400) {
                // Example: a 404 with {"message":"Not found"} gives "404 Not found"; without a
                // message field the text is just "404 ".
                throw new IOException(status + " " + (answer.has("message") ? answer.get("message").getAsString() : ""));
            }
            return answer;
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
