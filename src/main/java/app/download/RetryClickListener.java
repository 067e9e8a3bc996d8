/*
 * Handles the Retry button of the low-space dialog built by DownloadManager.startDownload, keeping
 * that call's arguments so the request can be submitted again. On click it re-checks free space
 * and either calls startDownload or shows a toast; the toast path schedules nothing further.
 */
package app.download;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

import model.DownloadResult;

public final class RetryClickListener implements DialogInterface.OnClickListener {
   public final DownloadManager manager;
   public final File zipFile;
   public final File targetDir;
   public final ResultCallback callback;
   public final DownloadResult result;
   public final Context context;

   public RetryClickListener(DownloadManager manager, File zipFile, File targetDir, ResultCallback callback, DownloadResult result, Context context) {
      this.manager = manager;
      this.zipFile = zipFile;
      this.targetDir = targetDir;
      this.callback = callback;
      this.result = result;
      this.context = context;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      DownloadManager manager = this.manager;
      File zipFile = this.zipFile;
      File targetDir = this.targetDir;
      ResultCallback callback = this.callback;
      DownloadResult result = this.result;
      Context context = this.context;
      // startDownload checks space again, so if space drops between the two checks the low-space
      // dialog appears once more; it may also return early when a task for the same zip is active.
      if (manager.hasEnoughSpace(zipFile, targetDir)) {
         manager.startDownload(zipFile, targetDir, callback, result, context);
      } else {
         Toast.makeText(context, "Still not enough space. Please free up more space.", Toast.LENGTH_SHORT).show();
      }
   }
}
