package app.adapter;

import android.view.View;

import com.appx.core.model.CourseModel;

import java.util.ArrayList;

/** Courses in a list, one title per row. Rows take no tap. */
public class CourseListAdapter extends RowAdapter<CourseModel> {
    public CourseListAdapter() {
        super(new ArrayList<>());
    }

    @Override
    protected String label(CourseModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickListener(CourseModel item) {
        return null;
    }
}
