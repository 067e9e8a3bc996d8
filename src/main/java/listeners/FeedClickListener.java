package listeners;

import com.appx.core.model.FeedDataModel;

/** Told when a feed card is tapped. */
public interface FeedClickListener {
    void openNotes(FeedDataModel item);
}
