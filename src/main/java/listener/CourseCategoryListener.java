/*
 * Screen callbacks, plus delivery of the course category list to show.
 */
package listener;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

public interface CourseCategoryListener extends ScreenListener {
    void showCourseCategories(List<CourseCategoryItem> courseCategories);
}
