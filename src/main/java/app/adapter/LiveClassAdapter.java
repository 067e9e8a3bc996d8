package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import app.handlers.ClickDispatcher;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.NavigationLiveClassDataModel;
import java.util.List;

/** Live classes; a tap opens the class in the player with one reused intent. */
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
        return new ClickDispatcher(this, item, 26);
    }
}
