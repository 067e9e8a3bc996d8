/*
 * Shows courses through the ContentListFragment setup, passing 26 to the base constructor and the
 * refresh listener and building rows with courseRows. It also observes the model's gdCourses and
 * hands each value to the inherited onSuccess.
 */
package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.firebase.components.ComponentCallbackHub;

import app.doubts.ContentListFragment;

import java.util.List;

/** The group-discussion courses; a course opens its detail; pulling down reloads it. */
public class GDCoursesFragment extends ContentListFragment<CourseModel> {
    public CourseViewModel courseViewModel;

    public GDCoursesFragment() {
        super(26);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new ComponentCallbackHub(this, 26);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<CourseModel> data) {
        return courseRows(data);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The observer is bound to the view's lifecycle, so it is dropped when the view is
        // destroyed and a recreated view does not collect a second one. It is registered before
        // super.onViewCreated runs.
        courseViewModel.gdCourses.observe(getViewLifecycleOwner(), this::onSuccess);
        super.onViewCreated(view, savedInstanceState);
    }
}
