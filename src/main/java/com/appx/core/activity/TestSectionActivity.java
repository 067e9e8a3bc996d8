package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.viewmodel.TestSectionViewModel;
import com.ngtdvu.eakyxd.R;

/** The sections of a test (extra "testid"); pulling down reloads them. */
public class TestSectionActivity extends AppCompatActivity {
    public TestSectionViewModel viewModel;
    public String testId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refresh_list);
        testId = getIntent().getStringExtra("testid");
        viewModel = new ViewModelProvider(this).get(TestSectionViewModel.class);
        SwipeRefreshLayout swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new u0.b_2(this, 13));
        viewModel.sections.observe(this, sections -> {
            swipeRefresh.setRefreshing(false);
            ((TextView) findViewById(R.id.list_text)).setText(getResources().getQuantityString(R.plurals.item_count, sections.size(), sections.size()));
        });
        viewModel.fetchTestSectionList(testId);
    }
}
