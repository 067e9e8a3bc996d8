/*
 * Keeps its own copy of the video list, set through setVideos. Each video is bound to a
 * CourseBookBinding built from either the locked layout or the recorded-video layout. A tap is
 * handled by PlayRecordClickListener, which receives the locked flag, this adapter, the row's
 * binding and the video. The play helpers here start StreamingActivity with a route extra, except
 * playInPopup, which opens YoutubePlayer2Activity.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.QualityModel;
import com.ngtdvu.eakyxd.R;

import app.handlers.PlayRecordClickListener;
import app.listeners.VideoPlayListener;
import app.ui.binding.CourseBookBinding;
import app.ui.binding.LockedItemBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The recorded videos of a course, as locked rows until it is bought; a tap plays the video by the route its links call for. */
public class RecordedVideoAdapter extends RecyclerView.Adapter<RecordedVideoAdapter.ViewHolder> {
    /**
     * Extra key under which stream() stores the route name; the routes used in this class are
     * media, qualities, vimeo and direct.
     */
    public static final String EXTRA_ROUTE = "route";

    public interface PlaybackListener {
        boolean isScreenCaptureActive();

        void setCurrentVideo(AllRecordModel video);

        void playMediaId(String mediaId, RecordedVideoAdapter adapter);
    }

    public final Activity activity;
    public final Context context;
    public final PlaybackListener playbackListener;
    public VideoPlayListener videoPlayListener;
    /**
     * Read by the default playMediaId to fill the video extra, so it must be assigned before that
     * call or the intent carries null.
     */
    public AllRecordModel selectedVideo;
    private final boolean locked;
    private final List<AllRecordModel> videos = new ArrayList<>();

    public RecordedVideoAdapter(Activity activity, PlaybackListener playbackListener, boolean locked) {
        this.activity = activity;
        this.context = activity;
        this.playbackListener = playbackListener;
        this.locked = locked;
    }

    /** Videos whose player the activity starts, refused while the screen is captured, as a chapter's are. */
    public RecordedVideoAdapter(Activity activity, boolean locked) {
        // The built-in listener counts displays and treats more than one, such as an added virtual
        // display, as screen capture. Its setCurrentVideo does nothing, so selectedVideo is not
        // updated through it.
        this(activity, new PlaybackListener() {
            @Override
            public boolean isScreenCaptureActive() {
                return ((DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE)).getDisplays().length > 1;
            }

            @Override
            public void setCurrentVideo(AllRecordModel video) {
            }

            @Override
            public void playMediaId(String mediaId, RecordedVideoAdapter adapter) {
                activity.startActivity(adapter.stream("media", adapter.selectedVideo).putExtra("media_id", mediaId));
            }
        }, locked);
    }

    /**
     * Copies the given list into the private one, so later changes to the caller's list show only
     * after another setVideos.
     */
    public void setVideos(List<AllRecordModel> list) {
        videos.clear();
        videos.addAll(list);
        notifyDataSetChanged();
    }

    public String resolveImageUrl(AllRecordModel video) {
        // A null thumbnail becomes an empty string.
        return video.getThumbnail() == null ? "" : video.getThumbnail();
    }

    public boolean canPlayVimeo(AllRecordModel video) {
        return video.getFileLink().matches(".*vimeo\\.com/(video/)?\\d+.*");
    }

    public void playWithQualities(List<QualityModel> qualities, AllRecordModel video) {
        // The quality list is cast to Serializable for the extra, so the list passed in must be
        // serializable at runtime or the cast throws.
        activity.startActivity(stream("qualities", video).putExtra("qualities", (Serializable) qualities));
    }

    public void playVimeo(AllRecordModel video) {
        activity.startActivity(stream("vimeo", video).putExtra("url", video.getFileLink()));
    }

    public void playInPopup(AllRecordModel video) {
        activity.startActivity(new Intent(activity, YoutubePlayer2Activity.class).putExtra("url", video.getFileLink()));
    }

    public void playDirect(AllRecordModel video, String link, String link2, boolean autoPlay) {
        activity.startActivity(stream("direct", video).putExtra("url", link).putExtra("url2", link2).putExtra("auto_play", autoPlay));
    }

    public Intent stream(String route, AllRecordModel video) {
        return new Intent(activity, StreamingActivity.class).putExtra(EXTRA_ROUTE, route).putExtra("video", video);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Locked rows use the locked layout and map its views into the same CourseBookBinding type
        // as unlocked rows, so onBindViewHolder and the click listener treat both alike.
        if (locked) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_locked_content, parent, false);
            LockedItemBinding item = LockedItemBinding.bind(row);
            return new ViewHolder(row, new CourseBookBinding((LinearLayout) row.findViewById(R.id.main_layout), item.icon, item.time,
                    item.viewCount, item.time, item.title, item.viewCount, item.lockIcon, item.root, null, null));
        }
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recorded_video, parent, false);
        TextView attemptText = row.findViewById(R.id.attempt_text);
        LinearLayout attempt = row.findViewById(R.id.attempt);
        ImageView icon = row.findViewById(R.id.video_icon);
        ImageView lock = row.findViewById(R.id.lock);
        LinearLayout data = row.findViewById(R.id.data_layout);
        TextView reattempt = row.findViewById(R.id.reattempt);
        LinearLayout container = row.findViewById(R.id.video_container);
        TextView status = row.findViewById(R.id.status);
        TextView title = row.findViewById(R.id.video_title);
        TextView thumbnail = row.findViewById(R.id.thumbnail_text);
        return new ViewHolder(row, new CourseBookBinding((LinearLayout) row, attemptText, attempt, icon, lock, data, reattempt,
                container, status, title, thumbnail));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AllRecordModel video = videos.get(position);
        ((TextView) holder.binding.title).setText(video.getTitle());
        // The lock icon follows the adapter-wide flag, so either every row shows it or none does.
        holder.binding.lock.setVisibility(locked ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new PlayRecordClickListener(locked, this, holder.binding, video));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CourseBookBinding binding;

        public ViewHolder(View itemView, CourseBookBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
