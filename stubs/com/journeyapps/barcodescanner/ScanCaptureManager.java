// Stands in for the state of zxing-android-embedded's CaptureManager that the scan result callback reaches (ResultCallback).
package com.journeyapps.barcodescanner;

import android.app.Activity;

public class ScanCaptureManager {
    public final Activity activity;
    public boolean returnBarcodeImagePath;

    public ScanCaptureManager(Activity activity) {
        this.activity = activity;
    }

    public void closeAndFinish() {
        activity.finish();
    }

    /** The scan timed out: closes the capture screen with no result. */
    public void returnResultTimeout() {
        activity.setResult(Activity.RESULT_CANCELED);
        closeAndFinish();
    }

    public static final class ResultCallback {
        public final ScanCaptureManager this$0;

        public ResultCallback(ScanCaptureManager captureManager) {
            this.this$0 = captureManager;
        }
    }
}
