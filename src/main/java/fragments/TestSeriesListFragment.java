package fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.components.a_2;

/** The test series list. */
public class TestSeriesListFragment extends SeriesListFragment {
    @Override
    protected SwipeRefreshLayout.OnRefreshListener loader() {
        return new a_2(this, 20);
    }
}
