/*
 * Fetches and changes doubt data for the doubts screen, passing each successful result to a
 * DoubtsView method or a callback. Filter maps come from filters, which leaves out any field whose
 * value is "-1", so "-1" widens a query instead of matching a literal value. The chosen recorded
 * video is kept both in memory and in the preferences.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.AddDoubtModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.TeacherModel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listener.DoubtsView;
import utils.AppUtils;

/** The doubts screen's data: exams, teachers, the doubt list, posting and deleting doubts, a doubt's comments; "-1" means any. */
public class CustomDoubtsViewModel extends ViewModel {
    public static final String SELECTED_RECORD_KEY = "SELECTED_RECORD_VIDEO";
    private AllRecordModel selectedRecordVideo;

    public void getDoubtExams(DoubtsView view) {
        // Failures reach the default onError and are ignored, so the view gets no call.
        BackendClient.list("doubt_exams", null, 0, 0, DoubtExamDataModel.class, view::showExams);
    }

    public void getTeachers(DoubtsView view, int courseId, String type) {
        // A courseId of -1 is dropped from the query, but type is always added, even when it is
        // "-1".
        Map<String, String> filters = filters("courseId", String.valueOf(courseId));
        filters.put("type", type);
        BackendClient.list("teachers", filters, 0, 0, TeacherModel.class, view::showTeachers);
    }

    public void getDoubtList(DoubtsView view, String userId, String courseId) {
        Map<String, String> filters = filters("courseId", courseId);
        // Example: userId "-1" and courseId "7" send only courseId=7; if both are "-1", every
        // doubt is listed.
        filters.putAll(filters("userId", userId));
        BackendClient.list("doubts", filters, 0, 0, DoubtListDataModel.class, view::showDoubtList);
    }

    public void addNewDoubt(DoubtsView view, AddDoubtModel doubt, boolean isPremium) {
        // The view reloads only after the backend stores the doubt; a failure leaves the view as
        // it was.
        BackendClient.create("doubts", doubt, DoubtListDataModel.class, posted -> view.resetAndReload());
    }

    public void removeDoubt(DoubtsView view, String doubtId) {
        BackendClient.delete("doubts", doubtId, new BackendClient.Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean deleted) {
                // The flag is false on success and true on failure, so it tells the view that the
                // delete failed.
                view.onDoubtDeleted(false);
            }

            @Override
            public void onError(String message) {
                view.onDoubtDeleted(true);
            }
        });
    }

    public void getComments(String doubtId, BackendClient.Callback<List<DoubtCommentDataModel>> callback) {
        BackendClient.list("doubt_comments", filters("doubtId", doubtId), 0, 0, DoubtCommentDataModel.class, callback);
    }

    public void addComment(DoubtCommentDataModel comment, BackendClient.Callback<DoubtCommentDataModel> callback) {
        BackendClient.create("doubt_comments", comment, DoubtCommentDataModel.class, callback);
    }

    public AllRecordModel getSelectedRecordVideo() {
        return selectedRecordVideo;
    }

    /** Kept here and in the app preferences, where the streaming screen reads it. */
    public void setSelectedRecordVideo(AllRecordModel record) {
        selectedRecordVideo = record;
        // Stored as JSON under SELECTED_RECORD_KEY; a null record is written as "null".
        AppUtils.getAppPreferences(Appx.appContext).edit().putString(SELECTED_RECORD_KEY, new Gson().toJson(record)).apply();
    }

    /**
     * Returns a new mutable map so callers can add more fields; a null value is kept and later
     * fails during URL encoding.
     */
    private static Map<String, String> filters(String field, String value) {
        Map<String, String> filters = new HashMap<>();
        if (!"-1".equals(value)) {
            filters.put(field, value);
        }
        return filters;
    }
}
