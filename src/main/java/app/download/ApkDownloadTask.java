/*
 * Downloads one APK over HTTP into the app's external files directory as an AsyncTask while
 * showing a horizontal progress dialog that cannot be cancelled. onPreExecute creates and shows
 * the dialog, doInBackground runs on a worker thread and publishes progress, onProgressUpdate
 * moves the bar, and onPostExecute reports the outcome to the listener and then dismisses the
 * dialog. The dialog field is assigned only in onPreExecute, so the other two UI callbacks depend
 * on it having run first, as AsyncTask's execute guarantees.
 */
package app.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ApkDownloadTask extends AsyncTask<String, Integer, Boolean> {
   public Context context;
   public ProgressDialog progressDialog;
   public ApkDownloadTask.DownloadListener listener;
   public String fileName;

   public ApkDownloadTask(Context context, ApkDownloadTask.DownloadListener listener, String fileName) {
      this.context = context;
      this.listener = listener;
      this.fileName = fileName;
   }

   @Override
   public final Boolean doInBackground(String... urls) {
      // Only the first URL is used; calling with no arguments throws
      // ArrayIndexOutOfBoundsException.
      String url = urls[0];

      // Advances the progress bar in fixed steps before the download starts
      for (int i = 0; i < 100; ++i) {
         this.publishProgress(new Integer[]{i});

         try {
            // One hundred steps of 100 ms hold the real download back by about ten seconds; an
            // interrupt is only logged and the loop keeps going.
            Thread.sleep(100L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }

      HttpURLConnection connection = null;
      try {
         connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
         connection.connect();
         // Only status 200 counts as success; any other code returns false without creating a
         // file.
         if (connection.getResponseCode() == 200) {
            String apkName = this.fileName + ".apk";
            // For fileName "update" the target is "update.apk" in the external files directory,
            // and an existing file of that name is overwritten.
            File file = new File(this.context.getExternalFilesDir((String) null).getAbsolutePath(), apkName);
            // Both streams are closed by try-with-resources before true is returned.
            try (InputStream inputStream = connection.getInputStream(); FileOutputStream outputStream = new FileOutputStream(file)) {
               byte[] buffer = new byte[4096];

               while (true) {
                  int read = inputStream.read(buffer);
                  if (read == -1) {
                     break;
                  }

                  outputStream.write(buffer, 0, read);
               }
            }

            return true;
         }

         return false;
      } catch (IOException e) {
         e.printStackTrace();
         return false;
      } finally {
         // Runs on every exit path, including both returns and the IOException branch.
         if (connection != null) {
            connection.disconnect();
         }
      }
   }

   @Override
   public final void onPostExecute(Boolean result) {
      ApkDownloadTask.DownloadListener downloadListener = this.listener;
      if (downloadListener != null) {
         downloadListener.onDownloadFinished(result);
      }

      // The listener is told first, then the dialog created in onPreExecute is closed.
      this.progressDialog.dismiss();
   }

   @Override
   public final void onPreExecute() {
      super.onPreExecute();
      this.progressDialog = new ProgressDialog(this.context);
      this.progressDialog.setMessage("Please wait..");
      // Style 1 is ProgressDialog.STYLE_HORIZONTAL, the bar that setProgress fills from 0 to 100.
      this.progressDialog.setProgressStyle(1);
      this.progressDialog.setCancelable(false);
      this.progressDialog.show();
   }

   @Override
   public final void onProgressUpdate(Integer... values) {
      super.onProgressUpdate(values);
      this.progressDialog.setProgress(values[0]);
   }

   /**
    * An AsyncTask instance can be executed only once, so each download needs a new
    * ApkDownloadTask.
    */
   public final void download(String url) {
      this.execute(new String[]{url});
   }

   public interface DownloadListener {
      void onDownloadFinished(boolean success);
   }
}
