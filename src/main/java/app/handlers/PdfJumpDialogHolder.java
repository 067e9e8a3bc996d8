package app.handlers;

import android.app.Dialog;

import com.appx.core.activity.PdfViewerActivity;

/** The "jump to page" dialog of the PDF viewer. */
public class PdfJumpDialogHolder {
    public final PdfViewerActivity activity;
    public final Dialog dialog;

    public PdfJumpDialogHolder(PdfViewerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
