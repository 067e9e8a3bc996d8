/*
 * Shows a course's recorded videos through the ContentListFragment base, with a
 * RecordedVideoAdapter filled with each received list as its adapter. loadRecordedVideos asks the
 * VideoViewModel for courseId's videos with this fragment as the callback, so courseId must be set
 * and onCreate must have run first. Refreshing goes through a ComponentCallbackHub built with the
 * inherited refreshKind.
 */
package fragments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.VideoViewModel;
import com.google.firebase.components.ComponentCallbackHub;

import app.adapter.RecordedVideoAdapter;
import app.doubts.ContentListFragment;

import java.util.List;

/** The recorded classes of a course, played as a chapter's are (locked until it is bought); pulling down reloads it. */
public class RecordedVideosFragment extends ContentListFragment<AllRecordModel> {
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
        return new ComponentCallbackHub(this, refreshKind);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<AllRecordModel> data) {
        // requireArguments throws IllegalStateException when the fragment has no arguments; a
        // missing isPurchased key reads as false, so the adapter then receives true.
        RecordedVideoAdapter adapter = new RecordedVideoAdapter(requireActivity(), !requireArguments().getBoolean("isPurchased"));
        adapter.setVideos(data);
        return adapter;
    }

    public void loadRecordedVideos() {
        // videoViewModel stays null until onCreate, so calling this earlier throws.
        videoViewModel.getRecordedVideos(courseId, this);
    }
}
