// Stands in for Fetch2's Downloader: executes a download request and hands back its response.
package downloads;

import java.io.InputStream;
import java.net.HttpURLConnection;

public interface DownloadApi {

    enum FileDownloaderType { SEQUENTIAL, PARALLEL }

    /**
     * Fetch2's request carries headers, the target file and more, and its range comes from the
     * headers, not from fields.
     */
    final class Request {
        public final int id;
        public final String url;
        public final String method;
        public final long rangeStart;
        public final long rangeEnd;
        public final int segment;

        public Request(int id, String url, String method, long rangeStart, long rangeEnd, int segment) {
            this.id = id;
            this.url = url;
            this.method = method;
            this.rangeStart = rangeStart;
            this.rangeEnd = rangeEnd;
            this.segment = segment;
        }
    }

    final class Response {
        public final int code;
        public final boolean isSuccessful;
        public final InputStream byteStream;
        public final HttpURLConnection connection;

        public Response(int code, boolean isSuccessful, InputStream byteStream, HttpURLConnection connection) {
            this.code = code;
            this.isSuccessful = isSuccessful;
            this.byteStream = byteStream;
            this.connection = connection;
        }
    }

    /** The response, or null when none could be had. */
    Response execute(Request request, FileDownloaderType type);

    void onBeforeExecute(Request request);

    void disconnect(Response response);
}
