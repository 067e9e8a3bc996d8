/*
 * Fills a tab bar from a string array and, when a tab is chosen, replaces the content frame with
 * the fragment class at that tab's position. TABS must follow the same order as the string array,
 * because the tab position is used directly as the index into TABS.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ngtdvu.eakyxd.R;

import tabs.TabSwitch;

import app.doubts.FreeTestSeriesFragment;
import fragments.LiveTestSeriesFragment;
import fragments.TestScheduleFragment;
import fragments.TestSeriesFragment;
import fragments.TestSeriesListFragment;
import fragments.TimedListFragment;

/** Test series in tabs: all (searchable), the list, live, free, the tests open now and the schedule. */
public class TestSeriesActivity extends AppCompatActivity {
    /**
     * There are six classes; a seventh string in the array would give a tab whose index is past
     * the end, throwing ArrayIndexOutOfBoundsException when that tab is chosen.
     */
    private static final Class<?>[] TABS = {TestSeriesFragment.class, TestSeriesListFragment.class, LiveTestSeriesFragment.class,
            FreeTestSeriesFragment.class, TimedListFragment.class, TestScheduleFragment.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series);
        TabLayout tabs = findViewById(R.id.test_series_tabs);
        for (String name : getResources().getStringArray(R.array.test_series_tabs)) {
            // Added unselected so that selectTab below is a real change of selection, which the
            // listener turns into the first fragment.
            tabs.addTab(tabs.newTab().setText(name), false);
        }
        tabs.addOnTabSelectedListener(new TabSwitch(this::showTab));
        tabs.selectTab(tabs.getTabAt(0));
    }

    @SuppressWarnings("unchecked")
    private void showTab(int position) {
        // The fragment is built from its class with no arguments, and commitNow swaps it in at
        // once in place of the previous tab's fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.test_series_content, (Class<? extends Fragment>) TABS[position], null).commitNow();
    }
}
