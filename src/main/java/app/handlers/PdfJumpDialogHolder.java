package app.handlers;

import android.app.Dialog;

import com.appx.core.activity.PdfViewerActivity;

/**
 * Built from the PDF viewer, it holds the viewer and its "jump to page" dialog. Kind 6 (a study pass's course list
 * refresh, target the course list and value its api url) gets its onRefresh when AllCourseFragment joins the build.
 */
public final class PdfJumpDialogHolder {
    public final Object target;
    public final Object value;
    public final int kind;
    public Object activity;
    public Object dialog;

    public PdfJumpDialogHolder(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    public PdfJumpDialogHolder(PdfViewerActivity activity, Dialog dialog) {
        this(activity, dialog, 17);
        this.activity = activity;
        this.dialog = dialog;
    }
}
