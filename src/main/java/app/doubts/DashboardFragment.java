/*
 * Builds the home screen in onCreateView. It wires the navigation buttons, picks one of four
 * course adapters from AppSettings, and requests the first page of folder courses with itself as
 * the callback. onSuccess appends each returned page to whichever list the shown adapter reads and
 * stops the refresh spinner. The tap and buy callbacks of all the adapters lead to two
 * MainActivity calls, openCourse and offerUpSell. shareCourse stores a dynamic link and then asks
 * for storage permission through sharePermission.
 */
package app.doubts;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.AppLinkType;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ClickDispatcher;
import app.adapter.CourseAdapter;
import app.adapter.CourseItemAdapter;
import app.adapter.CourseItemViewAdapter;
import app.adapter.CourseListAdapter;
import listeners.DynamicLinkListener;
import settings.AppSettings;
import utils.AppUtils;

/**
 * The home section: the folder courses as a grid, a list, course rows with a buy button or course cards (as the
 * configuration says), paged; pulling down starts again from the first page. A course opens on a tap; a paid one is
 * bought from its buy button. Its buttons open all courses, the study passes and the external link.
 */
public class DashboardFragment extends BaseFragment implements BackendClient.Callback<List<CourseModel>>,
        CourseAdapter.CourseClickListener, DynamicLinkListener, CourseItemViewAdapter.Listener, CourseItemAdapter.Listener {
    /**
     * Page number passed to getFolderCourses. Nothing in this class changes it, so it stays at its
     * default of 0.
     */
    public int page;
    public boolean showGrid;
    public boolean newUi;
    public CourseItemViewAdapter gridCourseAdapter;
    public CourseAdapter newUICourseAdapter;
    public CourseListAdapter courseAdapter;
    public CourseItemAdapter courseItemAdapter;
    public FolderCourseViewModel folderCourseViewModel;
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. The grant result goes to u0.ScreenCallbackHub with kind 0.
     */
    public final ActivityResultLauncher<String> sharePermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new u0.ScreenCallbackHub(this, 0));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        view.findViewById(R.id.search).setOnClickListener(new ClickDispatcher(this, 23));
        // These casts require the host to be MainActivity; any other host throws
        // ClassCastException on tap.
        view.findViewById(R.id.external_link).setOnClickListener(v -> ((MainActivity) requireActivity()).showExternalLinkDialog());
        view.findViewById(R.id.all_courses).setOnClickListener(v -> ((MainActivity) requireActivity()).openAllCourses());
        view.findViewById(R.id.study_pass).setOnClickListener(v -> ((MainActivity) requireActivity()).openStudyPasses());
        view.findViewById(R.id.store).setOnClickListener(
                v -> startActivity(new android.content.Intent(requireContext(), com.appx.core.activity.StoreActivity.class)));
        view.findViewById(R.id.drive_courses).setOnClickListener(
                v -> startActivity(new android.content.Intent(requireContext(), com.appx.core.activity.GoogleDriveCourseActivity.class)));
        view.findViewById(R.id.counselling).setOnClickListener(
                v -> startActivity(new android.content.Intent(requireContext(), com.appx.core.activity.CounsellingActivity.class)));
        view.findViewById(R.id.quick_links).setOnClickListener(
                v -> startActivity(new Intent(requireContext(), com.appx.core.activity.QuickLinksActivity.class)));
        // Hidden rather than removed when test series are off, so its click listener is still set
        // but cannot be reached.
        view.findViewById(R.id.test_series).setVisibility(AppUtils.isTestSeriesEnabled() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.test_series).setOnClickListener(v -> startActivity(new Intent(requireContext(), TestSeriesActivity.class)));
        // Read once each time the view is created; a changed setting shows only after the view is
        // rebuilt.
        newUi = AppSettings.isNewCourseUiEnabled();
        showGrid = "grid".equals(AppSettings.getCourseLayout());
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        gridCourseAdapter = new CourseItemViewAdapter(new ArrayList<>(), this);
        courseAdapter = new CourseListAdapter(this);
        // Given courseAdapter.items rather than a list of its own. onSuccess only adds to
        // courseAdapter.items and notifies courseAdapter, so the observer below passes that notice
        // on to this adapter.
        courseItemAdapter = new CourseItemAdapter(courseAdapter.items, this);
        courseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                courseItemAdapter.notifyDataSetChanged();
            }
        });
        newUICourseAdapter = new CourseAdapter(requireActivity(), this, true, this);
        RecyclerView list = view.findViewById(R.id.course_list);
        // Grid mode uses two columns; every other layout is a vertical list.
        list.setLayoutManager(showGrid ? new GridLayoutManager(requireContext(), 2) : new LinearLayoutManager(requireContext()));
        // The choice goes in this order: grid setting, then the new-UI flag, then layout "items",
        // else the plain course list. onSuccess checks in the same order so that it fills the
        // adapter on screen. For example, with grid off, new UI off and layout "items",
        // courseItemAdapter is shown; onSuccess's else branch fills courseAdapter.items, and the
        // observer relays the change.
        list.setAdapter(showGrid ? gridCourseAdapter : newUi ? newUICourseAdapter
                : "items".equals(AppSettings.getCourseLayout()) ? courseItemAdapter : courseAdapter);
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new u0.ScreenCallbackHub(this, 24));
        // Loading starts as soon as the view is built, so onSuccess may arrive at any later time.
        folderCourseViewModel.getFolderCourses(this, page);
        return view;
    }

    @Override
    public void onSuccess(List<CourseModel> courses) {
        // Results that arrive after the view is destroyed are dropped, since requireView would
        // throw.
        if (getView() == null) {
            return;
        }
        ((SwipeRefreshLayout) requireView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
        // Each result is appended to the list of the shown adapter, so nothing here removes
        // earlier rows.
        if (showGrid) {
            gridCourseAdapter.items.addAll(courses);
            gridCourseAdapter.notifyDataSetChanged();
        } else if (newUi) {
            newUICourseAdapter.courses.addAll(courses);
            newUICourseAdapter.notifyDataSetChanged();
        } else {
            // This branch also serves the "items" layout, through the observer registered in
            // onCreateView.
            courseAdapter.items.addAll(courses);
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCourseOpened(CourseModel model) {
        ((MainActivity) requireActivity()).openCourse(model, 0, 0, null);
    }

    @Override
    public void onCourseBuyClicked(CourseModel model) {
        ((MainActivity) requireActivity()).offerUpSell(model);
    }

    /**
     * The adapters' free, paid, click and item callbacks all funnel into two actions: free taps
     * and course clicks open the course, and paid taps and item taps go to offerUpSell.
     */
    @Override
    public void onFreeClick(CourseModel course) {
        onCourseOpened(course);
    }

    @Override
    public void onPaidClick(CourseModel course) {
        onCourseBuyClicked(course);
    }

    @Override
    public void onCourseClicked(CourseModel course) {
        onCourseOpened(course);
    }

    /**
     * An item tap takes the buy path, not the path that opens the course.
     */
    @Override
    public void onItemClick(CourseModel course) {
        onCourseBuyClicked(course);
    }

    @Override
    public void shareCourse(CourseModel course) {
        // Set before asking for permission, because the result arrives later through
        // sharePermission's callback.
        dynamicLinkModel = new DynamicLinkModel(course.getId(), course.getCourseName(), AppLinkType.Course, null);
        AppUtils.requestStoragePermission(sharePermission);
    }
}
