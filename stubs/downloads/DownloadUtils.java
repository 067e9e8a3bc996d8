// Stands in for Fetch2's FetchCoreUtils file and timing helpers.
package downloads;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class DownloadUtils {
    private DownloadUtils() {
    }

    public static File createFile(String path) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            file.createNewFile();
        }
        return file;
    }

    public static boolean hasIntervalElapsed(long startNanos, long stopNanos, long intervalMillis) {
        return TimeUnit.NANOSECONDS.toMillis(stopNanos - startNanos) >= intervalMillis;
    }
}
