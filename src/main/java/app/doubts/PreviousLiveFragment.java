/*
 * Reads the course arguments, creates the live view model, wires the previous-classes link and the
 * refresh listener, then runs the refresh once. setLiveUpcoming splits its result by status:
 * upcoming titles go to a ToastHolder list, and all other classes go to a LiveClassAdapter list.
 * setPreviousLive only stores its list.
 */
package app.doubts;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ClickDispatcher;
import app.adapter.LiveClassAdapter;
import app.adapter.ToastHolder;
import listener.LiveUpcomingListener;

/**
 * A course's live and upcoming classes, with a link to its previous live classes; a live class plays by its kind (YouTube
 * video, web stream or stream qualities), an upcoming one says it is not live yet; pulling down reloads both.
 */
public class PreviousLiveFragment extends Fragment implements LiveUpcomingListener {
    public String courseId;
    public boolean isPurchased;
    public boolean isFolderCourse;
    public boolean newCourseLive;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    public List<NavigationLiveClassDataModel> liveUpcoming = new ArrayList<>();
    public List<AllRecordModel> previousLive = new ArrayList<>();

    public PreviousLiveFragment() {
        super(R.layout.fragment_previous_live);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Without arguments, the fields keep their defaults: a null id and false flags.
        if (getArguments() != null) {
            courseId = getArguments().getString("courseid");
            isPurchased = getArguments().getBoolean("isPurchased");
            isFolderCourse = getArguments().getBoolean("isFolderCourse");
        }
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        view.findViewById(R.id.view_previous).setOnClickListener(new ClickDispatcher(this, 25));
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new u0.ScreenCallbackHub(this, 0));
        // Runs the listener once directly, so both lists load without a pull gesture.
        new u0.ScreenCallbackHub(this, 0).onRefresh();
    }

    @Override
    public void setLiveUpcoming(List<NavigationLiveClassDataModel> classes) {
        // A result that arrives after the view is gone is dropped, because requireView would
        // throw.
        if (getView() == null) {
            return;
        }
        liveUpcoming = classes;
        ((SwipeRefreshLayout) requireView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
        ((TextView) requireView().findViewById(R.id.list_text)).setText(getResources().getQuantityString(R.plurals.item_count, classes.size(), classes.size()));
        List<NavigationLiveClassDataModel> live = new ArrayList<>();
        ToastHolder upcoming = new ToastHolder(requireContext());
        for (NavigationLiveClassDataModel item : classes) {
            // Only the exact status "upcoming" goes to the upcoming list. Any other status, null
            // included, counts as live.
            if ("upcoming".equals(item.getStatus())) {
                upcoming.items.add(item.getTitle());
            } else {
                live.add(item);
            }
        }
        ((RecyclerView) requireView().findViewById(R.id.upcoming)).setAdapter(upcoming);
        ((RecyclerView) requireView().findViewById(R.id.rows)).setAdapter(new LiveClassAdapter(live, requireActivity()));
    }

    @Override
    public void setPreviousLive(List<AllRecordModel> classes, String start) {
        previousLive = classes;
    }
}
