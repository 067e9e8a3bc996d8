package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.viewmodel.TestSeriesViewModel;
import com.ngtdvu.eakyxd.R;

import fragments.SubjectiveTestFragment;
import fragments.SubjectiveTestListFragment;

/** A subjective test (extra "id"), its title on the bar, above the subjective tests open now and all of them. */
public class TestSubjectiveActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_subjective);
        String id = getIntent().getStringExtra("id");
        if (id != null) {
            new TestSeriesViewModel().fetchSubjectiveTest(test -> setTitle(test.getTitle()), id);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.subjective_open, SubjectiveTestFragment.class, null)
                    .replace(R.id.subjective_all, SubjectiveTestListFragment.class, null).commitNow();
        }
    }
}
