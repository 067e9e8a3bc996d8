package app.doubts;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ClickDispatcher;
import listener.LiveUpcomingListener;

/** A course's live and upcoming classes, with a link to its previous live classes; pulling down reloads both. */
public class PreviousLiveFragment extends Fragment implements LiveUpcomingListener {
    public String courseId;
    public boolean isPurchased;
    public boolean isFolderCourse;
    public boolean newCourseLive;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    public List<ContentModel> liveUpcoming = new ArrayList<>();
    public List<ContentModel> previousLive = new ArrayList<>();

    public PreviousLiveFragment() {
        super(R.layout.fragment_previous_live);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            courseId = getArguments().getString("courseid");
            isPurchased = getArguments().getBoolean("isPurchased");
            isFolderCourse = getArguments().getBoolean("isFolderCourse");
        }
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        view.findViewById(R.id.view_previous).setOnClickListener(new ClickDispatcher(this, 25));
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new u0.b_2(this, 0));
        new u0.b_2(this, 0).onRefresh();
    }

    @Override
    public void setLiveUpcoming(List<ContentModel> classes) {
        if (getView() == null) {
            return;
        }
        liveUpcoming = classes;
        ((SwipeRefreshLayout) requireView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
        ((TextView) requireView().findViewById(R.id.list_text)).setText(getResources().getQuantityString(R.plurals.item_count, classes.size(), classes.size()));
    }

    @Override
    public void setPreviousLive(List<ContentModel> classes, String start) {
        previousLive = classes;
    }
}
