/*
 * Shows the test series with a search box. The first load and each pull-down go through a
 * ComponentCallbackHub made from this fragment and 16. A change in the search text resets the
 * PaginationHelper and fetches from offset 0 with the new query. onSuccess keeps the rows, sets
 * the helper's start to how many arrived, flags the last page when fewer than PAGE_SIZE arrived,
 * and redraws every row with the shared adapter from TestSeriesSubjectActivity. searchQuery holds
 * the text of the last search and starts empty.
 */
package fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.TestSeriesSubjectActivity;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.firebase.components.ComponentCallbackHub;
import com.ngtdvu.eakyxd.R;
import com.ngtdvu.eakyxd.databinding.FragmentTestSeriesBinding;

import java.util.ArrayList;
import java.util.List;

import utils.PaginationHelper;

/**
 * The test series, paged; typing in the search box fetches the first page of those whose title holds the text, pulling
 * down starts again from the unfiltered first page.
 */
public class TestSeriesFragment extends Fragment implements BackendClient.Callback<List<TestSeriesModel>> {
    public FragmentTestSeriesBinding binding;
    public TestSeriesViewModel testSeriesViewModel;
    public final PaginationHelper paginationHelper = new PaginationHelper();
    public String searchQuery = "";
    public List<TestSeriesModel> items = new ArrayList<>();
    public final PagingAdapter adapter = TestSeriesSubjectActivity.seriesAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTestSeriesBinding.inflate(inflater, container);
        ((SwipeRefreshLayout) binding.root.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new ComponentCallbackHub(this, 16));
        // A second ComponentCallbackHub, separate from the swipe listener, runs the first load
        // straight away.
        new ComponentCallbackHub(this, 16).onRefresh();
        ((EditText) binding.searchEditText).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Text equal to the last query fetches nothing, so an empty box at the start never
                // fetches.
                if (!text.toString().equals(searchQuery)) {
                    searchQuery = text.toString();
                    // The clear image is visible only while there is query text.
                    binding.clearSearchImage.setVisibility(searchQuery.isEmpty() ? View.GONE : View.VISIBLE);
                    // Reset comes before the fetch, so later paging does not continue from the old
                    // query's offset.
                    paginationHelper.reset();
                    testSeriesViewModel.fetchAllTestSeries(TestSeriesFragment.this, 0, searchQuery);
                }
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onSuccess(List<TestSeriesModel> data) {
        items = data;
        // start becomes the number of rows received (7 rows give 7), and any page shorter than
        // PAGE_SIZE marks the last page.
        paginationHelper.start = data.size();
        paginationHelper.lastPage = data.size() < TestSeriesViewModel.PAGE_SIZE;
        // A page size of 0 shows every row received.
        adapter.show(binding.root, data, 0);
    }
}
