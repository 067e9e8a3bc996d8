/*
 * Receives the DownloadResult passed to startDownload and whether the extraction finished without
 * an IOException.
 */
package app.download;

import model.DownloadResult;

public interface ResultCallback {
   void onResult(DownloadResult result, boolean success);
}
