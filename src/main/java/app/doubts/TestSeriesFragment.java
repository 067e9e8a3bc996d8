package app.doubts;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ClickDispatcher;

/** A test series of a course (arguments "testSeriesModel", "courseid"); its share button shares it, pulling down reloads the course's test series. */
public class TestSeriesFragment extends Fragment implements BackendClient.Callback<List<TestSeriesModel>> {
    public TestSeriesModel testSeriesModel;
    public TestSeriesViewModel viewModel;
    public String courseId;
    public String filter;
    public List<TestSeriesModel> courseTestSeries = new ArrayList<>();

    public TestSeriesFragment() {
        super(R.layout.fragment_test_series_share);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        testSeriesModel = (TestSeriesModel) requireArguments().getSerializable("testSeriesModel");
        ((TextView) view.findViewById(R.id.test_series_title)).setText(testSeriesModel.getTitle());
        view.findViewById(R.id.share_test_series).setOnClickListener(new ClickDispatcher(this, 28));
        courseId = requireArguments().getString("courseid");
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
    }

    @Override
    public void onSuccess(List<TestSeriesModel> testSeries) {
        courseTestSeries = testSeries;
    }
}
