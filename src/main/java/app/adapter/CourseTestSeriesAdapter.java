package app.adapter;

import android.view.View;
import app.handlers.ActionClickListener;
import app.listeners.TestSeriesItemListener;
import com.appx.core.model.CourseTestSeriesDataModel;
import java.util.List;

/** A course's test series; a tap shares the series when dynamic links are on, else opens it. */
public class CourseTestSeriesAdapter extends RowAdapter<CourseTestSeriesDataModel> {
    public final TestSeriesItemListener listener;
    public final boolean dynamicLinkEnabled;

    public CourseTestSeriesAdapter(List<CourseTestSeriesDataModel> items, TestSeriesItemListener listener, boolean dynamicLinkEnabled) {
        super(items);
        this.listener = listener;
        this.dynamicLinkEnabled = dynamicLinkEnabled;
    }

    @Override
    protected String label(CourseTestSeriesDataModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickListener(CourseTestSeriesDataModel item) {
        return new ActionClickListener(this, item, 25);
    }
}
