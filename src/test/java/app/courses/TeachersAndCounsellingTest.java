/*
 * Drives home's study pass and counselling screens under Robolectric against the BackendRule fake
 * backend. The tests launch MainActivity, click through to the list, and follow each activity
 * started from a row with BackendRule.next. After any step that triggers a request they call
 * settle. openStudyPasses launches the app again each time, so config switches set between calls
 * take effect on the next one. Only the counselling test uses billing, and it resets that static
 * state itself.
 */
package app.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CounsellingWebViewActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.PurchaseType;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.doubts.AllCourseFragment;
import app.doubts.StudyPassFragment;
import backend.BackendRule;
import backend.Route;
import billing.BillingService;

/** The study passes' teachers (home's study pass button) and counselling (home's counselling button). */
@RunWith(RobolectricTestRunner.class)
public class TeachersAndCounsellingTest {
    /**
     * Supplies the fake server, launch, config and settle used by every test here.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Set by openStudyPasses; rows' clicks start activities from it, so BackendRule.next reads
     * them from main.
     */
    private MainActivity main;

    /**
     * Clicks study_pass on the home fragment, runs the looper so the fragment switch happens, then
     * settles the backend. Only then is main.currentFragment the loaded StudyPassFragment.
     */
    private StudyPassFragment openStudyPasses() {
        main = backend.launch();
        main.currentFragment.requireView().findViewById(R.id.study_pass).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        backend.settle();
        return (StudyPassFragment) main.currentFragment;
    }

    @Test
    public void aTeacherRowOpensItsPassAndItsPictureAndNameTheTeachersDetailsWithACallback() {
        View row = Route.row(openStudyPasses().binding.stackedRecycler, 0);
        assertEquals("Physics with Ravi", ((TextView) row.findViewById(R.id.teacher_name)).getText().toString());
        // Clicking the row itself opens the teacher's pass, whose course list fragment in
        // R.id.course_container shows two courses.
        row.performClick();
        ExampurStyleCourseActivity pass = BackendRule.next(main, ExampurStyleCourseActivity.class);
        backend.settle();
        RecyclerView courses = ((AllCourseFragment) pass.getSupportFragmentManager().findFragmentById(R.id.course_container)).binding.recyclerView;
        assertEquals(2, courses.getAdapter().getItemCount());

        // The picture and the name on the same row open two different detail screens, each titled
        // with the teacher's name.
        row.findViewById(R.id.teacher_picture).performClick();
        TeacherDetailsActivity teacher = BackendRule.next(main, TeacherDetailsActivity.class);
        assertEquals("Physics with Ravi", teacher.getTitle().toString());
        ((android.view.ViewGroup) Route.content(teacher)).getChildAt(0).performClick();
        // A three-digit number is refused; a ten-digit one is accepted and closes the dialog.
        assertEquals("Please Enter 10 digit number", Route.submitPhone(teacher.dialog, "123"));
        assertEquals("Your Request is successfully Submitted", Route.submitPhone(teacher.dialog, "9876543210"));
        assertFalse(teacher.dialog.isShowing());

        row.findViewById(R.id.teacher_name).performClick();
        UpTeacherDetailsActivity upTeacher = BackendRule.next(main, UpTeacherDetailsActivity.class);
        assertEquals("Physics with Ravi", upTeacher.getTitle().toString());
        // On this screen the content view opens the dialog, and an empty number gives a different
        // prompt from the short-number one above.
        Route.content(upTeacher).performClick();
        assertEquals("Please Enter your phone number to continue", Route.submitPhone(upTeacher.callbackDialog, ""));
        assertEquals("Your Request is successfully Submitted", Route.submitPhone(upTeacher.callbackDialog, "9876543210"));
        assertFalse(upTeacher.callbackDialog.isShowing());
    }

    @Test
    public void counsellingRowOpensItsPageAndItsBuyButtonAnUnpaidPayment() {
        // Reset here because this class has no @Before, so getRequests() index 0 is this test's
        // payment.
        BillingService.reset();
        CounsellingActivity counselling = Route.fromHome(backend.launch(), R.id.counselling, CounsellingActivity.class);
        backend.settle();
        View row = Route.row(Route.content(counselling), 0);
        // Clicking the row opens its page in a web view, while the row's buy button fills the
        // payment sheet instead.
        row.performClick();
        CounsellingWebViewActivity page = BackendRule.next(counselling, CounsellingWebViewActivity.class);
        assertEquals("https://counselling.example/career", shadowOf(page.webView).getLastLoadedUrl());
        row.findViewById(R.id.buy).performClick();
        assertEquals("Career counselling", counselling.paymentsBinding.title.getText().toString());
        counselling.paymentsBinding.payButton.performClick();
        // 14950 is a price of 149.50 in hundredths, billed under the counselling purchase key.
        // purchased stays false because billing never marks it paid.
        assertEquals(14950, BillingService.getRequests().get(0).amount);
        assertEquals(PurchaseType.Counselling.getKey(), BillingService.getRequests().get(0).itemType);
        assertFalse(counselling.purchased);
    }

    @Test
    public void studyPassSlidersFollowTheCardSliderSwitch() {
        // The first launch uses default config, where the plain slider shows three pages.
        assertEquals(3, openStudyPasses().binding.slider.getSliderAdapter().getCount());
        // Set before the second openStudyPasses launches the app again, so that the new fragment
        // reads CARD_SLIDER as on.
        backend.config("CARD_SLIDER", "1");
        StudyPassFragment fragment = openStudyPasses();
        assertEquals(View.GONE, fragment.binding.normalSlider.getVisibility());
        assertEquals(3, fragment.binding.cardSliderLayout.cardSlider.getAdapter().getItemCount());
    }

    @Test
    public void teachersLoadTheNextPageAtTheBottomUntilNoneIsLeft() {
        // The default passes are cleared so the list holds exactly twelve: one full page of ten
        // plus two.
        backend.server.records("study_passes").clear();
        for (int i = 1; i <= 12; i++) {
            JsonObject pass = new JsonObject();
            pass.addProperty("id", String.valueOf(i));
            pass.addProperty("name", "Teacher " + i);
            // Each pass points its apiUrl at the fake server, so requests built from a pass reach
            // the test backend.
            pass.addProperty("apiUrl", backend.server.getAddress() + "/");
            backend.server.records("study_passes").add(pass);
        }
        StudyPassFragment fragment = openStudyPasses();
        RecyclerView.Adapter<?> teachers = fragment.binding.stackedRecycler.getAdapter();
        assertEquals(10, teachers.getItemCount());
        // Reaching the bottom shows the loader until the second page arrives, which brings the
        // count to twelve.
        scrollToBottom(fragment);
        assertTrue(fragment.getHasLoader());
        backend.settle();
        assertEquals(12, teachers.getItemCount());
        // A further scroll gets nothing back, so the fragment marks its stack empty and the count
        // stays at twelve.
        scrollToBottom(fragment);
        backend.settle();
        assertTrue(fragment.getEmptyStack());
        assertEquals(12, teachers.getItemCount());
    }

    /**
     * Runs the looper so pending layout is done, then jumps far past the end. It calls
     * ViewTreeObserver's non-public dispatchOnScrollChanged by reflection, so scroll-changed
     * listeners on that tree run for the jump.
     */
    private static void scrollToBottom(StudyPassFragment fragment) {
        shadowOf(Looper.getMainLooper()).idle();
        fragment.binding.nestedScroll.scrollTo(0, 100000);
        ReflectionHelpers.callInstanceMethod(fragment.binding.nestedScroll.getViewTreeObserver(), "dispatchOnScrollChanged");
    }
}
