package app.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.Appx;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.BasicConfigurationModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import settings.AppSettings;
import utils.AppUtils;

/** The course list screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AllCourseFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private ActivityController<ExampurStyleCourseActivity> controller;

    private AllCourseFragment open(Intent intent) {
        controller = Robolectric.buildActivity(ExampurStyleCourseActivity.class, intent).setup();
        backend.settle();
        return (AllCourseFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.course_container);
    }

    private static Intent intent() {
        return new Intent(Appx.appContext, ExampurStyleCourseActivity.class);
    }

    private static void layOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
    }

    private static List<String> shownTitles(AllCourseFragment fragment) {
        RecyclerView list = fragment.binding.recyclerView;
        layOut(list, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.course_title)).getText().toString());
        }
        return titles;
    }

    private static JsonObject course(String id, String name) {
        JsonObject course = new JsonObject();
        course.addProperty("id", id);
        course.addProperty("courseName", name);
        course.addProperty("price", "10");
        course.addProperty("examCategory", "NEET UG");
        course.addProperty("studyPassId", "7");
        return course;
    }

    /** The home section's all courses button, which drops a study pass chosen before. */
    private Intent fromHome() {
        AppUtils.getAppPreferences(Appx.appContext).edit().putString("SELECTED_STUDYPASS", "{\"id\":\"7\"}").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.settle();
        main.currentFragment.requireView().findViewById(R.id.all_courses).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void listsAllCoursesFromTheBackend() {
        AllCourseFragment fragment = open(fromHome());
        assertEquals(List.of("NEET Biology", "JEE Physics", "Class 10 Maths", "NEET Chemistry"), shownTitles(fragment));
    }

    @Test
    public void listsOneClassesCourses() {
        AllCourseFragment fragment = open(intent().putExtra(ExampurStyleCourseActivity.CLASS_NUMBER, 10));
        assertEquals(List.of("Class 10 Maths"), shownTitles(fragment));
    }

    @Test
    public void listsSubscriptionCoursesWithoutPrices() {
        AllCourseFragment fragment = open(intent().putExtra("course_subscription", true));
        assertEquals(List.of("JEE Physics", "NEET Chemistry"), shownTitles(fragment));
        View row = fragment.binding.recyclerView.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.course_price).getVisibility());
    }

    @Test
    public void defaultFilterKeepsCoursesWhoseCategoryContainsIt() {
        BasicConfigurationModel basic = new BasicConfigurationModel();
        basic.setDEFAULT_COURSE_FILTER("neet");
        AppSettings.INSTANCE.setConfiguration(new ConfigurationModel(basic));
        AllCourseFragment fragment = open(fromHome());
        assertEquals(List.of("NEET Biology", "NEET Chemistry"), shownTitles(fragment));
    }

    @Test
    public void studyPassListsItsStackedCoursesAndReloadsThemOnReturn() {
        AppUtils.getAppPreferences(Appx.appContext).edit()
                .putString("SELECTED_STUDYPASS", "{\"id\":\"7\",\"apiUrl\":\"http://127.0.0.1/\"}").commit();
        AllCourseFragment fragment = open(intent());
        assertEquals(List.of("Class 10 Maths", "NEET Chemistry"), shownTitles(fragment));

        backend.server.records("courses").add(course("9", "Botany Drill"));
        controller.pause().resume();
        backend.settle();
        assertEquals(List.of("Class 10 Maths", "NEET Chemistry", "Botany Drill"), shownTitles(fragment));
    }

    @Test
    public void noCoursesShowsTheNoDataViewAndAFailedRequestTheStatusView() {
        backend.server.replace("courses", Collections.emptyList());
        AllCourseFragment fragment = open(intent());
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.noDataLayout.getRoot().getVisibility());

        backend.server.stop();
        fragment.viewModel.fetchAllCourses(fragment);
        backend.settle();
        assertEquals(View.VISIBLE, fragment.binding.statusLayout.getRoot().getVisibility());
    }

    @Test
    public void pullToRefreshLoadsTheNewList() {
        AllCourseFragment fragment = open(intent());
        backend.server.replace("courses", List.of(course("9", "Botany Drill")));
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(fragment.binding.swipeRefreshLayout, "mListener");
        refresh.onRefresh();
        backend.settle();
        assertEquals(List.of("Botany Drill"), shownTitles(fragment));
        assertFalse(fragment.binding.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void pagingShowsTenCoursesThenTheNextPageAtTheBottom() {
        BasicConfigurationModel basic = new BasicConfigurationModel();
        basic.setCOURSE_PAGINATION("1");
        AppSettings.INSTANCE.setConfiguration(new ConfigurationModel(basic));
        List<JsonObject> courses = new ArrayList<>();
        for (int i = 1; i <= 14; i++) {
            courses.add(course(String.valueOf(i), "Course " + i));
        }
        backend.server.replace("courses", courses);
        AllCourseFragment fragment = open(intent());
        assertEquals(10, fragment.pagedAdapter.getItemCount());

        layOut(fragment.binding.recyclerView, 200);
        fragment.binding.recyclerView.scrollBy(0, 100000);
        assertTrue(fragment.loadingMore);
        assertEquals(11, fragment.pagedAdapter.getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(fragment.loadingMore);
        assertEquals(14, fragment.pagedAdapter.getItemCount());
        assertEquals("Course 14", fragment.pagedAdapter.items.get(13).getCourseName());
    }

    @Test
    public void choosingACourseKeepsItForTheNextScreen() {
        AllCourseFragment fragment = open(intent());
        shownTitles(fragment);
        fragment.binding.recyclerView.getChildAt(1).performClick();
        assertEquals("JEE Physics", fragment.viewModel.getSelectedCourse().getCourseName());
        assertTrue(AppUtils.getAppPreferences(Appx.appContext).getString(CourseViewModel.SELECTED_COURSE, "").contains("JEE Physics"));
    }
}
