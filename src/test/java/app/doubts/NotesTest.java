/*
 * Opens study notes and study material from home's pop-up against BackendRule's fake server and
 * the test billing service. The tests read that service's requests back, and it answers unpaid
 * until markPaid is called. The first test checks that recycled note rows reset their price and
 * view button. The second buys a paid note and a book, checks the requested amounts, and
 * relaunches to see view unlocked for the buyer only.
 */
package app.doubts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.model.PurchaseType;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import backend.Route;
import billing.BillingService;

/** Study notes and study material as home's pop-up opens them; buying goes to billing, which answers unpaid unless a test marks it paid. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private static View row(android.app.Activity screen) {
        // The screen's root is a list, and this returns its first row.
        return Route.row((RecyclerView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0), 0);
    }

    @Test
    public void freeNotesShowTheirViewButtonAndNoPriceWhereAPaidNoteWasShownAsTheListScrolls() {
        for (int i = 3; i <= 12; i++) {
            // Each copy of the first note gets a new id, a "Free notes" title and folder 2: ten
            // copies in all, ids 3 to 12.
            JsonObject free = backend.server.records("study_notes").get(0).deepCopy();
            free.addProperty("id", String.valueOf(i));
            free.addProperty("title", "Free notes " + i);
            free.addProperty("folderId", "2");
            backend.server.records("study_notes").add(free);
        }
        backend.popUp("11", "2", "");
        PDFNotesDynamicActivity notes = BackendRule.tapPopUp(backend.launch(), PDFNotesDynamicActivity.class);
        backend.settle();
        RecyclerView list = Route.laidOut((RecyclerView) ((ViewGroup) notes.findViewById(android.R.id.content)).getChildAt(0), 150);
        // The first row is the paid note, whose view button is hidden.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.view).getVisibility());
        // Scrolling rebinds rows that held the paid note, so every free note must hide the price
        // and show view.
        View last = Route.scrollThrough(list, 150, note -> {
            if (((TextView) note.findViewById(R.id.title)).getText().toString().startsWith("Free")) {
                assertEquals(View.GONE, note.findViewById(R.id.price_layout).getVisibility());
                assertEquals(View.VISIBLE, note.findViewById(R.id.view).getVisibility());
            }
        });
        assertEquals("Free notes 12", ((TextView) last.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void popUpShowsTheNotesFolderOrTheBooksWhichShowViewToTheirBuyerOnly() {
        // Resetting billing first makes the request indexes below start at 0.
        BillingService.reset();
        backend.server.records("study_notes").get(1).addProperty("price", "149.50");
        backend.server.records("study_notes").get(1).addProperty("mrp", "");
        backend.popUp("11", "2", "");
        PDFNotesDynamicActivity notes = BackendRule.tapPopUp(backend.launch(), PDFNotesDynamicActivity.class);
        backend.settle();
        // The pop-up for folder 2 lists a single note, the one priced above.
        assertEquals(1, notes.adapter.getItemCount());
        View note = row(notes);
        assertEquals("Geometry notes", ((TextView) note.findViewById(R.id.title)).getText().toString());
        note.findViewById(R.id.buy).performClick();
        assertEquals("2", BillingService.getRequests().get(0).itemId);
        // The price is sent in hundredths, so 149.50 becomes 14950.
        assertEquals(14950, BillingService.getRequests().get(0).amount);
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
        // Marking the note paid lets the second buy go through; relaunching then shows view and
        // hides buy.
        BillingService.markPaid("2", PurchaseType.Store.getKey());
        note.findViewById(R.id.buy).performClick();
        backend.settle();
        notes = BackendRule.tapPopUp(backend.launch(), PDFNotesDynamicActivity.class);
        backend.settle();
        assertEquals(View.GONE, row(notes).findViewById(R.id.buy).getVisibility());
        row(notes).findViewById(R.id.view).performClick();
        assertEquals(backend.server.getAddress() + "/files/notes.pdf", shadowOf(notes).getNextStartedActivity().getDataString());
        // For another signed-in user the buy button shows again.
        backend.signIn("6", "Ravi");
        notes = BackendRule.tapPopUp(backend.launch(), PDFNotesDynamicActivity.class);
        backend.settle();
        assertEquals(View.VISIBLE, row(notes).findViewById(R.id.buy).getVisibility());

        backend.server.records("pop_ups").clear();
        backend.popUp("10", "", "");
        backend.server.records("books").get(0).addProperty("price", "249.50");
        StudyMaterialActivity material = BackendRule.tapPopUp(backend.launch(), StudyMaterialActivity.class);
        backend.settle();
        assertEquals(1, material.adapter.getItemCount());
        View book = row(material);
        assertEquals("Physics workbook", ((TextView) book.findViewById(com.razorpay.R.id.title)).getText().toString());
        assertEquals(View.GONE, book.findViewById(R.id.view).getVisibility());
        book.findViewById(R.id.buy).performClick();
        // Index 2 is the book's request, coming after the note's two buy taps.
        assertEquals(PurchaseType.Store.getKey(), BillingService.getRequests().get(2).itemType);
        // 249.50 sent in hundredths is 24950.
        assertEquals(24950, BillingService.getRequests().get(2).amount);
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
        // Once the book is marked paid under 21, relaunching shows its view button and hides buy.
        BillingService.markPaid("21", PurchaseType.Store.getKey());
        book.findViewById(R.id.buy).performClick();
        backend.settle();
        material = BackendRule.tapPopUp(backend.launch(), StudyMaterialActivity.class);
        backend.settle();
        assertEquals(View.VISIBLE, row(material).findViewById(R.id.view).getVisibility());
        assertEquals(View.GONE, row(material).findViewById(R.id.buy).getVisibility());
    }
}
