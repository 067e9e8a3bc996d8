package app.adapter;

import com.appx.core.model.CourseModel;

import java.util.List;

/** Course rows labelled with the course's name; the listener is the screen their taps go to. */
public abstract class CourseNameAdapter<L> extends RowAdapter<CourseModel> {
    public final L listener;

    protected CourseNameAdapter(List<CourseModel> items, L listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String label(CourseModel item) {
        return item.getCourseName();
    }
}
