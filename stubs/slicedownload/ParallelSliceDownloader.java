// Stands in for Fetch2's ParallelFileDownloaderImpl: fetches a download's slices at once, one DispatchRunnable each.
package slicedownload;

import app.dispatch.DispatchRunnable;

import downloads.DownloadApi;
import downloads.DownloadInfo;
import downloads.DownloadLogger;
import downloads.FileSlice;
import downloads.ProgressListener;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike Fetch2's ParallelFileDownloaderImpl, which asks the server about the file, splits it into
 * slices and merges them itself, this stub only runs the slices it is handed and waits until each
 * reports back through onSliceComplete.
 */
public class ParallelSliceDownloader implements SliceDownloader {
    private final DownloadInfo download;
    public final DownloadApi downloader;
    public final DownloadApi.FileDownloaderType downloaderType = DownloadApi.FileDownloaderType.PARALLEL;
    public final String tempDirectory;
    public final Object lock = new Object();
    public final DownloadLogger logger = new DownloadLogger();
    public volatile boolean terminated;
    public volatile boolean interrupted;
    public volatile boolean lengthUnknown;
    public volatile long totalDownloaded;
    public long progressReportingInterval = 2000;
    public volatile long estimatedTime = -1;
    public volatile Exception failure;
    public ProgressListener progressListener;
    public SliceDownloader.Delegate delegate;
    private int slicesDone;

    public ParallelSliceDownloader(DownloadInfo download, DownloadApi downloader, String tempDirectory) {
        this.download = download;
        this.downloader = downloader;
        this.tempDirectory = tempDirectory;
    }

    public DownloadInfo getDownload() {
        return download;
    }

    /** Fetches every slice on its own thread and returns when all have completed. */
    public void download(List<FileSlice> slices) throws InterruptedException {
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(1, slices.size()));
        synchronized (lock) {
            slicesDone = 0;
        }
        for (FileSlice slice : slices) {
            pool.execute(new DispatchRunnable(this, slice, 28));
        }
        synchronized (lock) {
            while (slicesDone < slices.size()) {
                lock.wait();
            }
        }
        pool.shutdown();
    }

    public void onSliceComplete() {
        synchronized (lock) {
            slicesDone++;
            lock.notifyAll();
        }
    }
}
