/*
 * Lists courses in a RecyclerView through an AsyncListDiffer. Callers submit new lists to the
 * public differ, which computes the changes off the main thread and reports them to this adapter.
 * Binding and counting read the differ's current list. Rows reuse CourseRowHolder with the price
 * shown and no click listener, and the price text is then overwritten with the exam category and
 * price.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

import java.util.Objects;

/** The courses of the category layout, each under its exam category. */
public final class CategoryAdapter extends RecyclerView.Adapter<CourseRowHolder> {
    public final AsyncListDiffer<CourseModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<CourseModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull CourseModel oldItem, @NonNull CourseModel newItem) {
            // Rows are matched by course id. For rows with equal ids, only a change in name or
            // price counts as new content, so a change in another field such as the exam category
            // does not trigger a rebind.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CourseModel oldItem, @NonNull CourseModel newItem) {
            return Objects.equals(oldItem.getCourseName(), newItem.getCourseName()) && Objects.equals(oldItem.getPrice(), newItem.getPrice());
        }
    });

    @NonNull
    @Override
    public CourseRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseRowHolder holder, int position) {
        CourseModel course = differ.getCurrentList().get(position);
        // bind writes "₹ " plus the price, and the next line replaces that text. For example,
        // category SSC with price 499 shows "SSC · ₹ 499".
        holder.bind(course, true, null);
        holder.price.setText(course.getExamCategory() + " · ₹ " + course.getPrice());
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
