/*
 * Runs the user's chat with the admin over the admin_chat collection. load fetches the messages
 * whose userId is the signed-in user, and this activity receives them in onSuccess, which rebuilds
 * the list. Each send posts one message and reloads the whole list when it completes. A send can
 * be typed text or an image pasted or inserted from the keyboard. The voice-record and call
 * buttons hand off to other classes.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FolderCourseChatModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.ChatViewModel;
import com.google.firebase.components.ComponentCallbackHub;
import com.ngtdvu.eakyxd.R;

import java.util.List;

import app.adapter.ChatAdapter;
import app.handlers.BaseActivity;

/** Chat between the user and the admin: messages with images, a text or keyboard image to send, a voice message, a call. */
public class AdminUserChatActivity extends BaseActivity implements BackendClient.Callback<List<FolderCourseChatModel>> {
    public ChatViewModel chatViewModel;
    public RecyclerView chatList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        chatList = findViewById(R.id.chat_list);
        chatList.setLayoutManager(new LinearLayoutManager(this));
        EditText input = findViewById(R.id.message_input);
        findViewById(R.id.send_message).setOnClickListener(view -> {
            send("text", "", input.getText().toString());
            // The input is cleared as soon as the send starts, not after it succeeds.
            input.setText("");
        });
        ViewCompat.setOnReceiveContentListener(input, new String[]{"image/*"}, (view, payload) -> {
            // Only the first item of the received clip is sent, as an image message that holds the
            // item's Uri as text.
            send("image", payload.getClip().getItemAt(0).getUri().toString(), "");
            // Returning null tells the framework that all the received content was consumed, so
            // none of it falls back to default handling.
            return null;
        });
        findViewById(R.id.record_voice).setOnClickListener(view -> new u0.ScreenCallbackHub(this, 0).isPermissionGranted());
        findViewById(R.id.voice_call).setOnClickListener(view -> startActivity(new Intent(this, AudioCallActivity.class)));
        load();
    }

    private void load() {
        chatViewModel.getMessages("admin_chat", "userId", loginManager.getUserId(), this);
    }

    private void send(String type, String url, String text) {
        chatViewModel.send("admin_chat", new FolderCourseChatModel(loginManager.getUserId(), type, url, text), sent -> load());
    }

    @Override
    public void onSuccess(List<FolderCourseChatModel> messages) {
        // Each load sets a new adapter, replacing the whole list instead of appending rows.
        chatList.setAdapter(new ChatAdapter(messages, new ComponentCallbackHub(this, 1)::loadImage, null));
    }
}
