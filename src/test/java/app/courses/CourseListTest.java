/*
 * Opens the all courses screen from home and checks its list, its upsell offer and the billing
 * amounts that follow, its callback dialog, the exam category pager, the default filter and
 * paging. openCourses clears BillingService, launches home, taps the all courses button and
 * settles. It leaves the screen in a field, from which each test reads its dialogs. The paging
 * tests lay the list out at a fixed height and scroll far past its end. They then advance the
 * looper clock so the next page can arrive.
 */
package app.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.model.CourseModel;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.doubts.AllCourseFragment;
import app.doubts.ExamCategoryFragment;
import backend.BackendRule;
import backend.Route;
import billing.BillingService;
import utils.AppUtils;

/** All courses, from home's all courses button. */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Set by openCourses, and null until a test calls it.
     */
    private ExampurStyleCourseActivity screen;

    private RecyclerView openCourses() {
        // Clearing recorded billing makes index 0 this test's first request.
        BillingService.reset();
        screen = Route.fromHome(backend.launch(), R.id.all_courses, ExampurStyleCourseActivity.class);
        backend.settle();
        // The list lives in the AllCourseFragment inside course_container and is reached through
        // its binding.
        return ((AllCourseFragment) screen.getSupportFragmentManager().findFragmentById(R.id.course_container)).binding.recyclerView;
    }

    private List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Reads one course_title per adapter item, in adapter order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) Route.row(list, i).findViewById(R.id.course_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void aCourseOpensAfterItsUpsellOfferWhoseItemsAreChargedWithThePlanChosenNotWithAnotherCourse() {
        RecyclerView list = openCourses();
        Route.row(list, 1).performClick();
        // Row 1 has no offer, so no dialog is made and its course opens at once, carrying its
        // model in the intent.
        assertNull(screen.upSellDialog);
        assertEquals("JEE Physics", ((CourseModel) shadowOf(screen).getNextStartedActivity().getSerializableExtra("courseModel")).getCourseName());

        // Row 0 shows the offer; ticking its item and continuing closes the offer and opens the
        // detail.
        Route.row(list, 0).performClick();
        screen.upSellDialog.findViewById(android.R.id.checkbox).performClick();
        screen.upSellDialog.findViewById(android.R.id.button1).performClick();
        assertFalse(screen.upSellDialog.isShowing());
        FolderCourseDetailActivity detail = BackendRule.next(screen, FolderCourseDetailActivity.class);
        // A second course's detail opens from a pop-up, and buying it charges its own 59900.
        backend.popUp("7", "2", "");
        FolderNewCourseDetailActivity other = BackendRule.tapPopUp(backend.launch(), FolderNewCourseDetailActivity.class);
        backend.settle();
        other.findViewById(R.id.buy).performClick();
        assertEquals(59900, BillingService.getRequests().get(0).amount);
        // Back on the first detail, plan 1 charges 89900 and saves plan id 2, and plan 0 then
        // charges 49900.
        Route.row(detail.findViewById(R.id.pricing_plans), 1).performClick();
        assertEquals(89900, BillingService.getRequests().get(1).amount);
        assertEquals("2", AppUtils.getAppPreferences(detail).getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
        Route.row(detail.findViewById(R.id.pricing_plans), 0).performClick();
        assertEquals(49900, BillingService.getRequests().get(2).amount);
    }

    @Test
    public void anOfferClosedWithBackDropsTheItemsChosenOnAnotherCourse() {
        RecyclerView list = openCourses();
        // An item is chosen in row 3's offer, and then row 0's offer is closed with back.
        Route.row(list, 3).performClick();
        screen.upSellDialog.findViewById(android.R.id.checkbox).performClick();
        screen.upSellDialog.findViewById(android.R.id.button1).performClick();
        Route.row(list, 0).performClick();
        screen.upSellDialog.onBackPressed();
        assertFalse(screen.upSellDialog.isShowing());
        // Clearing billing here makes the plan tap below request 0, so its amount is the only one
        // checked.
        BillingService.reset();
        Route.row(Route.detail(backend).findViewById(R.id.pricing_plans), 0).performClick();
        assertEquals(49900, BillingService.getRequests().get(0).amount);
    }

    @Test
    public void aCallbackIsRequestedWithTenDigitsOnly() {
        openCourses();
        screen.findViewById(R.id.request_callback).performClick();
        // An empty number and a five-digit number each get their own message and leave the dialog
        // open; ten digits succeed and close it.
        assertEquals(screen.getString(R.string.enter_phone_number), Route.submitPhone(screen.callbackDialog, ""));
        assertEquals(screen.getString(R.string.enter_10_digits), Route.submitPhone(screen.callbackDialog, "98765"));
        assertTrue(screen.callbackDialog.isShowing());
        assertEquals(screen.getString(R.string.request_success), Route.submitPhone(screen.callbackDialog, "9876543210"));
        assertFalse(screen.callbackDialog.isShowing());
    }

    @Test
    public void theExamCategoriesAboveTheListTurnTheirPager() {
        openCourses();
        ExamCategoryFragment exams = (ExamCategoryFragment) screen.getSupportFragmentManager().findFragmentById(R.id.exam_category_container);
        // The three categories arrive in server order, with For All last, and tapping index 2
        // turns the pager to page 2.
        assertEquals(List.of("NEET UG", "JEE", "For All"), exams.pagerHolder.categories);
        Route.row(exams.categoryList, 2).performClick();
        assertEquals(2, exams.pagerHolder.viewPagerBinding.viewPager.getCurrentItem());
    }

    @Test
    public void theDefaultFilterKeepsTheCoursesOfItsCategory() {
        // DEFAULT_COURSE_FILTER set to neet leaves only the two NEET courses, in list order.
        backend.config("DEFAULT_COURSE_FILTER", "neet");
        assertEquals(List.of("NEET Biology", "NEET Chemistry"), titles(openCourses()));
    }

    @Test
    public void pagingLeavesTheCategoryLayoutWholeAtTheBottom() {
        // With the category layout on, scrolling to the bottom must not grow the list: the count
        // before equals the count after 600 ms.
        backend.config("COURSE_PAGINATION", "1");
        backend.config("CATEGORY_LAYOUT", "1");
        RecyclerView list = openCourses();
        int categories = list.getAdapter().getItemCount();
        Route.laidOut(list, 200).scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(categories, list.getAdapter().getItemCount());
    }

    @Test
    public void pagingShowsTenCoursesThenTheRestAtTheBottom() {
        backend.config("COURSE_PAGINATION", "1");
        // The course records are replaced with 14 numbered courses, so there is more than one
        // page.
        backend.server.records("courses").clear();
        for (int i = 1; i <= 14; i++) {
            JsonObject course = new JsonObject();
            course.addProperty("id", String.valueOf(i));
            course.addProperty("courseName", "Course " + i);
            backend.server.records("courses").add(course);
        }
        RecyclerView list = openCourses();
        // The first page holds 10. The scroll adds one row at once, making 11, and after 600 ms of
        // looper time the count is 14, the 10 shown plus the last 4.
        assertEquals(10, list.getAdapter().getItemCount());
        Route.laidOut(list, 200).scrollBy(0, 100000);
        assertEquals(11, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(14, list.getAdapter().getItemCount());
    }
}
