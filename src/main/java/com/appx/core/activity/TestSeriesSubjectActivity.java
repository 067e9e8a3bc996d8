/*
 * Loads a test series by the "id" extra. On success it places the series' detail and its tests as
 * two fragments sharing one arguments bundle, then arms the buy button with the loaded series. The
 * activity is both the fetch callback and the payment listener; a payment result only records the
 * paid flag. A static factory builds a list adapter whose taps open this activity for the tapped
 * series.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.Appx;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.List;

import app.doubts.TestSeriesDetailFragment;
import app.handlers.ActionClickListener;
import app.helpers.PaymentListener;
import app.helpers.PlayBillingHelper;
import app.ui.binding.PaymentsBinding;
import fragments.PagingAdapter;
import fragments.TestListFragment;
import settings.AppSettings;
import utils.AppUtils;

/**
 * A test series (extra "id"): its detail, its buy-now button and its tests; the series is bought from its payment
 * sheet.
 */
public class TestSeriesSubjectActivity extends AppCompatActivity implements PaymentListener, BackendClient.Callback<List<TestSeriesModel>> {
    /**
     * Holds the paid flag of the last payment result, whatever item it was for.
     */
    public boolean purchased;
    public SharedPreferences sharedpreferences = AppUtils.getAppPreferences(Appx.appContext);
    public PaymentsBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper = new PlayBillingHelper(this);
    public CustomPaymentViewModel customPaymentViewModel = new CustomPaymentViewModel();
    public TestSeriesViewModel testSeriesViewModel = new TestSeriesViewModel();
    public TestSeriesModel testSeriesModel;

    /** Rows of test series; a tap opens the series. */
    public static PagingAdapter seriesAdapter() {
        PagingAdapter adapter = new PagingAdapter();
        // The tapped item is cast to TestSeriesModel, so the adapter must hold only series; the
        // series id becomes this activity's "id" extra.
        adapter.onItemClick = (row, item) -> row.getContext().startActivity(new Intent(row.getContext(), TestSeriesSubjectActivity.class)
                .putExtra("id", ((TestSeriesModel) item).getId()));
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series_subject);
        ((TextView) findViewById(R.id.buy_now)).setText(AppSettings.getBuyNowLabel());
        loadTestSeries();
    }

    protected void loadTestSeries() {
        // This activity is passed as the callback, so the result arrives in onSuccess.
        testSeriesViewModel.fetchTestSeriesById(this, getIntent().getStringExtra("id"));
    }

    @Override
    public void onSuccess(List<TestSeriesModel> series) {
        // An empty result leaves the screen without fragments and the buy button without a
        // listener.
        if (series.isEmpty()) {
            return;
        }
        // Only the first series is used when several come back.
        testSeriesModel = series.get(0);
        Bundle arguments = new Bundle();
        // Both fragments receive the same bundle, with the model stored under the key
        // "testSeriesModel".
        arguments.putSerializable("testSeriesModel", testSeriesModel);
        getSupportFragmentManager().beginTransaction().replace(R.id.series_detail, TestSeriesDetailFragment.class, arguments)
                .replace(R.id.series_tests, TestListFragment.class, arguments).commitNow();
        // The listener holds this series object; a later load sets a new listener with the new
        // one.
        findViewById(R.id.buy_now).setOnClickListener(new ActionClickListener(this, testSeriesModel, 18));
    }

    @Override
    public void onPaymentResult(String itemId, boolean paid) {
        purchased = paid;
    }
}
