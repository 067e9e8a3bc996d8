package app.adapter;

import android.view.View;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

import app.doubts.ExamCategoryFragment;
import app.handlers.ActionClickListener;
import app.handlers.ClickDispatcher;

/** Course categories; a tap drills down into the category, or turns the exam pager to it. */
public class CourseCategoryAdapter extends RowAdapter<CourseCategoryItem> {
    /** The screen that shows the categories. */
    public interface CategoryListener {
    }

    public final CategoryListener listener;
    /** ActionClickListener's case a tap runs: 21 opens a course category, 24 (GoogleDriveCategoryAdapter) a drive one. */
    private final int kind;

    public CourseCategoryAdapter(List<CourseCategoryItem> items, CategoryListener listener) {
        this(items, listener, 21);
    }

    CourseCategoryAdapter(List<CourseCategoryItem> items, CategoryListener listener, int kind) {
        super(items);
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    protected String label(CourseCategoryItem item) {
        return item.getExamCategory();
    }

    @Override
    protected View.OnClickListener clickListener(CourseCategoryItem item) {
        return listener instanceof ExamCategoryFragment ? new ClickDispatcher(this, item, 21) : new ActionClickListener(this, item, kind);
    }
}
