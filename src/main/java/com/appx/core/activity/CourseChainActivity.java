package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.viewmodel.CourseViewModel;

/** A step of a course's chain of lists (extras "courseid", "subjectid", "topicid", "conceptid", as far as it has come); a row opens the next step. */
public abstract class CourseChainActivity extends ContentListActivity {
    public String courseId;
    public String subjectId;
    public String topicId;
    public String conceptId;
    public CourseViewModel courseViewModel;

    /** The listener that loads this step's rows. */
    protected abstract SwipeRefreshLayout.OnRefreshListener loader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        conceptId = getIntent().getStringExtra("conceptid");
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        showRefreshList(loader());
    }

    /** Opens the next step with this step's ids and the tapped row's id under the given key. */
    protected void openNext(Class<?> step, String key, String id) {
        startActivity(new Intent(this, step).putExtra("courseid", courseId).putExtra("subjectid", subjectId)
                .putExtra("topicid", topicId).putExtra(key, id));
    }
}
