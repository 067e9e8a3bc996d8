/*
 * Lists a free course's topics through courseViewModel.getAllTopics and, on a tap, opens
 * FreeCourseRecordActivity with the topic's id under the "topicid" extra.
 */
package com.appx.core.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ContentModel;

/** The topics of a free course; a topic opens its recordings. */
public class FreeCourseTopicActivity extends CourseChainActivity {
    @Override
    protected SwipeRefreshLayout.OnRefreshListener loader() {
        return new u0.ScreenCallbackHub(this, 5);
    }

    public void refreshTopics() {
        courseViewModel.getAllTopics(courseId, null, this);
    }

    @Override
    protected void open(ContentModel topic) {
        openNext(FreeCourseRecordActivity.class, "topicid", topic.getId());
    }
}
