/*
 * Walks two course trees: the categories that home's type-4 pop-up opens, and the Google Drive
 * courses that home's drive button opens. At each level it checks the list, the fragment back
 * stack and what a tap starts. Purchases go to BillingService, whose recorded requests
 * resetBilling clears before each test, so indexes 0 and 1 are this test's own. Fragment commits
 * are flushed by idling the main looper. backend.settle lets server replies land before a list is
 * read.
 */
package app.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.model.PurchaseType;
import com.ngtdvu.eakyxd.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import backend.Route;
import billing.BillingService;
import fragments.CourseCategoryFragment;

/** The course categories (home's pop-up, type flag 4) and the Google Drive courses (home's drive courses button). */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void resetBilling() {
        BillingService.reset();
    }

    @Test
    public void categoriesWithCoursesDrillDownToTheirCoursesAndCombosAreBoughtUnpaid() {
        backend.popUp("4", "", "");
        CourseActivity courses = BackendRule.tapPopUp(backend.launch(), CourseActivity.class);
        backend.settle();
        // Settling delivers the categories, but the fragment is committed on the main looper, so
        // the looper is idled too before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager manager = courses.getSupportFragmentManager();
        CourseCategoryFragment categories = (CourseCategoryFragment) manager.findFragmentById(R.id.layout);
        assertEquals(2, categories.recyclerView.getAdapter().getItemCount());
        assertEquals("NEET UG", Route.text(Route.row(categories.recyclerView, 0)));

        Route.row(categories.recyclerView, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a category pushes a fragment tagged COURSE_CATEGORY2 as the first back stack
        // entry.
        assertEquals("COURSE_CATEGORY2", manager.getBackStackEntryAt(0).getName());
        ViewGroup category = (ViewGroup) manager.findFragmentByTag("COURSE_CATEGORY2").requireView();
        // The category view holds a header at child 0 and its course list at child 1; the header
        // is tapped further down.
        RecyclerView categoryCourses = (RecyclerView) category.getChildAt(1);
        assertEquals("NEET Chemistry", Route.text(Route.row(categoryCourses, 1)));
        Route.row(categoryCourses, 0).performClick();
        // Continuing the upsell with no item ticked stores an empty JSON object as
        // COURSE_UPSELL_ITEMS, and the course detail opens.
        courses.upSellDialog.findViewById(android.R.id.button1).performClick();
        assertEquals("{}", courses.sharedPrefs.getString("COURSE_UPSELL_ITEMS", null));
        assertEquals("NEET Biology", BackendRule.next(courses, FolderCourseDetailActivity.class).courseModel.getCourseName());

        Route.row(courses.combos, 0).performClick();
        // A combo row starts billing directly. The request is item 21 for 89950, that is ₹899.50
        // in hundredths, and purchased stays false.
        assertEquals("21", BillingService.getRequests().get(0).itemId);
        assertEquals(89950, BillingService.getRequests().get(0).amount);
        assertFalse(courses.purchased);

        category.getChildAt(0).performClick();
        CategorizedCourseActivity categorized = BackendRule.next(courses, CategorizedCourseActivity.class);
        backend.settle();
        assertEquals("NEET UG", categorized.getTitle().toString());
        Route.row(Route.content(categorized), 0).performClick();
        // This time the offer's item is ticked before continuing, and the second request is of the
        // Course purchase type.
        categorized.upSellDialog.findViewById(android.R.id.checkbox).performClick();
        categorized.upSellDialog.findViewById(android.R.id.button1).performClick();
        assertEquals(59900, BillingService.getRequests().get(1).amount);
        assertEquals(PurchaseType.Course.getKey(), BillingService.getRequests().get(1).itemType);
    }

    @Test
    public void driveCategoriesDrillDownToTheirCoursesAndACallbackNeedsTenDigits() {
        GoogleDriveCourseActivity drive = Route.fromHome(backend.launch(), R.id.drive_courses, GoogleDriveCourseActivity.class);
        backend.settle();
        FragmentManager manager = drive.getSupportFragmentManager();
        // The drive category list is the fragment's root RecyclerView. Its first row pushes the
        // fragment tagged GOOGLE_DRIVE_COURSE_CATEGORY, which must be committed by idling before
        // its courses settle.
        Route.row((RecyclerView) manager.findFragmentById(R.id.layout).requireView(), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        backend.settle();
        View course = Route.row(manager.findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY").requireView().findViewById(R.id.rows), 0);
        assertEquals("JEE Physics", ((TextView) course).getText().toString());
        course.performClick();
        assertEquals("2", BackendRule.next(drive, FolderCourseDetailActivity.class).courseModel.getId());

        ((ViewGroup) Route.content(drive)).getChildAt(0).performClick();
        // The content's first child opens the callback dialog. Five digits are refused with a
        // message, while ten digits are accepted and close the dialog.
        assertEquals("Please Enter 10 digit number", Route.submitPhone(drive.callbackDialog, "12345"));
        assertEquals("Your Request is successfully Submitted", Route.submitPhone(drive.callbackDialog, "9876543210"));
        assertFalse(drive.callbackDialog.isShowing());
    }
}
