/*
 * Builds share text from the post's title and its description, with HTML markup stripped and
 * whitespace trimmed. It sends the text through AppUtils.shareText, using the context of the
 * holder's binding root.
 */
package app.adapter;

import android.text.Html;
import android.view.View;

import com.appx.core.model.FeedDataModel;

import utils.AppUtils;

/** Shares a feed post's title and text. */
public final class FeedShareClickListener implements View.OnClickListener {
    private final FeedAdapter.FeedViewHolder holder;
    private final FeedDataModel item;

    public FeedShareClickListener(FeedAdapter.FeedViewHolder holder, FeedDataModel item, int kind) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // An empty description becomes "", so the shared text is then the title followed by a
        // newline.
        String description = AppUtils.isEmpty(item.getDescription()) ? "" : Html.fromHtml(item.getDescription()).toString().trim();
        AppUtils.shareText(holder.binding.getRoot().getContext(), item.getTitle() + "\n" + description);
    }
}
