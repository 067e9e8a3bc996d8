package app.adapter;

import android.view.View;

import com.appx.core.model.CourseModel;

/** The view button opens the course (course first); the share layout shares a link to it (adapter first). */
public final class CourseDetailClickListener implements View.OnClickListener {
    private final CourseAdapter adapter;
    private final CourseModel course;
    private final boolean share;

    public CourseDetailClickListener(CourseModel course, CourseAdapter adapter) {
        this.adapter = adapter;
        this.course = course;
        this.share = false;
    }

    public CourseDetailClickListener(CourseAdapter adapter, CourseModel course) {
        this.adapter = adapter;
        this.course = course;
        this.share = true;
    }

    @Override
    public void onClick(View view) {
        if (share) {
            adapter.dynamicLinkListener.shareCourse(course);
        } else {
            adapter.listener.onCourseOpened(course);
        }
    }
}
