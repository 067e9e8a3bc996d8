package com.appx.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.appx.core.model.ContentModel;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.BackendClient.Callback;

import java.util.List;

/** Courses and their contents from the backend. */
public class CourseViewModel extends ViewModel {
    public final MutableLiveData<List<CourseModel>> gdCourses = new MutableLiveData<>();

    public void fetchAllCourses(Callback<List<CourseModel>> listener) {
        BackendClient.list("courses", null, 0, 0, CourseModel.class, listener);
    }

    public void fetchAllCoursesByTeacherId(Callback<List<CourseModel>> listener, String teacherId) {
        BackendClient.list("courses", Filters.of("teacherId", teacherId), 0, 0, CourseModel.class, listener);
    }

    public void fetchAllCoursesByParam(Callback<List<CourseModel>> listener, String param) {
        BackendClient.list("courses", Filters.of("param", param), 0, 0, CourseModel.class, listener);
    }

    public void fetchMyCoursesByClass(String classId, Callback<List<CourseModel>> listener) {
        BackendClient.list("courses", Filters.of("classId", classId), 0, 0, CourseModel.class, listener);
    }

    /** Loads the group-discussion courses into {@link #gdCourses}; a refresh replaces them. */
    public void getAllGDCourses(boolean refresh) {
        BackendClient.list("gd_courses", null, 0, 0, CourseModel.class, gdCourses::setValue);
    }

    public void getFreeContent(String courseId, Callback<List<ContentModel>> listener, String contentType) {
        BackendClient.list("free_content", Filters.of("courseId", courseId, "type", contentType), 0, 0, ContentModel.class, listener);
    }

    public void getAllTopics(String courseId, String subjectId, Callback<List<ContentModel>> listener) {
        BackendClient.list("topics", Filters.of("courseId", courseId, "subjectId", subjectId), 0, 0, ContentModel.class, listener);
    }

    public void getAllConcepts(String courseId, String subjectId, String topicId, Callback<List<ContentModel>> listener) {
        BackendClient.list("concepts", Filters.of("courseId", courseId, "subjectId", subjectId, "topicId", topicId), 0, 0,
                ContentModel.class, listener);
    }

    public void getAllRecorded(String courseId, String subjectId, String topicId, String conceptId,
                               Callback<List<ContentModel>> listener) {
        BackendClient.list("records", Filters.of("courseId", courseId, "subjectId", subjectId, "topicId", topicId,
                "conceptId", conceptId), 0, 0, ContentModel.class, listener);
    }
}
