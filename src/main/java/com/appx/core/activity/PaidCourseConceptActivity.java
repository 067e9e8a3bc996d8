/*
 * One level of the course chain. loader() supplies the base class with its refresh listener, and
 * open() passes a chosen concept's id under "conceptid" to the recordings screen through openNext.
 */
package com.appx.core.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ContentModel;
import com.google.firebase.components.ComponentCallbackHub;

/** The concepts of a course topic; a concept opens its recordings. */
public class PaidCourseConceptActivity extends CourseChainActivity {
    @Override
    protected SwipeRefreshLayout.OnRefreshListener loader() {
        // Pull-to-refresh goes to a ComponentCallbackHub that is given this screen and selector 9.
        return new ComponentCallbackHub(this, 9);
    }

    @Override
    protected void open(ContentModel concept) {
        openNext(PaidCourseRecordActivity.class, "conceptid", concept.getId());
    }
}
