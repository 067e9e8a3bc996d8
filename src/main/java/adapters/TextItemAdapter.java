/*
 * Holds the row view types of a list whose rows carry one text view. ItemBinding keeps a reference
 * to that view, and ViewHolder pairs the row's root view with its ItemBinding so code binding the
 * row can reach the text view without a lookup.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Rows whose text is disabled while its action runs. */
public class TextItemAdapter {

    public static class ItemBinding {
        public final View textView;

        public ItemBinding(View textView) {
            this.textView = textView;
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
