package app.adapter;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

/** Google Drive course categories; a tap drills down into the category (ActionClickListener's case 24). */
public class GoogleDriveCategoryAdapter extends CourseCategoryAdapter {
    public GoogleDriveCategoryAdapter(List<CourseCategoryItem> items, CategoryListener listener) {
        super(items, listener, 24);
    }
}
