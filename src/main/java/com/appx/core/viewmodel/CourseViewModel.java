package com.appx.core.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

/** The courses' data. */
public class CourseViewModel extends ViewModel {

    /** Sends a like of the given kind for the course and tells the user once the backend has it. */
    public void getUpdateLikeCount(Context context, String courseId, String type) {
        Map<String, String> like = new HashMap<>();
        like.put("itemId", courseId);
        like.put("type", type);
        BackendClient.create("likes", like, Map.class, saved -> Toast.makeText(context, "Liked", Toast.LENGTH_SHORT).show());
    }
}
