// Stands in for ExoPlayer's Util (a = SDK_INT).
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class Util {
    public static final int a = Build.VERSION.SDK_INT;

    private Util() {
    }
}
