/*
 * Pages through the backend's quick_links collection without filters, PAGE_SIZE records per
 * request.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient.Callback;

import java.util.List;

/** The quick links from the backend, paged. */
public class QuickLinksViewModel extends ViewModel {
    public static final int PAGE_SIZE = 20;

    /**
     * start is an offset, not a page number, so the second page is start 20.
     */
    public void getQuickLinks(Callback<List<ContentModel>> listener, int start) {
        BackendClient.list("quick_links", null, start, PAGE_SIZE, ContentModel.class, listener);
    }
}
