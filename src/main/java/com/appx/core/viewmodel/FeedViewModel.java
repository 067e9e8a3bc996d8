/*
 * Builds feed queries for the backend client; both list methods end in the same request, paged by
 * PAGE_SIZE from the caller's offset.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient.Callback;
import com.appx.core.model.FeedDataModel;

import java.util.List;

/** The feed from the backend: by category, or by the user's preferred categories; one post. */
public class FeedViewModel extends ViewModel {
    public static final int PAGE_SIZE = 20;

    public void getFeed(String categoryId, Callback<List<FeedDataModel>> listener, boolean allCategories, int start, String filterType) {
        // When allCategories is set, the null categoryId is left out by Filters.of, so only the
        // type filter stays; for example, start 40 asks for 20 records from offset 40.
        BackendClient.list("feed", Filters.of("categoryId", allCategories ? null : categoryId, "type", filterType), start, PAGE_SIZE,
                FeedDataModel.class, listener);
    }

    public void getPost(String id, Callback<FeedDataModel> listener) {
        BackendClient.get("feed", id, FeedDataModel.class, listener);
    }

    public void getFeedOnPrefernceChanges(String categoryId, Callback<List<FeedDataModel>> listener, boolean allCategories, int start,
                                          String filterType) {
        getFeed(categoryId, listener, allCategories, start, filterType);
    }
}
