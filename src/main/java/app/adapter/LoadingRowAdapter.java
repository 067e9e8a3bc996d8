package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list shown page by page; a null entry is the loading row at its end, the others get the subclass's row. */
public abstract class LoadingRowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> items = new ArrayList<>();

    protected abstract RecyclerView.ViewHolder row(ViewGroup parent);

    public void addItems(List<T> more) {
        int start = items.size();
        items.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == 1 ? CourseRowHolder.loadingRow(parent) : row(parent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
