/*
 * Binds course rows of item_course_row with three click targets per row: the row itself, its buy
 * view and its title, each with its own handler object and case number. Titles come from
 * CourseNameAdapter's label, which is the course name. The listener given at construction
 * implements the Listener interface declared here.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ActionClickListener;
import app.handlers.ClickDispatcher;
import app.ui.binding.CourseItemBinding;
import com.appx.core.model.CourseModel;
import com.ngtdvu.eakyxd.R;
import java.util.List;

/**
 * Course rows (item_course_row): a tap on the row goes to onCourseClicked, on its buy button to onItemClick; a tap on
 * the title opens a free course and buys a paid one.
 */
public class CourseItemAdapter extends CourseNameAdapter<CourseItemAdapter.Listener> {
    public CourseItemAdapter(List<CourseModel> items, Listener listener) {
        super(items, listener);
    }

    public interface Listener {
        void onCourseClicked(CourseModel course);

        void onItemClick(CourseModel course);
    }

    @Override
    protected View.OnClickListener clickListener(CourseModel item) {
        return new ActionClickListener(this, item, 28);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseModel item = items.get(position);
        // The buy view and title are looked up on every bind because the anonymous holder caches
        // no views.
        View buy = holder.itemView.findViewById(R.id.buy);
        TextView title = holder.itemView.findViewById(R.id.title);
        title.setText(label(item));
        holder.itemView.setOnClickListener(clickListener(item));
        buy.setOnClickListener(new ClickDispatcher(this, item, 25));
        // The title's handler gets the course and a CourseItemBinding of this row's view and buy
        // view, so it acts on the row it sits in rather than on the adapter.
        title.setOnClickListener(new ClickDispatcher(item, new CourseItemBinding(holder.itemView, buy), 29));
    }
}
