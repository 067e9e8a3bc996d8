/*
 * Shows courses through ContentListFragment, passing 28 to both the base constructor and the
 * refresh listener and building rows with courseRows. loadCourses asks the fragment's
 * CourseViewModel for all courses and passes this fragment as the receiver of the result.
 */
package fragments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.firebase.components.ComponentCallbackHub;

import app.doubts.ContentListFragment;

import java.util.List;

/** The courses; a course opens its detail; pulling down reloads it. */
public class CoursesFragment extends ContentListFragment<CourseModel> {
    public CourseViewModel courseViewModel;

    public CoursesFragment() {
        super(28);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is scoped to this fragment and made in onCreate, so loadCourses needs onCreate
        // to have run first; before that, courseViewModel is still null.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new ComponentCallbackHub(this, 28);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<CourseModel> data) {
        return courseRows(data);
    }

    public void loadCourses() {
        courseViewModel.fetchAllCourses(this);
    }
}
