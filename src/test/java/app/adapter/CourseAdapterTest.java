package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.BasicConfigurationModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.BackendClient;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;
import listeners.DynamicLinkListener;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import settings.AppSettings;

/** Course cards from the backend's courses. */
@RunWith(RobolectricTestRunner.class)
public class CourseAdapterTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private final List<String> events = new ArrayList<>();
    private RecyclerView list;

    @Before
    public void showCourses() {
        BasicConfigurationModel basic = new BasicConfigurationModel();
        basic.setCOURSE_SHARE("1");
        AppSettings.INSTANCE.setConfiguration(new ConfigurationModel(basic));
        List<CourseModel> courses = new ArrayList<>();
        BackendClient.list("courses", null, 0, 0, CourseModel.class, courses::addAll);
        backend.settle();
        courses.add(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CourseAdapter.CourseClickListener listener = new CourseAdapter.CourseClickListener() {
            @Override
            public void onCourseBuyClicked(CourseModel model) {
                events.add("buy " + model.getId());
            }

            @Override
            public void onCourseOpened(CourseModel model) {
                events.add("open " + model.getId());
            }
        };
        DynamicLinkListener links = course -> events.add("share " + course.getId());
        CourseAdapter adapter = new CourseAdapter(activity, listener, false, links);
        adapter.replaceCourses(courses);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
    }

    private TextView text(int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    private int visibility(int row, int id) {
        return list.getChildAt(row).findViewById(id).getVisibility();
    }

    @Test
    public void cardShowsTitlePriceContentsStruckMrpDiscountTagsAndNewBatchTag() {
        assertEquals("NEET Biology", text(0, R.id.title).getText().toString());
        assertEquals("₹ 499", text(0, R.id.price).getText().toString());
        assertEquals("12 video(s), 3 quiz(s)", text(0, R.id.contents).getText().toString());
        TextView mrp = text(0, R.id.discount_price);
        assertEquals("₹ 999", mrp.getText().toString());
        assertNotEquals(0, mrp.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals("50% off", text(0, R.id.discount_percentage).getText().toString());
        RecyclerView tags = list.getChildAt(0).findViewById(R.id.tags);
        assertEquals(2, tags.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, visibility(0, R.id.new_batch_tag));
        assertEquals(View.GONE, visibility(1, R.id.new_batch_tag));
        assertEquals(View.GONE, visibility(1, R.id.discount_price));
        assertEquals(View.GONE, visibility(2, R.id.contents));
    }

    @Test
    public void buttonsFollowPaidStateAndPriceAndEachReportsItsAction() {
        assertEquals(View.VISIBLE, visibility(0, R.id.price_layout));
        assertEquals(View.GONE, visibility(0, R.id.view));
        assertEquals(View.GONE, visibility(0, R.id.free));
        assertEquals(View.GONE, visibility(1, R.id.price_layout));
        assertEquals("View Installments", text(1, R.id.view).getText().toString());
        assertEquals(View.GONE, visibility(2, R.id.price_layout));
        assertEquals(View.VISIBLE, visibility(2, R.id.free));

        list.getChildAt(2).findViewById(R.id.free).performClick();
        list.getChildAt(1).findViewById(R.id.view).performClick();
        list.getChildAt(0).performClick();
        list.getChildAt(0).findViewById(R.id.share_layout).performClick();
        assertEquals(List.of("buy 3", "open 2", "open 1", "share 1"), events);
    }

    @Test
    public void nullEntryShowsTheLoadingRow() {
        View loading = list.getChildAt(4);
        assertEquals(1, list.getChildViewHolder(loading).getItemViewType());
        assertNull(loading.findViewById(R.id.title));
    }
}
