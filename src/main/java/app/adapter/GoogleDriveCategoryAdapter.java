package app.adapter;

import android.view.View;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

import app.handlers.ActionClickListener;

/** Google Drive course categories; a tap drills down into the category. */
public class GoogleDriveCategoryAdapter extends RowAdapter<CourseCategoryItem> {
    /** The screen that shows the categories. */
    public interface CategoryListener {
    }

    public final CategoryListener listener;

    public GoogleDriveCategoryAdapter(List<CourseCategoryItem> items, CategoryListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String label(CourseCategoryItem item) {
        return item.getExamCategory();
    }

    @Override
    protected View.OnClickListener clickListener(CourseCategoryItem item) {
        return new ActionClickListener(this, item, 24);
    }
}
