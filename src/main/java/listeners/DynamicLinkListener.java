package listeners;

import com.appx.core.model.CourseModel;

/** Shares a course through a link to it. */
public interface DynamicLinkListener {
    void shareCourse(CourseModel course);
}
