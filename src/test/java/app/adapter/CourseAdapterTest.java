package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.ngtdvu.eakyxd.R;

import java.util.List;

import backend.BackendRule;
import backend.CourseRoute;
import billing.BillingService;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's course cards (NEW_COURSE_UI on) as the launcher shows them, with the backend's courses as its folder courses. */
@RunWith(RobolectricTestRunner.class)
public class CourseAdapterTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private MainActivity main;
    private RecyclerView list;

    @Before
    public void showCourses() {
        backend.config("NEW_COURSE_UI", "1");
        backend.server.replace("folder_courses", backend.server.records("courses"));
        main = backend.launch();
        list = CourseRoute.laidOut(main.currentFragment.requireView().findViewById(R.id.course_list), 20000);
    }

    private String opened() {
        return ((CourseModel) shadowOf(main).getNextStartedActivity().getSerializableExtra("courseModel")).getId();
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
    public void buttonsFollowPaidStateAndPriceAndEachOpensOrBuysItsCourse() {
        assertEquals(View.VISIBLE, visibility(0, R.id.price_layout));
        assertEquals(View.GONE, visibility(0, R.id.view));
        assertEquals(View.GONE, visibility(0, R.id.free));
        assertEquals(View.GONE, visibility(1, R.id.price_layout));
        assertEquals("View Installments", text(1, R.id.view).getText().toString());
        assertEquals(View.GONE, visibility(2, R.id.price_layout));
        assertEquals(View.VISIBLE, visibility(2, R.id.free));

        list.getChildAt(2).findViewById(R.id.free).performClick();
        List<BillingService.Request> charged = BillingService.getRequests();
        assertEquals("3", charged.get(charged.size() - 1).itemId);
        list.getChildAt(1).findViewById(R.id.view).performClick();
        assertEquals("2", opened());
        list.getChildAt(0).performClick();
        assertEquals("1", opened());
    }
}
