/*
 * Base adapter that shows each item of a list as a plain TextView row. Subclasses supply the row
 * text through label and the tap handler through clickListener, and onBindViewHolder calls both
 * for the item at the bound position. The constructor keeps the list it is given, not a copy of
 * it.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list of one-line rows; each row's tap goes to the listener the subclass builds for its item. */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public so callers can fill or change it; getItemCount and binding read it afresh on every
     * call.
     */
    public final List<T> items;

    protected RowAdapter(List<T> items) {
        this.items = items;
    }

    protected abstract String label(T item);

    protected abstract View.OnClickListener clickListener(T item);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is a bare TextView made in code; the empty anonymous subclass is needed because
        // RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView).setText(label(item));
        // Set on every bind because a recycled view still carries the listener of its earlier
        // item; a null from clickListener removes that old listener.
        holder.itemView.setOnClickListener(clickListener(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
