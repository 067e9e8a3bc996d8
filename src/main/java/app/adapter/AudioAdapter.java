package app.adapter;

import android.app.Activity;
import android.view.View;
import app.handlers.ClickDispatcher;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AudioModel;
import java.util.List;

/** Audio lessons; a tap records the lesson and opens the player. */
public class AudioAdapter extends RowAdapter<AudioModel> {
    public final Activity activity;
    public final DownloadRecorder downloadRecorder;

    public AudioAdapter(List<AudioModel> items, Activity activity, DownloadRecorder downloadRecorder) {
        super(items);
        this.activity = activity;
        this.downloadRecorder = downloadRecorder;
    }

    /** Keeps the records of the audio lessons played, for the downloads list. */
    public interface DownloadRecorder {
        void save(AllRecordModel record);
    }

    @Override
    protected String label(AudioModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickListener(AudioModel item) {
        return new ClickDispatcher(this, item, 16);
    }
}
