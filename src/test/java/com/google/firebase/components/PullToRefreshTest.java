package com.google.firebase.components;

import static org.junit.Assert.assertEquals;

import com.appx.core.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.BackendRule;
import fragments.AllCoursesFragment;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private static List<Map<String, String>> records(String... titles) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String title : titles) {
            list.add(Collections.singletonMap("title", title));
        }
        return list;
    }

    private MainActivity show(androidx.fragment.app.Fragment fragment) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().replace(com.razorpay.R.id.content, fragment).commitNow();
        backend.settle();
        return main;
    }

    @Test
    public void screensReloadFromTheBackend() {
        backend.server.replace("courses", records("Physics"));
        AllCoursesFragment courses = new AllCoursesFragment();
        show(courses);
        assertEquals(1, courses.items.size());
        backend.server.replace("courses", records("Physics", "Chemistry"));
        new a_2(courses, 19).onRefresh();
        backend.settle();
        assertEquals("Chemistry", courses.items.get(1).getTitle());
    }
}
