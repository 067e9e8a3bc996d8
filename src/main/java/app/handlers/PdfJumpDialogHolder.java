package app.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.doubts.AllCourseFragment;

/** Kind 6: pull-to-refresh of a study pass's course list reloads its stacked courses. */
public final class PdfJumpDialogHolder implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final Object value;
    public final int kind;

    public PdfJumpDialogHolder(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        ((AllCourseFragment) target).loadStackedCourses((String) value);
    }
}
