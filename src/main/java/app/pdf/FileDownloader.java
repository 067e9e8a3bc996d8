/*
 * Streams a URL's body into a per-URL cache file on a new thread. After every chunk it posts
 * progress, and at the end it posts success or failure, all through a Handler on the main looper,
 * so listener code runs on the UI thread.
 */
package app.pdf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.listeners.FileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/** Downloads a file into the cache off the main thread and reports to the listener on the main thread. */
public final class FileDownloader {

    private FileDownloader() {
    }

    /** Where the file of the given url is kept once downloaded. */
    public static File cacheFile(Context context, String url) {
        // The name is the hex hash of the URL string, so the same URL always maps to the same
        // file; String.valueOf turns a null url into the text "null".
        return new File(context.getCacheDir(), "pdf_" + Integer.toHexString(String.valueOf(url).hashCode()) + ".pdf");
    }

    public static void download(Context context, String url, FileDownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        File target = cacheFile(context, url);
        new Thread(() -> {
            try {
                URLConnection connection = new URL(url).openConnection();
                // getContentLength returns -1 when the server gives no length, so onProgress can
                // receive a total of -1.
                int total = connection.getContentLength();
                int done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // The lambda needs an effectively final copy, because done keeps changing
                        // after the post is queued.
                        int progress = done;
                        main.post(() -> listener.onProgress(progress, total));
                    }
                }
                main.post(() -> listener.onSuccess(url, target));
            } catch (Exception e) {
                main.post(() -> listener.onFailure(e));
            }
        }).start();
    }
}
