package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/** A list whose rows come from a layout (a plain text row when none) and are bound by the screen that shows them. */
public class ItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Fills a row's views and sets what its taps do. */
    public interface Binder<T> {
        void bind(View row, T item);
    }

    public final List<T> items;
    private final int layout;
    private final Binder<T> binder;

    public ItemAdapter(List<T> items, int layout, Binder<T> binder) {
        this.items = items;
        this.layout = layout;
        this.binder = binder;
    }

    /** Shows the items in the list, one row under another. */
    public static <T> ItemAdapter<T> show(RecyclerView list, List<T> items, int layout, Binder<T> binder) {
        ItemAdapter<T> adapter = new ItemAdapter<>(items, layout, binder);
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        return adapter;
    }

    /** Plain text rows: the item's label, and a tap hands the item on. */
    public static <T> Binder<T> rows(Function<T, String> label, Consumer<T> onTap) {
        return (row, item) -> {
            ((TextView) row).setText(label.apply(item));
            row.setOnClickListener(view -> onTap.accept(item));
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = layout == 0 ? new TextView(parent.getContext()) : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, items.get(position));
    }

    protected void bind(View row, T item) {
        binder.bind(row, item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
