package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient.Callback;
import com.appx.core.model.CourseModel;

import java.util.List;

/** The folder courses of the dashboard from the backend, paged. */
public class FolderCourseViewModel extends ViewModel {
    public static final int PAGE_SIZE = 20;

    public void getFolderCourses(Callback<List<CourseModel>> listener, int page) {
        BackendClient.list("folder_courses", null, page * PAGE_SIZE, PAGE_SIZE, CourseModel.class, listener);
    }
}
