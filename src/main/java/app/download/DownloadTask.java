/*
 * Runnable submitted to DownloadManager's executor that unzips one archive, then removes its key
 * from activeTasks and posts the outcome to the main looper through NotifyResultRunnable. An
 * IOException from unzip is reported with a toast posted to the main thread and leaves success
 * false.
 */
package app.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import model.DownloadResult;

public final class DownloadTask implements Runnable {
   public final DownloadManager manager;
   public final File zipFile;
   public final File targetDir;
   public final Context context;
   public final String key;
   public final ResultCallback callback;
   public final DownloadResult result;

   public DownloadTask(DownloadManager manager, File zipFile, File targetDir, Context context, String key, ResultCallback callback, DownloadResult result) {
      this.manager = manager;
      this.zipFile = zipFile;
      this.targetDir = targetDir;
      this.context = context;
      this.key = key;
      this.callback = callback;
      this.result = result;
   }

   @Override
   public final void run() {
      DownloadManager manager = this.manager;
      File zipFile = this.zipFile;
      File targetDir = this.targetDir;
      Context context = this.context;
      String key = this.key;
      ResultCallback callback = this.callback;
      DownloadResult result = this.result;
      // Becomes true only when unzip returns without throwing.
      boolean success = false;

      try {
         manager.unzip(zipFile, targetDir, context);
         success = true;
      } catch (IOException e) {
         // Runs on an executor thread, so the toast is shown on the main thread
         (new Handler(Looper.getMainLooper())).post(() ->
                 Toast.makeText(context, "error in downloading file" + e, Toast.LENGTH_SHORT).show());
         e.printStackTrace();
      }

      // Removing the key before notifying lets a later startDownload for the same zip be accepted;
      // the callback then runs on the main thread.
      manager.activeTasks.remove(key);
      (new Handler(Looper.getMainLooper())).post(new NotifyResultRunnable(callback, success, result));
   }
}
