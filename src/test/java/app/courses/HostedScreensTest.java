/*
 * Reaches lists shown inside other screens' fragments and checks what a row shows and starts.
 * These are a teacher's courses from the study pass, a course detail's free video and free PDF,
 * and home's quick links. One more test taps a pricing plan and reads the payment waiting dialog.
 * firstRow finds the fragment in a container and returns row 0 of its rows list. That fragment
 * must therefore be committed and its data settled before firstRow is called.
 */
package app.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.doubts.StudyPassFragment;
import backend.BackendRule;
import backend.Route;
import billing.BillingService;

/**
 * Lists that the hub cases load, where the program shows them (a teacher's courses, a course's free content, the quick
 * links), and a payment's waiting dialog. A course's live videos: CourseContentsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class HostedScreensTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The first row of the list that the screen's fragment in the given container shows. */
    private static View firstRow(AppCompatActivity screen, int container) {
        return Route.row(screen.getSupportFragmentManager().findFragmentById(container).requireView().findViewById(R.id.rows), 0);
    }

    @Test
    public void aTeachersPictureOpensTheTeachersCourses() {
        MainActivity main = backend.launch();
        main.currentFragment.requireView().findViewById(R.id.study_pass).performClick();
        // The study pass button swaps home's current fragment. Idling commits it before settling
        // loads the teachers and before currentFragment is cast.
        shadowOf(Looper.getMainLooper()).idle();
        backend.settle();
        StudyPassFragment passes = (StudyPassFragment) main.currentFragment;
        // The picture inside the stacked row is what opens the teacher.
        Route.row(passes.binding.stackedRecycler, 0).findViewById(R.id.teacher_picture).performClick();
        TeacherDetailsActivity teacher = BackendRule.next(main, TeacherDetailsActivity.class);
        backend.settle();
        View course = firstRow(teacher, R.id.layout);
        assertEquals("JEE Physics", ((TextView) course).getText().toString());
        course.performClick();
        assertEquals("2", BackendRule.next(teacher, FolderCourseDetailActivity.class).courseModel.getId());
    }

    @Test
    public void courseDetailsFreeVideoPlaysAndItsFreePdfOpensInTheViewer() {
        FolderCourseDetailActivity detail = Route.detail(backend);
        View lesson = firstRow(detail, R.id.free_content);
        assertEquals("Cells: a free lesson", ((TextView) lesson.findViewById(R.id.video_title)).getText().toString());
        lesson.performClick();
        // The free video uses the streaming activity's direct route.
        assertEquals("direct", BackendRule.next(detail, StreamingActivity.class).route);
        View notes = firstRow(detail, R.id.free_pdfs);
        assertEquals("Cell notes sample", Route.text(notes));
        notes.performClick();
        // The free PDF's URL on the test server is passed to the viewer.
        assertEquals(backend.server.getAddress() + "/files/notes.pdf", BackendRule.next(detail, PdfViewerActivity.class).url);
    }

    @Test
    public void aPlanTapShowsTheWaitingDialogUntilTheBillingAnswers() {
        BillingService.reset();
        Route.row(Route.detail(backend).findViewById(R.id.pricing_plans), 0).performClick();
        // When read, the waiting dialog is already dismissed, billing holds one request, and a
        // toast reports the payment as not completed.
        AlertDialog waiting = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please wait, the payment is starting", shadowOf(waiting).getMessage().toString());
        assertFalse(waiting.isShowing());
        assertEquals(1, BillingService.getRequests().size());
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homesQuickLinksEntryShowsTheLinksAndARowOpensItsUrl() {
        QuickLinksActivity links = Route.fromHome(backend.launch(), R.id.quick_links, QuickLinksActivity.class);
        backend.settle();
        // Row 1 of previous_live_list is Syllabus, and tapping it starts an intent whose data is
        // that link on the test server.
        assertEquals("Syllabus", Route.text(Route.row(links.findViewById(R.id.previous_live_list), 1)));
        Route.row(links.findViewById(R.id.previous_live_list), 1).performClick();
        assertEquals(backend.server.getAddress() + "/syllabus", shadowOf(links).getNextStartedActivity().getDataString());
    }
}
