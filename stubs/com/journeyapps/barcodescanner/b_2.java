// Stands in for zxing-android-embedded's CaptureManager (a activity, d save the frame, a() close and finish; nested a = its result callback).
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

    public static final class a {
        public final b_2 this$0;

        public a(b_2 captureManager) {
            this.this$0 = captureManager;
        }
    }
}
