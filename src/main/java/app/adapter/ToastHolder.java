/*
 * Adapter over its own list of strings, each shown in a TextView row built in code. Binding
 * attaches a ClickDispatcher of kind 17 that is given the row's holder. Each holder keeps a
 * reference back to this adapter as owner.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Upcoming classes: clicking one says it is not live yet. */
public class ToastHolder extends RecyclerView.Adapter<ToastHolder.ItemToastHolder> {
    public final Context context;
    /**
     * Starts empty and is filled by callers; getItemCount reads its size at each call.
     */
    public final List<String> items = new ArrayList<>();

    public ToastHolder(Context context) {
        this.context = context;
    }

    @Override
    public ItemToastHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemToastHolder(this, new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ItemToastHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
        // A new dispatcher is made on every bind, replacing the listener a recycled row carried
        // for its earlier item.
        holder.itemView.setOnClickListener(new ClickDispatcher(holder, 17));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemToastHolder extends RecyclerView.ViewHolder {
        public final ToastHolder owner;

        public ItemToastHolder(ToastHolder owner, View itemView) {
            super(itemView);
            this.owner = owner;
        }
    }
}
