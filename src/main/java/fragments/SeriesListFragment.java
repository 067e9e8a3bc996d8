/*
 * Base for test series screens. The subclass's loader() becomes the pull-down listener and also
 * runs once when the view is created, for the first load. Results reach onSuccess, which keeps
 * them in items and has the shared PagingAdapter from TestSeriesSubjectActivity redraw every row
 * in the test_list layout. The TestSeriesViewModel is created in onCreate, before the view exists.
 */
package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.TestSeriesSubjectActivity;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

/** A test series list; pulling down reloads it through the listener its screen names. */
public abstract class SeriesListFragment extends Fragment implements BackendClient.Callback<List<TestSeriesModel>> {
    public TestSeriesViewModel testSeriesViewModel;
    public List<TestSeriesModel> items = new ArrayList<>();
    public final PagingAdapter adapter = TestSeriesSubjectActivity.seriesAdapter();

    public SeriesListFragment() {
        super(R.layout.test_list);
    }

    /** The listener that loads this list. */
    protected abstract SwipeRefreshLayout.OnRefreshListener loader();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(loader());
        // loader() is called again here, so the first load runs on a different listener object
        // from the one the swipe layout holds.
        loader().onRefresh();
    }

    @Override
    public void onSuccess(List<TestSeriesModel> data) {
        // A result that arrives after the view is destroyed is dropped, because show needs the
        // view's swipe, text and list children.
        if (getView() == null) {
            return;
        }
        items = data;
        // A page size of 0 shows every row at once.
        adapter.show(requireView(), data, 0);
    }
}
