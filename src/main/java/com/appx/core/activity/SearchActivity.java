/*
 * Loads every folder course once and filters that list locally. Each edit of the search box, and
 * the arrival of the load itself, rebuilds results.items from the courses whose titles contain the
 * typed text, ignoring case and surrounding spaces. Typing makes no new request.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.BackendClient;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.adapter.CourseListAdapter;

/**
 * Searches the folder courses (the extra "showOnlyFolder" of home's search): lists those whose title holds the typed text;
 * a course opens its detail, as home's rows do.
 */
public class SearchActivity extends AppCompatActivity {
    /**
     * Created together with the activity, before onCreate runs; this class uses only its items and
     * its redraw.
     */
    public final CourseListAdapter results = CourseListAdapter.openingDetail(this);
    /**
     * The list is empty until the load answers, so any text typed before that matches nothing.
     */
    private List<CourseModel> courses = new ArrayList<>();
    private EditText query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        RecyclerView list = findViewById(R.id.course_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(results);
        query = findViewById(R.id.search_input);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                showMatches();
            }
        });
        // No filter map is passed, and both numbers are 0. The answer replaces courses and re-runs
        // the filter on the text currently in the box.
        BackendClient.list("folder_courses", null, 0, 0, CourseModel.class, all -> {
            courses = all;
            showMatches();
        });
    }

    private void showMatches() {
        // For example, "  PHY " becomes "phy", which matches "Physics Basics". An empty box
        // becomes "", which every non-null title contains, so all courses show.
        String text = query.getText().toString().trim().toLowerCase(Locale.ROOT);
        results.items.clear();
        for (CourseModel course : courses) {
            // Courses without a title are left out, even when the box is empty.
            if (course.getTitle() != null && course.getTitle().toLowerCase(Locale.ROOT).contains(text)) {
                results.items.add(course);
            }
        }
        results.notifyDataSetChanged();
    }
}
