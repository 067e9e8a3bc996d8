package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.viewmodel.FeedViewModel;

import app.adapter.FeedAdapter;

/** One feed post (extra "id"), shown as its feed card. */
public class FeedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        FeedAdapter adapter = new FeedAdapter(post -> { });
        list.setAdapter(adapter);
        setContentView(list);
        String id = getIntent().getStringExtra("id");
        if (id != null) {
            new ViewModelProvider(this).get(FeedViewModel.class).getPost(id, post -> {
                adapter.items.add(post);
                adapter.notifyDataSetChanged();
            });
        }
    }
}
