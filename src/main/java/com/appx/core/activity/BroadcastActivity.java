/*
 * Reuses the chat layout as a read-only list of the broadcasts collection. The message bar is
 * hidden, and the fetched messages are shown through a ChatAdapter.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ngtdvu.eakyxd.R;

import app.adapter.ChatAdapter;
import app.handlers.BaseActivity;
import com.appx.core.viewmodel.ChatViewModel;

/** The admins' broadcast messages, with their images. */
public class BroadcastActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Hiding message_bar leaves only the message list of the shared chat layout on screen.
        findViewById(R.id.message_bar).setVisibility(View.GONE);
        RecyclerView list = findViewById(R.id.chat_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        new ViewModelProvider(this).get(ChatViewModel.class).getMessages("broadcasts", null, null,
                messages -> list.setAdapter(new ChatAdapter(messages, new u0.ScreenCallbackHub(this, 0)::loadImage, null)));
    }
}
