package com.appx.core.activity;

/** A test series opened from the slider, a pop-up or a push (extra "id"). */
public class SliderTestSeriesActivity extends TestSeriesSubjectActivity {

    @Override
    protected void loadTestSeries() {
        testSeriesViewModel.fetchTestSeriesById(this, getIntent().getStringExtra("id"));
    }
}
