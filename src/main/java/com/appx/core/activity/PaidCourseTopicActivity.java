package com.appx.core.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ContentModel;

/** The topics of a course subject; a topic opens its concepts. */
public class PaidCourseTopicActivity extends CourseChainActivity {
    @Override
    protected SwipeRefreshLayout.OnRefreshListener loader() {
        return new u0.ScreenCallbackHub(this, 7);
    }

    @Override
    protected void open(ContentModel topic) {
        openNext(PaidCourseConceptActivity.class, "topicid", topic.getId());
    }
}
