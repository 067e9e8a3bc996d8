/*
 * Multiplies dp by the display density and rounds, so 10 dp at density 1.5 gives 15 pixels.
 */
package utils;

import android.content.Context;

/** Converts density-independent sizes to pixels. */
public class SizeUtils {

    public static int toPixels(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
