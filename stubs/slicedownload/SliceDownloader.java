// Stands in for Fetch2's FileDownloader: its delegate is told of a download's progress.
package slicedownload;

import downloads.DownloadInfo;
import downloads.FileSliceInfo;

public interface SliceDownloader {

    interface Delegate {
        void onProgress(DownloadInfo download, FileSliceInfo slice, long etaInMillis);
    }
}
