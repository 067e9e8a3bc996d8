/*
 * FileDownloader posts these on the main thread; progress comes before success or failure.
 */
package app.listeners;

import java.io.File;

public interface FileDownloadListener {
    void onSuccess(String url, File file);

    void onFailure(Exception exception);

    void onProgress(int downloaded, int total);
}
