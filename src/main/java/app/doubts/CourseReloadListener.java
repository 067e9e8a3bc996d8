package app.doubts;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh of the course list: kind 0 reloads the subscription courses, kind 1 the filtered courses. */
public final class CourseReloadListener implements SwipeRefreshLayout.OnRefreshListener {
    private final AllCourseFragment fragment;
    private final int kind;

    public CourseReloadListener(AllCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        if (kind == 0) {
            fragment.viewModel.fetchSubscriptionCourses(fragment, true);
        } else {
            fragment.viewModel.fetchFilteredCourses(fragment, fragment.filter);
        }
    }
}
