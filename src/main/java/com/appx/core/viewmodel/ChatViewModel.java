package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.FolderCourseChatModel;
import com.appx.core.viewmodel.BackendClient.Callback;

import java.util.List;

/** Chat messages from the backend (a chat is a collection, filtered by one field). */
public class ChatViewModel extends ViewModel {

    public void getMessages(String chat, String field, String value, Callback<List<FolderCourseChatModel>> listener) {
        BackendClient.list(chat, Filters.of(field, value), 0, 0, FolderCourseChatModel.class, listener);
    }

    public void send(String chat, FolderCourseChatModel message, Callback<FolderCourseChatModel> listener) {
        BackendClient.create(chat, message, FolderCourseChatModel.class, listener);
    }
}
