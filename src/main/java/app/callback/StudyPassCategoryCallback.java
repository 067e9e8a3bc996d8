/*
 * Single-method callback that takes the loaded list of study-pass categories.
 */
package app.callback;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

/** Receives the study-pass categories. */
public interface StudyPassCategoryCallback {
    void onCategoriesLoaded(List<CourseCategoryItem> stackCategories);
}
