package fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.firebase.components.a_2;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

/** The courses; pulling down reloads it. */
public class CoursesFragment extends Fragment implements BackendClient.Callback<List<CourseModel>> {
    public CourseViewModel courseViewModel;
    public List<CourseModel> items = new ArrayList<>();

    public CoursesFragment() {
        super(R.layout.refresh_list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new a_2(this, 28));
        new a_2(this, 28).onRefresh();
    }

    @Override
    public void onSuccess(List<CourseModel> data) {
        if (getView() == null) {
            return;
        }
        items = data;
        ((SwipeRefreshLayout) requireView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
        ((TextView) requireView().findViewById(R.id.list_text)).setText(getResources().getQuantityString(R.plurals.item_count, data.size(), data.size()));
    }

    public void loadCourses() {
        courseViewModel.fetchAllCourses(this);
    }
}
