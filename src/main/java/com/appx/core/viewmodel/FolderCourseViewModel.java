package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient.Callback;
import com.appx.core.model.CourseModel;

import java.util.List;

import utils.AppUtils;

/** The folder courses of the dashboard from the backend, paged; those of the exam category NEW_COURSE_FILTER when one is set. */
public class FolderCourseViewModel extends ViewModel {
    public static final int PAGE_SIZE = 20;

    public void getFolderCourses(Callback<List<CourseModel>> listener, int page) {
        String filter = AppUtils.getAppPreferences(Appx.appContext).getString("NEW_COURSE_FILTER", "");
        BackendClient.list("folder_courses", Filters.of("examCategory", filter.isEmpty() ? null : filter), page * PAGE_SIZE, PAGE_SIZE,
                CourseModel.class, listener);
    }
}
