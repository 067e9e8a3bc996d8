/*
 * Lists courses by name through CourseNameAdapter. Each row's tap goes to a ClickDispatcher with
 * this adapter, the course and case 28. The listener given at construction implements the free and
 * paid callbacks declared here.
 */
package app.adapter;

import android.view.View;
import app.handlers.ClickDispatcher;
import com.appx.core.model.CourseModel;
import java.util.List;

/** Course rows (the home grid) split into free and paid taps. */
public class CourseItemViewAdapter extends CourseNameAdapter<CourseItemViewAdapter.Listener> {
    public CourseItemViewAdapter(List<CourseModel> items, Listener listener) {
        super(items, listener);
    }

    public interface Listener {
        void onFreeClick(CourseModel course);

        void onPaidClick(CourseModel course);
    }

    @Override
    protected View.OnClickListener clickListener(CourseModel item) {
        return new ClickDispatcher(this, item, 28);
    }
}
