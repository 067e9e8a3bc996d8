/*
 * Shows a chat room's messages read-only: the message bar is hidden, and the room's messages are
 * fetched from "folder_chats" by "roomId" and set into a new chat adapter. When storage permission
 * is not already held, it is requested at start, and the result goes to a callback hub.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.viewmodel.ChatViewModel;
import com.google.firebase.components.ComponentCallbackHub;
import com.ngtdvu.eakyxd.R;

import app.adapter.ChatAdapter;
import app.handlers.BaseActivity;
import utils.AppUtils;

/**
 * A folder course's chat room (extras roomId, courseId, isFolder): the room's messages, whose attachments open;
 * attachments need the storage permission, asked for at the start.
 */
public class FolderCourseChatActivity extends BaseActivity {
    public String roomId;
    public ChatViewModel chatViewModel;
    public RecyclerView chatList;
    /**
     * registerForActivityResult has to run before the activity is started, so the launcher is
     * created at field initialization and not when permission is needed.
     */
    public final ActivityResultLauncher<String> storagePermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ComponentCallbackHub(this, 5));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // With the message bar hidden, nothing can be posted from this screen.
        findViewById(R.id.message_bar).setVisibility(View.GONE);
        chatList = findViewById(R.id.chat_list);
        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        if (!AppUtils.hasStoragePermission(this)) {
            AppUtils.requestStoragePermission(storagePermission);
        }
        roomId = getIntent().getStringExtra("roomId");
        // Each delivered message list replaces the adapter. The adapter's second argument is null,
        // and the activity is passed as the third.
        chatViewModel.getMessages("folder_chats", "roomId", roomId, messages -> chatList.setAdapter(new ChatAdapter(messages, null, this)));
    }
}
