/*
 * Extends LoadingRowAdapter with CourseRowHolder as the normal row and binds only those holders,
 * so loading rows for null entries stay as created. Items come either from the second constructor,
 * which appends to the inherited list, or from setItems. setItems swaps in a new copy and redraws
 * everything. The inherited addItems then appends to whichever list is current.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import callback.CourseListView;

/** A course list shown page by page; a null entry is the loading row at its end. */
public final class PagedCourseAdapter extends LoadingRowAdapter<CourseModel> {
    public final ExampurStyleCourseActivity activity;
    public final Fragment fragment;
    public final CourseListView listener;
    public final ArrayList pendingItems;

    public PagedCourseAdapter(ExampurStyleCourseActivity activity, Fragment fragment, CourseListView listener, ArrayList pendingItems) {
        this.activity = activity;
        this.fragment = fragment;
        this.listener = listener;
        this.pendingItems = pendingItems;
    }

    public PagedCourseAdapter(ExampurStyleCourseActivity activity, Fragment fragment, CourseListView listener, List<CourseModel> courses,
                              ArrayList pendingItems) {
        // Delegates first so all four fields are set before the courses are appended to the
        // inherited list.
        this(activity, fragment, listener, pendingItems);
        items.addAll(courses);
    }

    public void setItems(List<CourseModel> courses) {
        items = new ArrayList<>(courses);
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder row(ViewGroup parent) {
        return new CourseRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A loading row is not a CourseRowHolder, so this check keeps a null entry from reaching
        // bind.
        if (holder instanceof CourseRowHolder) {
            ((CourseRowHolder) holder).bind(items.get(position), true, listener);
        }
    }
}
