package fragments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.viewmodel.VideoViewModel;
import com.google.firebase.components.a_2;

import app.doubts.ContentListFragment;

/** The recorded classes of a course; pulling down reloads it. */
public class RecordedVideosFragment extends ContentListFragment {
    public String courseId;
    public VideoViewModel videoViewModel;

    public RecordedVideosFragment() {
        super(24);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new a_2(this, refreshKind);
    }

    public void loadRecordedVideos() {
        videoViewModel.getRecordedVideos(courseId, this);
    }
}
