package app.handlers;

import android.app.Dialog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.PdfViewerActivity;

import app.doubts.AllCourseFragment;

/**
 * Kind 6: pull-to-refresh of a study pass's course list reloads its stacked courses. Built from the PDF viewer, it holds
 * the viewer and its "jump to page" dialog.
 */
public final class PdfJumpDialogHolder implements SwipeRefreshLayout.OnRefreshListener {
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

    @Override
    public void onRefresh() {
        ((AllCourseFragment) target).loadStackedCourses((String) value);
    }
}
