package app.adapter;

import android.app.Dialog;

/** A bottom sheet whose close button dismisses it. */
public class SheetHolder {
    public final Dialog dialog;

    public SheetHolder(Dialog dialog) {
        this.dialog = dialog;
    }
}
