package app.doubts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.List;

import app.adapter.ClickDispatcher;
import app.adapter.CourseAdapter;
import app.adapter.CourseItemViewAdapter;
import app.adapter.CourseListAdapter;

/** The home section: the folder courses as a grid or a list, paged; pulling down starts again from the first page. */
public class DashboardFragment extends BaseFragment implements BackendClient.Callback<List<CourseModel>> {
    public int page;
    public boolean showGrid;
    public boolean newUi;
    public CourseItemViewAdapter gridCourseAdapter;
    public CourseAdapter newUICourseAdapter;
    public CourseListAdapter courseAdapter;
    public FolderCourseViewModel folderCourseViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        view.findViewById(R.id.search).setOnClickListener(new ClickDispatcher(this, 23));
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        gridCourseAdapter = new CourseItemViewAdapter();
        courseAdapter = new CourseListAdapter();
        RecyclerView list = view.findViewById(R.id.course_list);
        list.setLayoutManager(showGrid ? new GridLayoutManager(requireContext(), 2) : new LinearLayoutManager(requireContext()));
        list.setAdapter(showGrid ? gridCourseAdapter : courseAdapter);
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new u0.b_2(this, 24));
        folderCourseViewModel.getFolderCourses(this, page);
        return view;
    }

    @Override
    public void onSuccess(List<CourseModel> courses) {
        if (getView() == null) {
            return;
        }
        ((SwipeRefreshLayout) requireView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
        if (showGrid) {
            gridCourseAdapter.items.addAll(courses);
            gridCourseAdapter.notifyDataSetChanged();
        } else {
            courseAdapter.items.addAll(courses);
            courseAdapter.notifyDataSetChanged();
        }
    }
}
