/*
 * Shows one test series passed as the serializable "testSeriesModel" argument, filling its title
 * and giving the share button to the shared click dispatcher with kind 29.
 */
package app.doubts;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appx.core.model.TestSeriesModel;
import com.ngtdvu.eakyxd.R;

import app.adapter.ClickDispatcher;

/** One test series in detail (argument "testSeriesModel"); its share button shares it. */
public class TestSeriesDetailFragment extends Fragment {
    /**
     * Public, and set before the share button gets its listener.
     */
    public TestSeriesModel testSeriesModel;

    public TestSeriesDetailFragment() {
        super(R.layout.fragment_test_series_share);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireArguments throws without arguments; a missing key leaves the field null, and the
        // next line then throws at getTitle.
        testSeriesModel = (TestSeriesModel) requireArguments().getSerializable("testSeriesModel");
        ((TextView) view.findViewById(R.id.test_series_title)).setText(testSeriesModel.getTitle());
        view.findViewById(R.id.share_test_series).setOnClickListener(new ClickDispatcher(this, 29));
    }
}
