// Stands in for Fetch2's HttpUrlConnectionDownloader: ranged GETs over HttpURLConnection.
package downloads;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDownloader implements DownloadApi {

    @Override
    public Response execute(Request request, FileDownloaderType type) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setRequestMethod(request.method);
            // The Range header is always sent and built from the request's fields, whereas Fetch2
            // sends the request's own headers.
            connection.setRequestProperty("Range", "bytes=" + request.rangeStart + "-" + (request.rangeEnd < 0 ? "" : request.rangeEnd));
            int code = connection.getResponseCode();
            boolean ok = code >= 200 && code < 300;
            return new Response(code, ok, ok ? connection.getInputStream() : null, connection);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void onBeforeExecute(Request request) {
    }

    @Override
    public void disconnect(Response response) {
        if (response.connection != null) {
            response.connection.disconnect();
        }
    }
}
