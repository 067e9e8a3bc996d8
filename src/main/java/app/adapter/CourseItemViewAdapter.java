package app.adapter;

import android.view.View;
import app.handlers.ClickDispatcher;
import com.appx.core.model.CourseModel;
import java.util.List;

/** Course rows (the home grid) split into free and paid taps. */
public class CourseItemViewAdapter extends RowAdapter<CourseModel> {
    public final Listener listener;

    public CourseItemViewAdapter(List<CourseModel> items, Listener listener) {
        super(items);
        this.listener = listener;
    }

    public interface Listener {
        void onFreeClick(CourseModel course);

        void onPaidClick(CourseModel course);
    }

    @Override
    protected String label(CourseModel item) {
        return item.getCourseName();
    }

    @Override
    protected View.OnClickListener clickListener(CourseModel item) {
        return new ClickDispatcher(this, item, 28);
    }
}
