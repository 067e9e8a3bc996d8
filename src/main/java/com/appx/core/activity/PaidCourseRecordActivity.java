/*
 * The end of the course chain. Its refresh listener is a ComponentCallbackHub with selector 10,
 * and choosing a recording starts ExoActivity with that recording's url.
 */
package com.appx.core.activity;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ContentModel;
import com.google.firebase.components.ComponentCallbackHub;

/** The recordings of a course concept; one plays in the video player. */
public class PaidCourseRecordActivity extends CourseChainActivity {
    @Override
    protected SwipeRefreshLayout.OnRefreshListener loader() {
        return new ComponentCallbackHub(this, 10);
    }

    @Override
    protected void open(ContentModel record) {
        // There is no openNext here, so the player screen receives only the url, under "url".
        startActivity(new Intent(this, ExoActivity.class).putExtra("url", record.getUrl()));
    }
}
