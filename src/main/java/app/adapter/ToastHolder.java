package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Upcoming classes: clicking one says it is not live yet. */
public class ToastHolder {
    public final Context context;

    public ToastHolder(Context context) {
        this.context = context;
    }

    public static class ItemToastHolder extends RecyclerView.ViewHolder {
        public final ToastHolder owner;

        public ItemToastHolder(ToastHolder owner, View itemView) {
            super(itemView);
            this.owner = owner;
        }
    }
}
