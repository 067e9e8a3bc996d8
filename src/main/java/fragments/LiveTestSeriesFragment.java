/*
 * A SeriesListFragment whose loader is a ComponentCallbackHub given 27; liveTestCallback is this
 * same object, typed as the backend callback for lists of test series.
 */
package fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BackendClient;
import com.google.firebase.components.ComponentCallbackHub;

import java.util.List;

/** The live test series. */
public class LiveTestSeriesFragment extends SeriesListFragment {
    public final BackendClient.Callback<List<TestSeriesModel>> liveTestCallback = this;

    @Override
    protected SwipeRefreshLayout.OnRefreshListener loader() {
        return new ComponentCallbackHub(this, 27);
    }
}
