package com.appx.core.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

/** The home and store dashboards' data, shared by the fragments of one activity. */
public class DashboardViewModel extends ViewModel {

    /** Sends a like of the given kind for the item and tells the user once the backend has it. */
    public void getUpdateLikeCount(Context context, String itemId, String type) {
        Map<String, String> like = new HashMap<>();
        like.put("itemId", itemId);
        like.put("type", type);
        BackendClient.create("likes", like, Map.class,
                saved -> Toast.makeText(context, "Liked", Toast.LENGTH_SHORT).show());
    }
}
