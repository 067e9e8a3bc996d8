/*
 * Shows either the whole feed or one post, depending on whether the intent has an "id" extra.
 * Without it, a FeedFragment fills a frame layout. With it, a recycler view holds the single post
 * that the feed view model fetches.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.viewmodel.FeedViewModel;
import com.ngtdvu.eakyxd.R;

import app.adapter.FeedAdapter;
import app.doubts.FeedFragment;

/** One feed post (extra "id"), shown as its feed card; without an id, the feed list (the FEED tile). */
public class FeedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra("id") == null) {
            // The frame gets the R.id.layout id before the transaction, because replace needs a
            // container with that id in the content view.
            FrameLayout feed = new FrameLayout(this);
            feed.setId(R.id.layout);
            setContentView(feed);
            getSupportFragmentManager().beginTransaction().replace(R.id.layout, new FeedFragment()).commit();
            // Returning here keeps the single-post list from replacing the feed.
            return;
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The post-click callback is empty, so tapping the card does nothing here.
        FeedAdapter adapter = new FeedAdapter(post -> { });
        list.setAdapter(adapter);
        setContentView(list);
        new ViewModelProvider(this).get(FeedViewModel.class).getPost(getIntent().getStringExtra("id"), post -> {
            // The adapter starts empty, so adding the fetched post and notifying makes it the only
            // row.
            adapter.items.add(post);
            adapter.notifyDataSetChanged();
        });
    }
}
