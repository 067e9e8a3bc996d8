/*
 * Lists a course's live classes with a LiveClassAdapter built over the activity. It passes 25 to
 * the base constructor but uses the inherited refreshKind for its refresh listener. clearVideos
 * empties both the held items and the shown list.
 */
package fragments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.viewmodel.VideoViewModel;
import com.google.firebase.components.ComponentCallbackHub;
import com.ngtdvu.eakyxd.R;

import app.adapter.LiveClassAdapter;
import app.doubts.ContentListFragment;

import java.util.ArrayList;
import java.util.List;

/** The live and upcoming classes of a course, each played by its kind; pulling down reloads it. */
public class LiveVideosFragment extends ContentListFragment<NavigationLiveClassDataModel> {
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
        return new ComponentCallbackHub(this, refreshKind);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<NavigationLiveClassDataModel> data) {
        return new LiveClassAdapter(data, requireActivity());
    }

    public void clearVideos() {
        // A new empty list replaces items rather than clearing the old one, and dropping the
        // adapter removes the rows at once. requireView throws if the view does not exist yet.
        items = new ArrayList<>();
        ((RecyclerView) requireView().findViewById(R.id.rows)).setAdapter(null);
    }
}
