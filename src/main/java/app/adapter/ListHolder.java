package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Rows whose whole item passes its clicks to the row's action view. */
public final class ListHolder {
    private ListHolder() {
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final View actionView;

        public ItemHolder(View itemView, View actionView) {
            super(itemView);
            this.actionView = actionView;
        }
    }
}
