/*
 * Pull-to-refresh handler bound to an AllCourseFragment. Kind 0 reloads through
 * fetchAllCoursesByClass with the fragment's classNumber, and any other kind reloads through
 * fetchAllCourses. In both cases the fragment itself receives the result.
 */
package app.doubts;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh of the course list: kind 0 reloads one class's courses, kind 1 all courses. */
public final class CourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final AllCourseFragment fragment;
    private final int kind;

    public CourseRefreshListener(AllCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        if (kind == 0) {
            fragment.viewModel.fetchAllCoursesByClass(fragment.classNumber, fragment);
        } else {
            fragment.viewModel.fetchAllCourses(fragment);
        }
    }
}
