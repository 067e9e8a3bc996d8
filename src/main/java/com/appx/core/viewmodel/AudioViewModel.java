/*
 * Requests audio data from the backend: one list's tracks go into the observable audioList, while
 * a course's audio lists go straight to the caller's callback.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.appx.core.model.AudioModel;
import com.appx.core.model.ContentModel;

import java.util.List;

/** A course's audio lists and a list's tracks from the backend. */
public class AudioViewModel extends ViewModel {
    public final MutableLiveData<List<AudioModel>> audioList = new MutableLiveData<>();

    public void fetchAudioList(String audioListId) {
        // Start 0 and limit 0 fetch all tracks; on failure the default onError does nothing, so
        // audioList keeps its old value.
        BackendClient.list("audio", Filters.of("audioListId", audioListId), 0, 0, AudioModel.class, audioList::setValue);
    }

    public void fetchAudioLists(String courseId, BackendClient.Callback<List<ContentModel>> listener) {
        BackendClient.list("audio_lists", Filters.of("courseId", courseId), 0, 0, ContentModel.class, listener);
    }
}
