package app.doubts;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ContentModel;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.BackendClient;
import com.ngtdvu.eakyxd.R;

import app.adapter.CourseListAdapter;
import app.adapter.RowAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows that loads on start and reloads when pulled down, through u0.ScreenCallbackHub of the given kind unless the screen
 * names another refresh listener. Rows show by the adapter the screen names: content by title, courses opening their detail.
 */
public abstract class ContentListFragment<T> extends Fragment implements BackendClient.Callback<List<T>> {
    public List<T> items = new ArrayList<>();
    protected final int refreshKind;

    protected ContentListFragment(int refreshKind) {
        super(R.layout.refresh_list);
        this.refreshKind = refreshKind;
    }

    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new u0.ScreenCallbackHub(this, refreshKind);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(refreshListener());
        refreshListener().onRefresh();
    }

    @Override
    public void onSuccess(List<T> data) {
        if (getView() == null) {
            return;
        }
        items = data;
        ((SwipeRefreshLayout) requireView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
        showRows(data);
    }

    protected void showRows(List<T> data) {
        ((RecyclerView) requireView().findViewById(R.id.rows)).setAdapter(adapter(data));
    }

    /** Content rows by title. */
    protected RecyclerView.Adapter<?> adapter(List<T> data) {
        return new RowAdapter<T>(data) {
            @Override
            protected String label(T item) {
                return ((ContentModel) item).getTitle();
            }

            @Override
            protected View.OnClickListener clickListener(T item) {
                return null;
            }
        };
    }

    /** Course rows; a tap opens the course's detail, as home's course rows do. */
    protected RecyclerView.Adapter<?> courseRows(List<CourseModel> courses) {
        CourseListAdapter adapter = CourseListAdapter.openingDetail(requireContext());
        adapter.items.addAll(courses);
        return adapter;
    }
}
