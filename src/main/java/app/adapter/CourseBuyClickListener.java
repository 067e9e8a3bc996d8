package app.adapter;

import android.view.View;

import com.appx.core.model.CourseModel;

/** The free button buys the course (adapter first); a tap on the card opens it (course first). */
public final class CourseBuyClickListener implements View.OnClickListener {
    private final CourseAdapter adapter;
    private final CourseModel course;
    private final boolean buy;

    public CourseBuyClickListener(CourseAdapter adapter, CourseModel course) {
        this.adapter = adapter;
        this.course = course;
        this.buy = true;
    }

    public CourseBuyClickListener(CourseModel course, CourseAdapter adapter) {
        this.adapter = adapter;
        this.course = course;
        this.buy = false;
    }

    @Override
    public void onClick(View view) {
        if (buy) {
            adapter.listener.onCourseBuyClicked(course);
        } else {
            adapter.listener.onCourseOpened(course);
        }
    }
}
