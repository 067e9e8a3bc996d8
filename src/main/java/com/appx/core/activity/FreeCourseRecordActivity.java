/*
 * Lists the recorded lectures of one topic of a free course and plays a tapped one. Loading calls
 * courseViewModel.getAllRecorded with the inherited courseId and topicId; open starts
 * WebViewPlayerActivityNew with the record's url and id.
 */
package com.appx.core.activity;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ContentModel;
import com.google.firebase.components.ComponentCallbackHub;

/** The recordings of a free course's topic; one plays in the web player. */
public class FreeCourseRecordActivity extends CourseChainActivity {
    @Override
    protected SwipeRefreshLayout.OnRefreshListener loader() {
        return new ComponentCallbackHub(this, 6);
    }

    public void loadRecords() {
        courseViewModel.getAllRecorded(courseId, null, topicId, null, this);
    }

    @Override
    protected void open(ContentModel record) {
        startActivity(new Intent(this, WebViewPlayerActivityNew.class).putExtra("url", record.getUrl()).putExtra("video_id", record.getId()));
    }
}
