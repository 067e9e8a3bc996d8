package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CounsellingWebViewActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.FacultyActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.FeedDataModel;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapter.CourseItemAdapter;
import app.adapter.CourseTestSeriesAdapter;
import app.adapter.DoubtAdapter;
import app.counselling.CounsellingItemBinding;
import app.faculty.FacultyItemBinding;
import app.fragments.CourseSubCategoryFragment;
import app.fragments.GoogleDriveSubCategoryFragment;
import app.listeners.TestSeriesItemListener;
import backend.BackendRule;
import listeners.FeedClickListener;

@RunWith(RobolectricTestRunner.class)
public class ListTapsTest {
    @Rule public BackendRule backend = new BackendRule();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void tapFirstRow(RecyclerView.Adapter adapter, Activity activity) {
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();
    }

    private static FragmentManager drillDown(Activity screen, FragmentManager manager) {
        RecyclerView list = (RecyclerView) manager.getFragments().get(0).getView();
        tapFirstRow(list.getAdapter(), screen);
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    @Test
    public void categoryTapsOpenTheSubCategories() {
        backend.server.replace("course_categories", Collections.singletonList(Collections.singletonMap("examCategory", "SSC")));
        backend.server.replace("drive_categories", Collections.singletonList(Collections.singletonMap("examCategory", "Bank")));
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class).setup().get();
        GoogleDriveCourseActivity drive = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup().get();
        backend.settle();

        FragmentManager manager = drillDown(courses, courses.getSupportFragmentManager());
        assertEquals("COURSE_CATEGORY2", manager.getBackStackEntryAt(0).getName());
        assertEquals("SSC", ((CourseSubCategoryFragment) manager.findFragmentByTag("COURSE_CATEGORY2")).examCategory);

        manager = drillDown(drive, drive.getSupportFragmentManager());
        assertEquals("GOOGLE_DRIVE_COURSE_CATEGORY", manager.getBackStackEntryAt(0).getName());
        assertEquals("Bank", ((GoogleDriveSubCategoryFragment) manager.findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY")).examCategory);
    }

    @Test
    public void rowTapsReachTheirListeners() {
        Activity activity = Robolectric.buildActivity(CounsellingActivity.class).setup().get();
        List<Object> heard = new ArrayList<>();

        CourseModel course = new CourseModel();
        tapFirstRow(new CourseItemAdapter(Collections.singletonList(course), new CourseItemAdapter.Listener() {
            @Override
            public void onCourseClicked(CourseModel clicked) {
                heard.add(clicked);
            }

            @Override
            public void onItemClick(CourseModel clicked) {
            }
        }), activity);
        assertSame(course, heard.get(0));

        CourseTestSeriesDataModel series = new Gson().fromJson("{\"id\":\"3\",\"title\":\"Mock\",\"logo\":\"l\"}", CourseTestSeriesDataModel.class);
        TestSeriesItemListener seriesListener = new TestSeriesItemListener() {
            @Override
            public void shareLink(DynamicLinkModel link) {
                heard.add(link);
            }

            @Override
            public void openTestSeries(String title) {
                heard.add(title);
            }

            @Override
            public void onTestSeriesClick(CourseTestSeriesDataModel testSeries) {
            }
        };
        tapFirstRow(new CourseTestSeriesAdapter(Collections.singletonList(series), seriesListener, false), activity);
        assertEquals("Mock", heard.get(1));
        tapFirstRow(new CourseTestSeriesAdapter(Collections.singletonList(series), seriesListener, true), activity);
        assertEquals("3", ((DynamicLinkModel) heard.get(2)).getId());

        DoubtListDataModel doubt = new DoubtListDataModel("9", "1", "Asha", "Why?", "", "", "", "", null);
        tapFirstRow(new DoubtAdapter(Collections.singletonList(doubt), new DoubtAdapter.DoubtAdapterListener() {
            @Override
            public void onDoubtSelected(DoubtListDataModel selected) {
                heard.add(selected);
            }

            @Override
            public void onRecordSelected(AllRecordModel record) {
            }

            @Override
            public void onDoubtDeleteRequested(String doubtId) {
            }
        }, Collections.emptyList()), activity);
        assertSame(doubt, heard.get(3));

        FeedDataModel post = new FeedDataModel("2", "News", "", "", "");
        new ActionClickListener((FeedClickListener) heard::add, post, 99).onClick(null);
        assertSame(post, heard.get(4));
    }

    @Test
    public void counsellingAndFacultyRowsOpenTheirScreens() {
        Activity activity = Robolectric.buildActivity(CounsellingActivity.class).setup().get();
        CounsellingDataModel session = new Gson().fromJson("{\"cLink\":\"http://127.0.0.1/c\"}", CounsellingDataModel.class);
        new ActionClickListener(new CounsellingItemBinding(new FrameLayout(activity)), session, 23).onClick(null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CounsellingWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1/c", opened.getStringExtra("url"));

        FacultyDataModel faculty = new FacultyDataModel();
        new ActionClickListener(new FacultyItemBinding(new FrameLayout(activity)), faculty, 27).onClick(null);
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FacultyActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(faculty.getClass(), opened.getSerializableExtra("faculty").getClass());
    }
}
