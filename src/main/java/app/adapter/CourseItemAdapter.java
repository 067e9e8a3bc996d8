package app.adapter;

import android.view.View;
import app.handlers.ActionClickListener;
import com.appx.core.model.CourseModel;
import java.util.List;

/** Course rows; a tap goes to the listener. */
public class CourseItemAdapter extends RowAdapter<CourseModel> {
    public final Listener listener;

    public CourseItemAdapter(List<CourseModel> items, Listener listener) {
        super(items);
        this.listener = listener;
    }

    public interface Listener {
        void onCourseClicked(CourseModel course);

        void onItemClick(CourseModel course);
    }

    @Override
    protected String label(CourseModel item) {
        return item.getCourseName();
    }

    @Override
    protected View.OnClickListener clickListener(CourseModel item) {
        return new ActionClickListener(this, item, 28);
    }
}
