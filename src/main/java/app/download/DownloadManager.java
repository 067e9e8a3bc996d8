/*
 * Extracts zip archives into a target directory on a pool of five threads, guarding against low
 * storage. startDownload first calls hasEnoughSpace; when space is short it shows a toast and a
 * dialog whose Retry button re-checks and calls startDownload again. Otherwise it submits a
 * DownloadTask, which calls unzip, unless activeTasks already holds a task for the same absolute
 * zip path. DownloadTask removes its key when it ends, so the map tracks queued and running
 * extractions.
 */
package app.download;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.os.StatFs;
import android.widget.Toast;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import handlers.ImageLoaderHolder;
import model.DownloadResult;

public final class DownloadManager {
   /**
    * At most five extractions run at once; further submissions wait in the executor's queue.
    */
   public final ExecutorService executor = Executors.newFixedThreadPool(5);
   // Running tasks keyed by the zip file's absolute path
   public final ConcurrentHashMap<String, Future<?>> activeTasks = new ConcurrentHashMap<>();

   // Requires free space of more than twice the zip file's size
   public final boolean hasEnoughSpace(File zipFile, File targetDir) {
      // The directory is created so StatFs gets a path that exists.
      if (!targetDir.exists()) {
         targetDir.mkdirs();
      }

      StatFs stat = new StatFs(targetDir.getPath());
      long blockSize = stat.getBlockSizeLong();
      long availableBlocks = stat.getAvailableBlocksLong();
      // For example 1,000,000 available blocks of 4096 bytes give 4,096,000,000 bytes.
      long availableBytes = availableBlocks * blockSize;
      // A 500 MB zip needs strictly more than 1000 MB free; equal space fails the check.
      long requiredBytes = 2L * zipFile.length();
      return availableBytes > requiredBytes;
   }

   public final void unzip(File zipFile, File targetDir, Context context) throws IOException {
      if (!targetDir.exists()) {
         targetDir.mkdirs();
      }

      ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
      activityManager.getMemoryInfo(memoryInfo);
      long availMem = memoryInfo.availMem;
      long maxMemory = Runtime.getRuntime().maxMemory();
      // Buffer size grows with the memory available
      int bufferSize = maxMemory < 134217728L ? 4096 : (availMem < 52428800L ? 8192 : (availMem < 209715200L ? 16384 : 32768));
      // Thresholds in bytes: a heap limit under 128 MiB always gives 4 KiB; otherwise available
      // memory under 50 MiB gives 8 KiB, under 200 MiB gives 16 KiB, and more gives 32 KiB. A 256
      // MiB heap with 100 MiB available yields 16384.
      byte[] buffer = new byte[bufferSize];
      // The trailing separator keeps a sibling such as "out2" from passing the prefix check for
      // "out".
      String targetPath = targetDir.getCanonicalPath() + File.separator;

      try (FileInputStream fileStream = new FileInputStream(zipFile); ZipInputStream zipStream = new ZipInputStream(fileStream)) {
         while (true) {
            ZipEntry entry = zipStream.getNextEntry();
            if (entry == null) {
               break;
            }

            // Entry names may contain ".." segments; canonicalizing resolves them before the
            // prefix test.
            File outFile = new File(targetDir, entry.getName());
            // Entries that would end up outside the target directory are skipped
            if (!outFile.getCanonicalPath().startsWith(targetPath)) {
               continue;
            }

            // Already extracted files are kept; playlists are always rewritten
            if (outFile.exists() && outFile.length() > 0L && !entry.getName().contains("m3u8")) {
               // A zero-length file does not count as extracted and is written again; the name
               // test matches "m3u8" anywhere in the entry name.
               continue;
            }

            if (entry.isDirectory()) {
               outFile.mkdirs();
            } else {
               File parent = outFile.getParentFile();
               if (parent != null && !parent.exists()) {
                  parent.mkdirs();
               }

               // Free space is checked per entry; ZipEntry.getSize returns -1 when the size is
               // unknown, so such entries always pass. Throwing aborts the whole archive and
               // leaves earlier entries on disk.
               StatFs stat = new StatFs(targetDir.getPath());
               long blockSize = stat.getBlockSizeLong();
               if (stat.getAvailableBlocksLong() * blockSize < entry.getSize()) {
                  throw new IOException("Not enough space to extract " + entry.getName());
               }

               try (FileOutputStream outputStream = new FileOutputStream(outFile)) {
                  while (true) {
                     int read = zipStream.read(buffer);
                     // ZipInputStream signals the end of the current entry with -1.
                     if (read <= 0) {
                        break;
                     }

                     outputStream.write(buffer, 0, read);
                  }
               }
            }

            // Closes the entry so the next getNextEntry starts at the following one.
            zipStream.closeEntry();
         }
      }
   }

   public final void startDownload(File zipFile, File targetDir, ResultCallback callback, DownloadResult result, Context context) {
      if (!this.hasEnoughSpace(zipFile, targetDir)) {
         // Nothing is queued here, and the callback is not called unless Retry later succeeds.
         Toast.makeText(context, "No Enough space for downloading", Toast.LENGTH_SHORT).show();
         (new AlertDialog.Builder(context))
                 .setTitle("Not Enough Space")
                 .setMessage("You do not have enough space to unzip the file. Please free up some space and try again.")
                 .setPositiveButton("Retry", new RetryClickListener(this, zipFile, targetDir, callback, result, context))
                 .setNegativeButton("Cancel", ImageLoaderHolder.CANCEL_LISTENER).show();
      } else {
         String key = zipFile.getAbsolutePath();
         Future<?> existingTask = activeTasks.get(key);
         // A task already queued or running for this zip makes the call return without invoking
         // the callback.
         if (existingTask != null) {
            return;
         }

         // The Future is stored under the same key that DownloadTask removes when it finishes.
         Future future = executor.submit(new DownloadTask(this, zipFile, targetDir, context, key, callback, result));
         activeTasks.put(key, future);
      }

   }
}
