package fragments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.firebase.components.a_2;

import app.adapter.RecordedVideoAdapter;
import app.doubts.ContentListFragment;

import java.util.List;

/** The free content of a course, played as a chapter's recordings are; pulling down reloads it. */
public class FreeContentFragment extends ContentListFragment<AllRecordModel> {
    public String courseId;
    public String contentType;
    public CourseViewModel courseViewModel;

    public FreeContentFragment() {
        super(23);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new a_2(this, 23);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<AllRecordModel> data) {
        RecordedVideoAdapter adapter = new RecordedVideoAdapter(requireActivity(), false);
        adapter.setVideos(data);
        return adapter;
    }
}
