package fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.viewmodel.CourseViewModel;
import com.google.firebase.components.a_2;
import com.ngtdvu.eakyxd.R;

/** The group-discussion courses; pulling down reloads them. */
public class GDCoursesFragment extends Fragment {
    public CourseViewModel courseViewModel;

    public GDCoursesFragment() {
        super(R.layout.refresh_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        SwipeRefreshLayout swipeRefresh = view.findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new a_2(this, 26));
        courseViewModel.gdCourses.observe(getViewLifecycleOwner(), courses -> {
            swipeRefresh.setRefreshing(false);
            ((TextView) view.findViewById(R.id.list_text)).setText(getResources().getQuantityString(R.plurals.item_count, courses.size(), courses.size()));
        });
        courseViewModel.getAllGDCourses(false);
    }
}
