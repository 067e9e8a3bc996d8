/*
 * Supplies the refresh listener for the series list and, when the base class asks for it, copies
 * the base's test series view model into its own field.
 */
package app.doubts;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.viewmodel.TestSeriesViewModel;

import fragments.SeriesListFragment;

/** The free test series. */
public class FreeTestSeriesFragment extends SeriesListFragment {
    public TestSeriesViewModel viewModel;

    @Override
    protected SwipeRefreshLayout.OnRefreshListener loader() {
        viewModel = testSeriesViewModel;
        return new u0.ScreenCallbackHub(this, 25);
    }
}
