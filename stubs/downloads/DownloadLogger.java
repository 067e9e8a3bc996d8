// Stands in for Fetch2's FetchLogger.
package downloads;

import android.util.Log;

public class DownloadLogger {
    public void error(String message, Exception e) {
        Log.e("Fetch", message, e);
    }
}
