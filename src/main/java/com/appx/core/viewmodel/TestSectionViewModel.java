/*
 * Loads a test's sections from the backend into the observable sections field instead of passing
 * them to a callback.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient.Callback;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/** The sections of a test from the backend. */
public class TestSectionViewModel extends ViewModel {
    /**
     * Holds the latest fetched section list; it stays null until the first fetch succeeds.
     */
    public final MutableLiveData<List<ContentModel>> sections = new MutableLiveData<>();

    public void fetchTestSectionList(String testId) {
        BackendClient.list("test_sections", Filters.of("testId", testId), 0, 0, ContentModel.class, sections::setValue);
    }
}
