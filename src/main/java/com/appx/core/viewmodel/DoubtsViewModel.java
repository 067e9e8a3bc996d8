/*
 * Forwards doubt requests to the backend client's doubts collection; each result or error reaches
 * the caller's callback unchanged.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.AddDoubtModel;
import com.appx.core.model.ContentModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.viewmodel.BackendClient.Callback;

import java.util.List;

/** The doubts asked in a course, from the backend; asking one. */
public class DoubtsViewModel extends ViewModel {

    /**
     * A null courseId drops the filter, since Filters.of skips null values, so every doubt is
     * listed.
     */
    public void getDoubts(String courseId, Callback<List<ContentModel>> listener) {
        BackendClient.list("doubts", Filters.of("courseId", courseId), 0, 0, ContentModel.class, listener);
    }

    public void addDoubt(AddDoubtModel doubt, Callback<DoubtListDataModel> listener) {
        BackendClient.create("doubts", doubt, DoubtListDataModel.class, listener);
    }
}
