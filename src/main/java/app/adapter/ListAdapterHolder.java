/*
 * Shows each entry of the public items list as a TextView holding String.valueOf of the entry, so
 * a null entry reads "null". Every row's tap goes to a ClickDispatcher built from the row's
 * holder, which points back to this adapter through owner. The listener field is public and starts
 * out null, so the caller must assign it.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list whose rows hand their item to the listener when clicked. */
public class ListAdapterHolder extends RecyclerView.Adapter<ListAdapterHolder.ListItemHolder> {
    public interface OnItemClickListener {
        void onItemClick(Object item);
    }

    public final List<Object> items = new ArrayList<>();
    public OnItemClickListener listener;

    @Override
    public ListItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListItemHolder(this, new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ListItemHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
        holder.itemView.setOnClickListener(new ClickDispatcher(holder, 11));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ListItemHolder extends RecyclerView.ViewHolder {
        public final ListAdapterHolder owner;

        public ListItemHolder(ListAdapterHolder owner, View itemView) {
            super(itemView);
            this.owner = owner;
        }
    }
}
