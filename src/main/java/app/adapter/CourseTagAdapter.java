/*
 * Shows a course card's exam tags through an AsyncListDiffer of strings. Callers submit lists to
 * the public differ, which works out inserts, removals and moves and notifies this adapter.
 * Binding reads the differ's current list. Each row's root view is itself the TextView that holds
 * the tag.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ngtdvu.eakyxd.R;

import inflation.LayoutInflater2;

/** The exam tags of a course card. */
public final class CourseTagAdapter extends RecyclerView.Adapter<CourseTagAdapter.TagViewHolder> {
    public final AsyncListDiffer<String> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            // A tag string is both its identity and its content, so equal strings count as the
            // same unchanged row. Duplicate tags in one list are still shown as separate rows.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }
    });

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater2.inflate(parent, R.layout.course_tag_item, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        holder.tag.setText(differ.getCurrentList().get(position));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    static final class TagViewHolder extends RecyclerView.ViewHolder {
        final TextView tag;

        TagViewHolder(View itemView) {
            super(itemView);
            // The cast requires course_tag_item's root view to be a TextView; any other root
            // throws ClassCastException when a holder is created.
            tag = (TextView) itemView;
        }
    }
}
