package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Rows with one action button, disabled while its action runs. */
public class ButtonListAdapter {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View actionButton;

        public ViewHolder(View itemView, View actionButton) {
            super(itemView);
            this.actionButton = actionButton;
        }
    }
}
