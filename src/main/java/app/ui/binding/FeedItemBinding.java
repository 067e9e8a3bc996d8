/*
 * Only stores views a caller has already found. It does no lookup or inflation, so every field is
 * whatever was passed in, null included.
 */
package app.ui.binding;

import android.view.View;

/** The views of one feed card (layout feed_item). */
public final class FeedItemBinding {
    public final View root;
    public final View description;
    public final View feedAddedOn;
    public final View feedImage;
    public final View feedTitle;
    public final View card;
    public final View parent;
    public final View share;
    public final View shareLayout;

    /**
     * Arguments are stored in field order. All share the type View, so swapping two of them still
     * compiles but binds the wrong views.
     */
    public FeedItemBinding(View root, View description, View feedAddedOn, View feedImage, View feedTitle, View card,
            View parent, View share, View shareLayout) {
        this.root = root;
        this.description = description;
        this.feedAddedOn = feedAddedOn;
        this.feedImage = feedImage;
        this.feedTitle = feedTitle;
        this.card = card;
        this.parent = parent;
        this.share = share;
        this.shareLayout = shareLayout;
    }

    public View getRoot() {
        return root;
    }
}
