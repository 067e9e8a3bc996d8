/*
 * Callbacks that tell a course-listing screen about loaded categories and courses, a chosen
 * course, an empty result, and a request to open the main menu.
 */
package callback;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;

import java.util.List;

/** A screen that lists courses from CourseViewModel. */
public interface CourseListView {
    void onCategoriesLoaded(List<? extends CourseCategoryItem> list);

    void onCourseSelected(CourseModel courseModel);

    void showEmptyState();

    void openMainMenu();

    void showCourses(List<CourseModel> list);

    void setCourses(List<CourseModel> courseList);
}
