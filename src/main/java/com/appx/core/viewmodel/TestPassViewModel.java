/*
 * Lists the backend's test_pass records filtered by the signed-in user's id, which is read from
 * LoginManager at each call.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient.Callback;

import java.util.List;

import utils.LoginManager;

/** The signed-in user's test pass subscriptions from the backend. */
public class TestPassViewModel extends ViewModel {

    public void getTestPassSubscription(Callback<List<ContentModel>> listener) {
        // A null user id drops the filter, leaving the query unfiltered.
        BackendClient.list("test_pass", Filters.of("userId", new LoginManager(Appx.appContext).getUserId()), 0, 0, ContentModel.class, listener);
    }
}
