/*
 * Loads courses and their contents from the backend for the course screens. The CourseListView
 * methods go through fetch, which sends successes to a handler given per call and turns any
 * failure into showEmptyState; some of them also refresh the cached allCourses or
 * subscriptionCourses. The Callback methods hand raw results to the caller and keep nothing.
 * fetchCourseCategories fills the category and course caches that getCourseCategoriesFromCache,
 * getCategoryCourses and getAllCourse read, so those return empty lists until it or
 * fetchAllCourses has finished.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.widget.Toast;
import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.ChapterData;
import com.appx.core.model.ContentModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.BackendClient.Callback;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.CourseListView;
import utils.AppUtils;

/** Courses and their contents from the backend; keeps the last lists so a screen can show them again without a request. */
public class CourseViewModel extends ViewModel {
    /**
     * Observable group-discussion courses, set on the main thread by getAllGDCourses.
     */
    public final MutableLiveData<List<CourseModel>> gdCourses = new MutableLiveData<>();
    /**
     * Preferences key under which setSelectedCourse stores the course as JSON.
     */
    public static final String SELECTED_COURSE = "SELECTED_COURSE";

    /**
     * Caches filled by successful fetches; readers get these list objects themselves, not copies.
     */
    private List<CourseModel> allCourses = new ArrayList<>();
    private List<CourseModel> subscriptionCourses = new ArrayList<>();
    private CourseModel selectedCourse;
    private List<CourseCategoryItem> courseCategories = new ArrayList<>();

    public void fetchAllCourses(CourseListView listener) {
        // Null filters ask for every course.
        fetch(null, listener, courses -> {
            allCourses = courses;
            listener.setCourses(courses);
        });
    }

    /** All courses: the screen keeps those matching its filter. */
    public void fetchFilteredCourses(CourseListView listener, String filter) {
        // Only delegates, so this call also replaces allCourses.
        fetchAllCourses(listener);
    }

    public void fetchAllCoursesByClass(int classNumber, CourseListView listener) {
        // The class number is sent as its decimal string.
        fetch(Collections.singletonMap("classNumber", String.valueOf(classNumber)), listener, listener::showCourses);
    }

    public void fetchSubscriptionCourses(CourseListView listener, boolean refresh) {
        // Only a successful subscription fetch replaces subscriptionCourses; a failure keeps the
        // old list and shows the empty state.
        fetch(Collections.singletonMap("subscription", "1"), listener, courses -> {
            subscriptionCourses = courses;
            listener.showCourses(courses);
        });
    }

    /** The courses stacked in a study pass. */
    public void fetchStackedCourses(CourseListView listener, String apiUrl, String studyPassId) {
        fetch(Collections.singletonMap("studyPassId", studyPassId), listener, listener::showCourses);
    }

    /** Fetches the course categories and all courses, keeps both and then runs onLoaded. */
    public void fetchCourseCategories(Runnable onLoaded) {
        // Courses are requested only after the categories arrive. The default onError ignores a
        // failure at either step, so onLoaded never runs; if the second request fails, the new
        // categories sit beside the old courses.
        BackendClient.list("course_categories", null, 0, 0, CourseCategoryItem.class, categories -> {
            courseCategories = categories;
            BackendClient.list("courses", null, 0, 0, CourseModel.class, courses -> {
                allCourses = courses;
                onLoaded.run();
            });
        });
    }

    /**
     * Returns the cached list itself, which stays empty until fetchCourseCategories succeeds.
     */
    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        return courseCategories;
    }

    /**
     * Matches on exact string equality: courses with a null category never match, and a null
     * examCategory throws NullPointerException. Example: with categories "JEE", "NEET", "JEE" and
     * the argument "JEE", two courses are returned.
     */
    public List<CourseModel> getCategoryCourses(String examCategory) {
        List<CourseModel> courses = new ArrayList<>();
        for (CourseModel course : allCourses) {
            if (examCategory.equals(course.getExamCategory())) courses.add(course);
        }
        return courses;
    }

    public List<CourseModel> getAllCourse() {
        return allCourses;
    }

    public List<CourseModel> getSubscriptionCourses() {
        return subscriptionCourses;
    }

    /** Keeps the chosen course for the screens that open next. */
    public void setSelectedCourse(CourseModel course) {
        // getSelectedCourse reads only this field, while the JSON copy in the preferences outlives
        // this view model; a null course is written as "null".
        selectedCourse = course;
        AppUtils.getAppPreferences(Appx.appContext).edit().putString(SELECTED_COURSE, new Gson().toJson(course)).apply();
    }

    public CourseModel getSelectedCourse() {
        return selectedCourse;
    }

    /**
     * Error messages are dropped; the screen sees only showEmptyState.
     */
    private void fetch(Map<String, String> filters, CourseListView listener, BackendClient.Callback<List<CourseModel>> onCourses) {
        BackendClient.list("courses", filters, 0, 0, CourseModel.class, new BackendClient.Callback<List<CourseModel>>() {
            @Override
            public void onSuccess(List<CourseModel> courses) {
                onCourses.onSuccess(courses);
            }

            @Override
            public void onError(String message) {
                listener.showEmptyState();
            }
        });
    }

    /**
     * Unlike the CourseListView overload, this one leaves allCourses untouched.
     */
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
        // Each successful call replaces gdCourses; a failure leaves it unchanged.
        BackendClient.list("gd_courses", null, 0, 0, CourseModel.class, gdCourses::setValue);
    }

    public void getFreeContent(String courseId, Callback<List<AllRecordModel>> listener, String contentType) {
        BackendClient.list("free_content", Filters.of("courseId", courseId, "type", contentType), 0, 0, AllRecordModel.class, listener);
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

    public void getChapters(String courseId, Callback<List<ChapterData>> listener) {
        BackendClient.list("chapters", Filters.of("courseId", courseId), 0, 0, ChapterData.class, listener);
    }

    public void getPdfs(String courseId, String chapterId, Callback<List<ContentModel>> listener) {
        BackendClient.list("pdfs", Filters.of("courseId", courseId, "chapterId", chapterId), 0, 0, ContentModel.class, listener);
    }

    public void getSubjects(String courseId, Callback<List<ContentModel>> listener) {
        BackendClient.list("subjects", Filters.of("courseId", courseId), 0, 0, ContentModel.class, listener);
    }

    public void fetchFreeCourseList(Callback<List<CourseModel>> listener) {
        BackendClient.list("courses", Filters.of("free", "1"), 0, 0, CourseModel.class, listener);
    }

    /** Sends a like of the given kind for the course and tells the user once the backend has it. */
    public void getUpdateLikeCount(Context context, String courseId, String type) {
        Map<String, String> like = new HashMap<>();
        like.put("itemId", courseId);
        like.put("type", type);
        // The response is parsed as a plain Map and then ignored; the toast shows only on success,
        // and failures pass silently.
        BackendClient.create("likes", like, Map.class, saved -> Toast.makeText(context, "Liked", Toast.LENGTH_SHORT).show());
    }
}
