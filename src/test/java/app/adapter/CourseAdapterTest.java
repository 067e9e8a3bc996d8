/*
 * Checks home's course cards with NEW_COURSE_UI on, after copying the server's courses records
 * into folder_courses. showCourses runs before each test, and tests call it again after changing
 * server records, the clock or the signed-in user, so that a fresh launch reads the new state.
 * Rows are read by index for text, visibility and paint flags. Taps are judged by the activity
 * they start, by recorded billing requests and by new server records.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;

import java.time.Duration;


import backend.BackendRule;
import backend.Route;
import backend.Taps;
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
        // Cards read folder_courses, so filling it from the courses records keeps row indexes in
        // step with the courses records that later steps edit.
        backend.server.replace("folder_courses", backend.server.records("courses"));
        main = backend.launch();
        // Rows exist as children only after layout, and every getChildAt lookup below needs them.
        list = Route.laidOut(main.currentFragment.requireView().findViewById(R.id.course_list), 20000);
    }

    /**
     * Takes the next started activity's intent and returns the id of its courseModel extra, so
     * each call uses up one launched screen.
     */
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
        // A nonzero masked flag means the MRP is drawn struck through.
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
    public void aCourseShowsAsBoughtOnlyToTheUserWhoBoughtItUntilItsPlanRunsOut() {
        // The order matters: the price shows before the purchase, hides after it with the view
        // button shown, comes back once the server clock passes the plan, and stays for a
        // different signed-in user.
        assertEquals(View.VISIBLE, visibility(0, R.id.price_layout));
        Route.buy(backend);
        showCourses();
        assertEquals(View.GONE, visibility(0, R.id.price_layout));
        assertEquals(View.VISIBLE, visibility(0, R.id.view));
        // Moves server time 200 days forward, in milliseconds, past the end of the bought plan.
        backend.server.timeOffset = Duration.ofDays(200).toMillis();
        showCourses();
        assertEquals(View.VISIBLE, visibility(0, R.id.price_layout));
        // Signing in with another user id shows the card as not bought, so ownership is per user.
        backend.signIn("6", "Ravi");
        showCourses();
        assertEquals(View.VISIBLE, visibility(0, R.id.price_layout));
        assertEquals(View.GONE, visibility(0, R.id.view));
    }

    @Test
    public void freeButtonEnrolsWithoutBillingAndTheButtonsFollowThePurchase() {
        assertEquals(View.VISIBLE, visibility(0, R.id.price_layout));
        assertEquals(View.GONE, visibility(0, R.id.view));
        assertEquals(View.GONE, visibility(0, R.id.free));
        assertEquals(View.GONE, visibility(2, R.id.price_layout));
        assertEquals(View.VISIBLE, visibility(2, R.id.free));

        // Row 2 is free: it has no price layout, and its free button enrols without sending any
        // billing request.
        list.getChildAt(2).findViewById(R.id.free).performClick();
        backend.settle();
        assertTrue(BillingService.getRequests().isEmpty());
        JsonObject enrolment = backend.server.records("purchased_courses").get(0);
        // Expects item 3 with amount 0, joined into one string with a space.
        assertEquals("3 0", enrolment.get("itemId").getAsString() + " " + enrolment.get("amount"));
        // The showEmiPay change reaches the cards only because showCourses copies courses into
        // folder_courses again.
        backend.server.records("courses").get(2).addProperty("showEmiPay", 1);
        showCourses();
        assertEquals(View.GONE, visibility(2, R.id.free));
        assertEquals("View Installments", text(2, R.id.view).getText().toString());
        list.getChildAt(2).findViewById(R.id.view).performClick();
        assertEquals("3", opened());
        list.getChildAt(0).performClick();
        assertEquals("1", opened());
        // Editing folder_courses directly and then pulling to refresh shows that the list reloads
        // without a relaunch, and the label goes back to View.
        backend.server.records("folder_courses").get(2).addProperty("showEmiPay", 0);
        Taps.pull(main.currentFragment.requireView().findViewById(R.id.swipe_refresh));
        backend.settle();
        Route.laidOut(list, 20000);
        assertEquals("View", text(2, R.id.view).getText().toString());
    }
}
