/*
 * Shows ContentModel items as RowAdapter rows labelled by title, and routes each row's tap to the
 * Listener given at construction together with that row's item.
 */
package app.adapter;

import android.view.View;

import com.appx.core.model.ContentModel;

import java.util.List;

/** Content rows by title; a tap hands the row's item to the listener. */
public class ContentRowAdapter extends RowAdapter<ContentModel> {
    public interface Listener {
        void onItemClick(ContentModel item);
    }

    private final Listener listener;

    public ContentRowAdapter(List<ContentModel> items, Listener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String label(ContentModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickListener(ContentModel item) {
        // The lambda captures this item, so the listener receives the item of the row it was
        // created for. A null listener fails only when the row is tapped.
        return view -> listener.onItemClick(item);
    }
}
