/*
 * Supplies SeriesListFragment's loader: a ComponentCallbackHub made from this fragment and 20,
 * used for the first load and for pull-down.
 */
package fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.components.ComponentCallbackHub;

/** The test series list. */
public class TestSeriesListFragment extends SeriesListFragment {
    @Override
    protected SwipeRefreshLayout.OnRefreshListener loader() {
        return new ComponentCallbackHub(this, 20);
    }
}
