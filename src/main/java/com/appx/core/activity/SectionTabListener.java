package com.appx.core.activity;

/** The section tabs of the test screen. */
public class SectionTabListener {
    public final TestActivity activity;

    public SectionTabListener(TestActivity activity) {
        this.activity = activity;
    }
}
