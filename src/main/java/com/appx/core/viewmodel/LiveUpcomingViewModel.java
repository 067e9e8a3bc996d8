package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.NavigationLiveClassDataModel;

import listener.LiveUpcomingListener;

/** A course's live, upcoming and previous live classes from the backend. */
public class LiveUpcomingViewModel extends ViewModel {
    public static final int PAGE_SIZE = 20;

    public void getLiveUpcomingClass(String courseId, LiveUpcomingListener listener) {
        BackendClient.list("live_upcoming", Filters.of("courseId", courseId), 0, 0, NavigationLiveClassDataModel.class, listener::setLiveUpcoming);
    }

    public void getNewCourseLive(String courseId, LiveUpcomingListener listener) {
        BackendClient.list("new_course_live", Filters.of("courseId", courseId), 0, 0, NavigationLiveClassDataModel.class, listener::setLiveUpcoming);
    }

    /** One page of previous live classes from offset start, of the new-course source when newCourseLive is set. */
    public void getPreviousLiveVideos(String courseId, boolean newCourseLive, LiveUpcomingListener listener, String start) {
        BackendClient.list("previous_live", Filters.of("courseId", courseId, "newCourse", newCourseLive ? "1" : "0"),
                Integer.parseInt(start), PAGE_SIZE, AllRecordModel.class, classes -> listener.setPreviousLive(classes, start));
    }
}
