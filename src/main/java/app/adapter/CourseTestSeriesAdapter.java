/*
 * Lists a course's test series from a caller-held list in item_course_test_series rows, each
 * showing the series title. The title and the open view each get their own handler built with this
 * adapter and the row's item: an ActionClickListener with case 25 and a ClickDispatcher with case
 * 22. The listener and the dynamicLinkEnabled flag are public fields fixed at construction.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ActionClickListener;
import app.handlers.ClickDispatcher;
import app.listeners.TestSeriesItemListener;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.ngtdvu.eakyxd.R;
import java.util.List;

/** A course's test series: a title tap shares the series when dynamic links are on, else opens it; the open button opens it. */
public class CourseTestSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CourseTestSeriesDataModel> items;
    public final TestSeriesItemListener listener;
    public final boolean dynamicLinkEnabled;

    public CourseTestSeriesAdapter(List<CourseTestSeriesDataModel> items, TestSeriesItemListener listener, boolean dynamicLinkEnabled) {
        this.items = items;
        this.listener = listener;
        this.dynamicLinkEnabled = dynamicLinkEnabled;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_test_series, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseTestSeriesDataModel item = items.get(position);
        // Views are looked up on every bind because the anonymous holder caches none. Both
        // listeners are replaced each time, so a reused row acts on the series it currently shows.
        TextView title = holder.itemView.findViewById(R.id.course_test_series_title);
        title.setText(item.getTitle());
        title.setOnClickListener(new ActionClickListener(this, item, 25));
        holder.itemView.findViewById(R.id.open_test_series).setOnClickListener(new ClickDispatcher(this, item, 22));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
