/*
 * Holds the row view types of a list whose rows carry one action button. ItemBinding keeps a
 * reference to that button, and ViewHolder pairs the row's root view with its ItemBinding so code
 * binding the row can reach the button without a lookup.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Rows whose button is disabled while its action runs. */
public class ActionItemAdapter {

    public static class ItemBinding {
        public final View button;

        public ItemBinding(View button) {
            this.button = button;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public ViewHolder(View itemView, ItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
