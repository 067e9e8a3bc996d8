/*
 * Lists free courses in a swipe-refresh layout. The view model is created first, then the refresh
 * listener is attached and run once, so the list loads at once. Each result arrives in onSuccess,
 * which stops the spinner, shows the item count and replaces the list adapter with rows labelled
 * by course name.
 */
package app.doubts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.CourseViewModel;
import com.ngtdvu.eakyxd.R;

import app.adapter.RowAdapter;

import java.util.ArrayList;
import java.util.List;

/** The free courses section of the home screen; a course opens its topics; pulling down reloads it. */
public class FreeCourseFragment extends Fragment implements BackendClient.Callback<List<CourseModel>> {
    /**
     * The same object as this, exposed as the course-list callback.
     */
    public final BackendClient.Callback<List<CourseModel>> listener = this;
    public CourseViewModel viewModel;
    public List<CourseModel> items = new ArrayList<>();

    public FreeCourseFragment() {
        super(R.layout.refresh_rows);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new u0.ScreenCallbackHub(this, 17));
        // Runs the listener once directly, so the first load needs no pull gesture.
        new u0.ScreenCallbackHub(this, 17).onRefresh();
    }

    @Override
    public void onSuccess(List<CourseModel> data) {
        // A result that arrives after the view is destroyed is dropped, because requireView below
        // would throw.
        if (getView() == null) {
            return;
        }
        // The new list replaces the old one rather than being merged, so each refresh shows only
        // the latest result.
        items = data;
        ((SwipeRefreshLayout) requireView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
        ((TextView) requireView().findViewById(R.id.list_text)).setText(getResources().getQuantityString(R.plurals.item_count, data.size(), data.size()));
        ((RecyclerView) requireView().findViewById(R.id.rows)).setAdapter(new RowAdapter<CourseModel>(data) {
            @Override
            protected String label(CourseModel course) {
                return course.getCourseName();
            }

            @Override
            protected View.OnClickListener clickListener(CourseModel course) {
                // Opens the course's topics, passing its id as the extra "courseid".
                return row -> startActivity(new Intent(requireContext(), FreeCourseTopicActivity.class).putExtra("courseid", course.getId()));
            }
        });
    }
}
