package app.adapter;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The folders shown in a dialog; each row passes its clicks to its action view. */
public class FolderHolder {
    public final Dialog dialog;

    public FolderHolder(Dialog dialog) {
        this.dialog = dialog;
    }

    public static class FolderItemHolder extends RecyclerView.ViewHolder {
        public final View actionView;

        public FolderItemHolder(View itemView, View actionView) {
            super(itemView);
            this.actionView = actionView;
        }
    }
}
