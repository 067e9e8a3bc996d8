/*
 * Starts RowAdapter with an empty list and labels rows by title. A tap starts an ACTION_VIEW
 * intent for the item's url from the tapped view's context.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.appx.core.model.ContentModel;

import java.util.ArrayList;

/** The quick links, one title per row; a row opens its URL. */
public class QuickLinksAdapter extends RowAdapter<ContentModel> {
    public QuickLinksAdapter() {
        super(new ArrayList<>());
    }

    @Override
    protected String label(ContentModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickListener(ContentModel item) {
        return view -> view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl())));
    }
}
