/*
 * Shows a caller-supplied list of courses in CourseRowHolder rows, and the holder does its own
 * inflation. Each bind passes the course, whether to show its price, and the CourseListView
 * listener that receives taps. The activity and fragment are only stored in public fields.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

import java.util.List;

import callback.CourseListView;

/** A plain list of courses; subscription courses show no price. */
public final class CourseAdapter2 extends RecyclerView.Adapter<CourseRowHolder> {
    public final FragmentActivity activity;
    public final Fragment fragment;
    public final List<CourseModel> courses;
    public final boolean showPrice;
    public final CourseListView listener;
    public final boolean isSubscription;

    public CourseAdapter2(FragmentActivity activity, Fragment fragment, List<CourseModel> courses, boolean showPrice,
                          CourseListView listener, boolean isSubscription) {
        this.activity = activity;
        this.fragment = fragment;
        this.courses = courses;
        this.showPrice = showPrice;
        this.listener = listener;
        this.isSubscription = isSubscription;
    }

    @NonNull
    @Override
    public CourseRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseRowHolder holder, int position) {
        // The price shows only when showPrice is set and this is not a subscription list; for
        // example, showPrice true with isSubscription true hides it. A null listener leaves the
        // rows without a tap handler.
        holder.bind(courses.get(position), showPrice && !isSubscription, listener);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
