// Stands in for Fetch2's FetchCoreUtils request helpers (buildRequest is getRequestForDownload with Kotlin's default-argument mask).
package requests;

import downloads.DownloadApi;
import downloads.DownloadInfo;

public final class RequestUtils {
    private RequestUtils() {
    }

    public static DownloadApi.Request buildRequest(DownloadInfo download, long rangeStart, long rangeEnd, String method,
            int segment, int defaults) {
        // Kotlin sets bit 1 << i for each omitted parameter i, so 4 is rangeEnd and 8 the method;
        // other mask bits are ignored here.
        if ((defaults & 4) != 0) {
            rangeEnd = -1;
        }
        if ((defaults & 8) != 0) {
            method = "GET";
        }
        return new DownloadApi.Request(download.id, download.url, method, rangeStart, rangeEnd, segment);
    }

    public static String getSliceFilePath(int id, int position, String tempDirectory) {
        return tempDirectory + "/" + id + "." + position + ".data";
    }
}
