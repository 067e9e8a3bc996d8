/*
 * Loads a course's test series and renders them when the backend answers: onSuccess fills the
 * list, shows or hides the header and builds the header's model from the first series. Row actions
 * come back through the item listener methods, which open a series screen by id or share a link's
 * title. The first load uses the same kind of refresh callback as the swipe layout, so a pull and
 * the initial load follow one path.
 */
package app.doubts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.TestSeriesSubjectActivity;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ClickDispatcher;
import app.adapter.CourseTestSeriesAdapter;
import app.listeners.TestSeriesItemListener;
import settings.AppSettings;
import utils.AppUtils;

/**
 * A course's test series (argument "courseid"): a row per series, whose open button opens it and whose title opens it
 * or, with course sharing on, shares it; the course's first series with its share button above them; pulling down
 * reloads them.
 */
public class TestSeriesFragment extends Fragment implements BackendClient.Callback<List<CourseTestSeriesDataModel>>, TestSeriesItemListener {
    /**
     * Built from the first series in onSuccess; when a load returns an empty list it keeps its
     * earlier value, or null before any series arrived.
     */
    public TestSeriesModel testSeriesModel;
    public TestSeriesViewModel viewModel;
    public String courseId;
    public String filter;
    /**
     * Replaced wholesale by each successful load; starts empty so it is never null before the
     * first answer.
     */
    public List<CourseTestSeriesDataModel> courseTestSeries = new ArrayList<>();

    public TestSeriesFragment() {
        super(R.layout.fragment_course_test_series);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        courseId = requireArguments().getString("courseid");
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        view.findViewById(R.id.share_test_series).setOnClickListener(new ClickDispatcher(this, 28));
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new u0.ScreenCallbackHub(this, 18));
        // Starts the first load at once through a fresh callback of the same kind 18 as the swipe
        // listener, without waiting for a pull.
        new u0.ScreenCallbackHub(this, 18).onRefresh();
    }

    @Override
    public void onSuccess(List<CourseTestSeriesDataModel> testSeries) {
        // The answer can arrive after the view is gone; with no view there is nothing to update,
        // and requireView below would throw.
        if (getView() == null) {
            return;
        }
        courseTestSeries = testSeries;
        ((SwipeRefreshLayout) requireView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
        RecyclerView rows = requireView().findViewById(R.id.list_recycler);
        // A new layout manager and adapter are set on every load, so a reload replaces the rows
        // rather than adding to them.
        rows.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter gets this fragment as its listener, and the course-share setting is read
        // again at each load.
        rows.setAdapter(new CourseTestSeriesAdapter(testSeries, this, AppSettings.isCourseShareEnabled()));
        boolean any = !testSeries.isEmpty();
        // The header shows only when at least one series came back; an empty list hides it and
        // leaves testSeriesModel as it was.
        requireView().findViewById(R.id.test_series_header).setVisibility(any ? View.VISIBLE : View.GONE);
        if (any) {
            // Copies only the first series' id and title; the third argument is null.
            testSeriesModel = new TestSeriesModel(testSeries.get(0).getId(), testSeries.get(0).getTitle(), null);
            ((TextView) requireView().findViewById(R.id.test_series_title)).setText(testSeriesModel.getTitle());
        }
    }

    @Override
    public void shareLink(DynamicLinkModel link) {
        // Only the link's title is shared, as plain text.
        AppUtils.shareText(requireContext(), link.getTitle());
    }

    @Override
    public void openTestSeries(String id) {
        // The series id travels under the "id" extra.
        startActivity(new Intent(requireContext(), TestSeriesSubjectActivity.class).putExtra("id", id));
    }

    @Override
    public void onTestSeriesClick(CourseTestSeriesDataModel testSeries) {
        // A row click does the same as opening the series by id.
        openTestSeries(testSeries.getId());
    }
}
