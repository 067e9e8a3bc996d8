// Stands in for zxing-android-embedded's CaptureManager (a activity, d save the frame, a() close and finish, c() time out; nested a = its result callback).
package com.journeyapps.barcodescanner;

import android.app.Activity;

public class b_2 {
    public final Activity a;
    public boolean d;

    public b_2(Activity activity) {
        this.a = activity;
    }

    public void a() {
        a.finish();
    }

    /** The scan timed out: closes the capture screen with no result. */
    public void c() {
        a.setResult(Activity.RESULT_CANCELED);
        a();
    }

    public static final class a {
        public final b_2 this$0;

        public a(b_2 captureManager) {
            this.this$0 = captureManager;
        }
    }
}
