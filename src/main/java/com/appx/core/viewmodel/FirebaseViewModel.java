package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient.Callback;

import java.util.List;

/** Voice-call rooms: asks the backend for a room and the user's call token. */
public class FirebaseViewModel extends ViewModel {

    public void getRoomIdAndVoiceCallToken(Callback<ContentModel> listener, String userId) {
        ContentModel request = new ContentModel();
        request.setTitle(userId);
        BackendClient.create("voice_calls", request, ContentModel.class, listener);
    }
}
