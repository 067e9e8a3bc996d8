package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.TestPassViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

/** The user's test passes, under the title the extra "title" names; pulling down reloads it. */
public class TestPassActivity extends AppCompatActivity implements BackendClient.Callback<List<ContentModel>> {
    public TestPassViewModel testPassViewModel;
    public List<ContentModel> items = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refresh_list);
        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }
        testPassViewModel = new ViewModelProvider(this).get(TestPassViewModel.class);
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setOnRefreshListener(new u0.b_2(this, 12));
        new u0.b_2(this, 12).onRefresh();
    }

    @Override
    public void onSuccess(List<ContentModel> data) {
        items = data;
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setRefreshing(false);
        ((TextView) findViewById(R.id.list_text)).setText(getResources().getQuantityString(R.plurals.item_count, data.size(), data.size()));
    }
}
