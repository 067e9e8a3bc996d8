/*
 * Holds one shared dialog click listener that dismisses its dialog whatever button was pressed;
 * the private constructor stops instances.
 */
package handlers;

import android.content.DialogInterface;

public final class ImageLoaderHolder {
    public static final DialogInterface.OnClickListener CANCEL_LISTENER = (dialog, which) -> dialog.dismiss();

    private ImageLoaderHolder() {
    }
}
