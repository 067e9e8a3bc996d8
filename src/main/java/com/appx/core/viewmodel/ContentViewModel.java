package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient.Callback;

import java.util.List;

/** A screen's content rows from the backend, by collection. */
public class ContentViewModel extends ViewModel {

    public void getContent(String collection, Callback<List<ContentModel>> listener) {
        BackendClient.list(collection, null, 0, 0, ContentModel.class, listener);
    }
}
