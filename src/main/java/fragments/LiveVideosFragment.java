package fragments;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.viewmodel.VideoViewModel;
import com.google.firebase.components.a_2;
import com.ngtdvu.eakyxd.R;

import app.doubts.ContentListFragment;

import java.util.ArrayList;

/** The live and upcoming classes of a course; pulling down reloads it. */
public class LiveVideosFragment extends ContentListFragment {
    public String courseId;
    public VideoViewModel videoViewModel;

    public LiveVideosFragment() {
        super(25);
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

    public void clearVideos() {
        items = new ArrayList<>();
        ((TextView) requireView().findViewById(R.id.list_text)).setText("");
    }
}
