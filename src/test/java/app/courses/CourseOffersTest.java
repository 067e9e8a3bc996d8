/*
 * Checks a course detail's links: sub folders, linked courses, chat rooms, likes and faculty. It
 * also covers paying an installment with its upsell and the book sheet, disabled purchases, and
 * the course screens that home's pop-up opens for type flags 1 and 7. takeOffer ticks an upsell
 * dialog's item, continues and checks that the dialog closed. Billing amounts are in hundredths of
 * a rupee, as ₹249.50 against 24950 shows, and some are written as a sum of two parts.
 * resetBilling clears BillingService before each test.
 */
package app.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.FacultyActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendRule;
import backend.Route;
import billing.BillingService;

import static org.robolectric.Shadows.shadowOf;

/** A course's detail (home's course card) and its offers, and the courses home's pop-up opens (type flags 1 and 7). */
@RunWith(RobolectricTestRunner.class)
public class CourseOffersTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void resetBilling() {
        BillingService.reset();
    }

    /** Checks the offer's first item and continues. */
    private static void takeOffer(Dialog offer) {
        offer.findViewById(android.R.id.checkbox).performClick();
        offer.findViewById(android.R.id.button1).performClick();
        assertFalse(offer.isShowing());
    }

    @Test
    public void detailOpensSubFoldersLinkedCoursesChatRoomsAndFaculty() {
        FolderCourseDetailActivity detail = Route.detail(backend);
        // A sub folder shows an offer first; after the offer, the folder screen starts and loads
        // its title.
        Route.row(detail.findViewById(R.id.sub_folders), 0).performClick();
        takeOffer(detail.upSellDialog);
        FolderLevelCoursesActivity folder = BackendRule.next(detail, FolderLevelCoursesActivity.class);
        backend.settle();
        assertEquals("Botany", folder.getTitle().toString());
        Route.row(Route.content(folder), 0).performClick();
        takeOffer(folder.upSellDialog);
        // The first billing request is 14900 + 4950 = 19850.
        assertEquals(14900 + 4950, BillingService.getRequests().get(0).amount);

        detail.findViewById(R.id.linked_courses).performClick();
        LinkedCourseActivity linked = BackendRule.next(detail, LinkedCourseActivity.class);
        backend.settle();
        Route.row(Route.content(linked), 0).performClick();
        takeOffer(linked.upSellDialog);
        assertEquals("NEET Chemistry", BackendRule.next(linked, FolderCourseDetailActivity.class).courseModel.getCourseName());

        Route.row(detail.findViewById(R.id.chat_rooms), 0).performClick();
        // The chat room is checked through the started intent's class and extras, room 1 of course
        // 1, without building the room.
        Intent room = shadowOf(detail).getNextStartedActivity();
        assertEquals(FolderCourseChatActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1", room.getStringExtra("roomId"));
        assertEquals("1", room.getStringExtra("courseId"));

        detail.findViewById(R.id.like_button).performClick();
        backend.settle();
        // The like is read as the newest server record, and its type for a course detail is 10.
        List<JsonObject> likes = backend.server.records("likes");
        assertEquals("10", likes.get(likes.size() - 1).get("type").getAsString());

        Route.row(detail.findViewById(R.id.faculty), 0).performClick();
        // The faculty screen's content view is a TextView that holds the teacher's name.
        assertEquals("Dr. Mehta", ((TextView) Route.content(BackendRule.next(detail, FacultyActivity.class))).getText().toString());
    }

    @Test
    public void anInstallmentIsPaidWithTheUpsellItemsAfterTheBookSheet() {
        FolderCourseDetailActivity detail = Route.detail(backend);
        detail.findViewById(R.id.installments).performClick();
        CourseInstallmentActivity installments = BackendRule.next(detail, CourseInstallmentActivity.class);
        backend.settle();
        RecyclerView list = Route.content(installments);
        // Row 1 shows ₹249.50, which billing receives as 24950.
        assertEquals("₹249.50", Route.text(Route.row(list, 1)));
        Route.row(list, 1).performClick();
        takeOffer(installments.upSellDialog);
        // A book sheet opens after the offer. Continuing it closes the sheet and selects
        // installment i2, billed with the 10000 item: 24950 + 10000 = 34950.
        Dialog books = ShadowDialog.getLatestDialog();
        books.findViewById(android.R.id.button1).performClick();
        assertFalse(books.isShowing());
        assertEquals("i2", installments.selectedInstallment.getId());
        assertEquals(24950 + 10000, BillingService.getRequests().get(0).amount);
    }

    @Test
    public void disabledPurchasesStopThePlansAndInstallments() {
        // DISABLE_PURCHASE set to 1 makes a plan tap show a toast and an installments tap start
        // nothing, and billing gets no request.
        backend.config("DISABLE_PURCHASE", "1");
        FolderCourseDetailActivity detail = Route.detail(backend);
        Route.row(detail.findViewById(R.id.pricing_plans), 0).performClick();
        assertEquals("Payment is disabled for this Course", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.installments).performClick();
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        assertTrue(BillingService.getRequests().isEmpty());
    }

    @Test
    public void sliderCourseIsBoughtWithItsUpsellAndItsListIsFilteredAndLiked() {
        // Pop-up flag 1 with id 1 opens the slider screen titled NEET Biology, and buying through
        // its offer charges 59900.
        backend.popUp("1", "1", "");
        SliderCourseActivity slider = BackendRule.tapPopUp(backend.launch(), SliderCourseActivity.class);
        backend.settle();
        assertEquals("NEET Biology", slider.getTitle().toString());
        slider.findViewById(R.id.buy).performClick();
        takeOffer(slider.upSellDialog);
        assertEquals(59900, BillingService.getRequests().get(0).amount);

        RecyclerView courses = slider.findViewById(R.id.courses);
        // Four courses show before filtering; the filter dialog's JEE text narrows them to one
        // once the backend settles.
        assertEquals(4, courses.getAdapter().getItemCount());
        slider.findViewById(R.id.filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(android.R.id.edit)).setText("JEE");
        filter.findViewById(android.R.id.button1).performClick();
        backend.settle();
        assertFalse(filter.isShowing());
        // The list is looked up again after filtering, so the check reads the view now on screen.
        courses = slider.findViewById(R.id.courses);
        assertEquals(1, courses.getAdapter().getItemCount());
        Route.row(courses, 0).findViewById(R.id.like_button).performClick();
        backend.settle();
        List<JsonObject> likes = backend.server.records("likes");
        // The liked row's course, id 2, is stored as the itemId of the newest like.
        assertEquals("2", likes.get(likes.size() - 1).get("itemId").getAsString());
    }

    @Test
    public void folderCourseFromThePopUpIsBoughtWithItsUpsell() {
        // The second folder course gets id 14 and the fourth course's upsell items, so the type-7
        // pop-up with id 14 opens it with an offer. Its ₹399 is billed as 39900 plus the 8000
        // item.
        backend.server.records("folder_courses").get(1).addProperty("id", "14");
        backend.server.records("folder_courses").get(1).add("upsellItems", backend.server.records("courses").get(3).get("upsellItems"));
        backend.popUp("7", "14", "");
        FolderNewCourseDetailActivity folder = BackendRule.tapPopUp(backend.launch(), FolderNewCourseDetailActivity.class);
        backend.settle();
        assertEquals("NEET Chemistry", folder.getTitle().toString());
        assertEquals("₹399", ((TextView) folder.findViewById(R.id.price)).getText().toString());
        folder.findViewById(R.id.buy).performClick();
        takeOffer(folder.upSellDialog);
        assertEquals(39900 + 8000, BillingService.getRequests().get(0).amount);
    }
}
