/*
 * Labels each row with the class title. On every bind it picks the row's tap handler from the
 * class's fields, checked in a fixed order: upcoming status, then a web URL, then stream URLs.
 * When none of these applies, the handler is a ClickDispatcher of kind 26. The activity is used
 * both to start players and to show the toast.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import app.handlers.ClickDispatcher;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.ngtdvu.eakyxd.R;

import java.util.List;

/**
 * Live classes; a tap plays the class by its kind (web stream, stream qualities, or YouTube in the player with one reused
 * intent); an upcoming one says it is not live yet.
 */
public class LiveClassAdapter extends RowAdapter<NavigationLiveClassDataModel> {
    public final Activity activity;
    public final Intent intent;

    public LiveClassAdapter(List<NavigationLiveClassDataModel> items, Activity activity) {
        super(items);
        this.activity = activity;
        this.intent = new Intent(activity, YoutubePlayer2Activity.class);
    }

    @Override
    protected String label(NavigationLiveClassDataModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickListener(NavigationLiveClassDataModel item) {
        // Status is checked first, so an upcoming class shows the toast even when it already has
        // URLs. The literal is on the left of equals, so a null status simply falls through.
        if ("upcoming".equals(item.getStatus())) {
            return row -> Toast.makeText(activity, R.string.video_not_live_now, Toast.LENGTH_SHORT).show();
        }
        // A non-null url wins over streamUrls, and url2 is passed along even when it is null.
        if (item.getUrl() != null) {
            return row -> activity.startActivity(new Intent(activity, NewStreamingActivity.class).putExtra("url", item.getUrl())
                    .putExtra("url2", item.getUrl2()));
        }
        if (item.getStreamUrls() != null) {
            return row -> activity.startActivity(new Intent(activity, ExoLiveActivity.class).putExtra("streamUrls", item.getStreamUrls()));
        }
        return new ClickDispatcher(this, item, 26);
    }
}
