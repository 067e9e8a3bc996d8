/*
 * Shows feed posts in a RecyclerView from the items list, where a null entry is drawn as a loading
 * row. getItemViewType returns 0 for a post and 1 for null. onCreateViewHolder inflates feed_item
 * and looks up its children into a FeedItemBinding, or inflates item_loading for other types.
 * onBindViewHolder fills a post row with its title, HTML description, an "ago" label from the
 * post's added-on time, and its image. Card, image and share taps go through the FeedClickListener
 * given at construction. Whether the time and the share control show is fixed for each holder from
 * AppSettings when that holder is created.
 */
package app.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ActionClickListener;
import app.ui.binding.FeedItemBinding;
import utils.AppUtils;
import utils.InputUtils;
import listeners.FeedClickListener;
import settings.AppSettings;
import viewlookup.ViewFinder;

import com.appx.core.model.FeedDataModel;
import com.github.chrisbanes.photoview.PhotoView;
import com.ngtdvu.eakyxd.R;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FeedClickListener listener;
    /**
     * No method here adds to this list, so its contents come from outside the adapter, which must
     * then be notified through the usual RecyclerView calls.
     */
    public final ArrayList<FeedDataModel> items = new ArrayList<>();
    public FeedAdapter(FeedClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_ITEM (0) is a post. Every other type, which getItemViewType only gives as 1, gets a
        // loading row.
        if (viewType == FeedViewHolder.TYPE_ITEM) {
            View itemView = InputUtils.inflate(parent, R.layout.feed_item, parent, false);
            // missingId tracks the ID currently being checked, so the exception message names the first
            // child that was not found.
            int missingId = R.id.description;
            TextView description = (TextView) ViewFinder.findChild(itemView, R.id.description);
            if (description != null) {
                missingId = R.id.feedAddedOn;
                TextView feedAddedOn = (TextView) ViewFinder.findChild(itemView, R.id.feedAddedOn);
                if (feedAddedOn != null) {
                    missingId = R.id.feedImage;
                    PhotoView feedImage = (PhotoView) ViewFinder.findChild(itemView, R.id.feedImage);
                    if (feedImage != null) {
                        missingId = R.id.feedTitle;
                        TextView feedTitle = (TextView) ViewFinder.findChild(itemView, R.id.feedTitle);
                        if (feedTitle != null) {
                            // The root is cast to CardView here and passed twice to
                            // FeedItemBinding, once as its root and once as its card.
                            CardView cardView = (CardView) itemView;
                            missingId = R.id.parent;
                            LinearLayout parentLayout = (LinearLayout) ViewFinder.findChild(itemView, R.id.parent);
                            if (parentLayout != null) {
                                missingId = R.id.share;
                                ImageView share = (ImageView) ViewFinder.findChild(itemView, R.id.share);
                                if (share != null) {
                                    missingId = R.id.share_layout;
                                    RelativeLayout shareLayout = (RelativeLayout) ViewFinder.findChild(itemView, R.id.share_layout);
                                    if (shareLayout != null) {
                                        FeedItemBinding binding = new FeedItemBinding(cardView, description, feedAddedOn,
                                                feedImage, feedTitle, cardView, parentLayout, share, shareLayout);
                                        return new FeedViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // missingId still holds the ID of the lookup that returned null, and its resource name
            // goes into the exception.
            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        } else {
            View loadingView = InputUtils.inflate(parent, R.layout.item_loading, parent, false);
            return new LoadingViewHolder(loadingView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from items rather than taken from the holder, and loading
        // rows get no binding.
        if (getItemViewType(position) == FeedViewHolder.TYPE_ITEM) {
            FeedViewHolder feedHolder = (FeedViewHolder) holder;
            FeedDataModel feedDataModel = items.get(position);

            ((TextView) feedHolder.binding.feedTitle).setText(feedDataModel.getTitle());
            String description = feedDataModel.getDescription();
            // A null or empty description hides the view. Otherwise the text is trimmed before
            // HTML parsing.
            if (!AppUtils.isEmpty(description)) {
                feedHolder.binding.description.setVisibility(View.VISIBLE);
                ((TextView) feedHolder.binding.description).setText(Html.fromHtml(description.trim()));
            } else {
                feedHolder.binding.description.setVisibility(View.GONE);
            }

            TextView textView = (TextView) feedHolder.binding.feedAddedOn;
            String dateStr = feedDataModel.getAddedOn();
            Date date = null;
            // The stored time is read as "yyyy-MM-dd HH:mm:ss" in the IST zone, with a new
            // formatter made on each bind. A null or unreadable string has its exception printed
            // and leaves date null.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("IST"));
            try {
                date = format.parse(dateStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The gap to now in milliseconds is split into whole days and then the remaining
            // hours, minutes and seconds. For example, 90,061,000 ms gives 1 day, 1 hr, 1 min and
            // 1 sec. A missing or unreadable date leaves the gap at 0 and the label empty.
            long diffInMillisec = date == null ? 0 : new Date().getTime() - date.getTime();
            long days = diffInMillisec / (24 * 60 * 60 * 1000);
            long hours = (diffInMillisec % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
            long minutes = ((diffInMillisec % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) / (60 * 1000);
            long seconds = (((diffInMillisec % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) % (60 * 1000)) / 1000;

            // Only the largest non-zero unit is shown, singular or plural: 2 days 5 hrs gives "2
            // days ago", and 59 seconds gives "59 secs ago". A gap under one second, or a time in
            // the future, leaves every unit at zero or below, so the label is empty.
            String time = "";
            if (days > 0) {
                if (days == 1) {
                    time = days + " day ago";
                } else {
                    time = days + " days ago";
                }
            } else if (hours > 0) {
                if (hours == 1) {
                    time = hours + " hr ago";
                } else {
                    time = hours + " hrs ago";
                }
            } else if (minutes > 0) {
                if (minutes == 1) {
                    time = minutes + " min ago";
                } else {
                    time = minutes + " mins ago";
                }
            } else if (seconds > 0) {
                if (seconds == 1) {
                    time = seconds + " sec ago";
                } else {
                    time = seconds + " secs ago";
                }
            }
            textView.setText(time);

            AppUtils.loadImage(feedHolder.binding.getRoot().getContext(), (PhotoView) feedHolder.binding.feedImage, feedDataModel.getImageUrl());
            // A card tap goes to an ActionClickListener built from the feed listener, this post
            // and -1.
            feedHolder.binding.card.setOnClickListener(new ActionClickListener(listener, feedDataModel, -1));
            // Image taps are passed on to the card with performClick, so they reach the same
            // ActionClickListener as the card.
            feedHolder.binding.feedImage.setOnClickListener(v -> feedHolder.binding.card.performClick());

            // hideTime and shareEnabled were set when the holder was made, so a recycled holder
            // keeps the settings read at that time.
            feedHolder.binding.feedAddedOn.setVisibility(feedHolder.hideTime ? View.GONE : View.VISIBLE);

            feedHolder.binding.shareLayout.setVisibility(feedHolder.shareEnabled ? View.VISIBLE : View.GONE);
            // The share listener gets the holder and this row's post, and is replaced on every
            // bind.
            feedHolder.binding.shareLayout.setOnClickListener(new FeedShareClickListener(feedHolder, feedDataModel, 0));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is a loading row, type 1. Any post is type 0, which matches
        // FeedViewHolder.TYPE_ITEM.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class FeedViewHolder extends RecyclerView.ViewHolder {
        public boolean hideTime;
        public boolean shareEnabled;

        @NonNull
        public final FeedItemBinding binding;
        public static final int TYPE_ITEM = 0;

        public FeedViewHolder(@NonNull FeedItemBinding binding) {
            super(binding.getRoot());
            // True only when the configuration is loaded and HIDE_TIME_FROM_FEED is exactly "1".
            // Until the configuration loads, the time is shown.
            this.hideTime = AppSettings.INSTANCE.isConfigurationLoaded() ? Objects.equals("1", AppSettings.INSTANCE.getConfiguration().getBasic().getHIDE_TIME_FROM_FEED()) : false;
            this.shareEnabled = AppSettings.isFeedShareEnabled();
            this.binding = binding;
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
