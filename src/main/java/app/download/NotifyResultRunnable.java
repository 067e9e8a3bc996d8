/*
 * Carries a callback, a success flag and a result so DownloadTask can post the notification to the
 * main looper; run forwards them unchanged to onResult.
 */
package app.download;

import model.DownloadResult;

public final class NotifyResultRunnable implements Runnable {
   public final ResultCallback callback;
   public final boolean success;
   public final DownloadResult result;

   public NotifyResultRunnable(ResultCallback callback, boolean success, DownloadResult result) {
      this.callback = callback;
      this.success = success;
      this.result = result;
   }

   @Override
   public final void run() {
      this.callback.onResult(this.result, this.success);
   }
}
