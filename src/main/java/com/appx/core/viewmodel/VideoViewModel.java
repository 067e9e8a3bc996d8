/*
 * Forwards a course's video queries to the backend client; recorded and chapter videos share one
 * collection.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.ContentModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.viewmodel.BackendClient.Callback;

import java.util.List;

/** A course's videos from the backend. */
public class VideoViewModel extends ViewModel {

    public void getLiveAndUpcomingVideos(String courseId, Callback<List<NavigationLiveClassDataModel>> listener) {
        // Uses the same collection and filter as LiveUpcomingViewModel.getLiveUpcomingClass, but
        // the list goes to a generic callback.
        BackendClient.list("live_upcoming", Filters.of("courseId", courseId), 0, 0, NavigationLiveClassDataModel.class, listener);
    }

    public void getRecordedVideos(String courseId, Callback<List<AllRecordModel>> listener) {
        BackendClient.list("recorded_videos", Filters.of("courseId", courseId), 0, 0, AllRecordModel.class, listener);
    }

    public void getChapterVideos(String courseId, String chapterId, Callback<List<AllRecordModel>> listener) {
        // A null chapterId drops that filter, so the result matches getRecordedVideos for the
        // course.
        BackendClient.list("recorded_videos", Filters.of("courseId", courseId, "chapterId", chapterId), 0, 0, AllRecordModel.class, listener);
    }

    public void getTimeTableVideos(Callback<List<ContentModel>> listener) {
        BackendClient.list("timetable_videos", null, 0, 0, ContentModel.class, listener);
    }

    public void fetchDanceLiveClasses(Callback<List<ContentModel>> listener, int start, String categoryId) {
        // Unlike the other lists here, start is passed as the offset while the count stays 0; a
        // null categoryId drops the category filter.
        BackendClient.list("dance_live", Filters.of("categoryId", categoryId), start, 0, ContentModel.class, listener);
    }
}
