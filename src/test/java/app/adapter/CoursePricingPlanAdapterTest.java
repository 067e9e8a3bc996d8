/*
 * Follows a home card into its detail screen and checks the pricing plan rows: price, validity, a
 * struck MRP only where a plan has one, and backgrounds that alternate between white and light
 * grey. Tapping a row sends one billing request for the course, with the amount of the plan that
 * was tapped.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.ngtdvu.eakyxd.R;

import backend.BackendRule;
import backend.Route;
import billing.BillingService;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pricing plans of a home course card's detail screen, one row each. */
@RunWith(RobolectricTestRunner.class)
public class CoursePricingPlanAdapterTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void homeCardOpensTheDetailWhoseRowsShowPriceValidityStruckMrpAlternatingColoursAndBuyTheTappedPlan() {
        backend.config("NEW_COURSE_UI", "1");
        // Clears the recorded billing requests so that get(0) below is this test's tap.
        BillingService.reset();
        MainActivity main = backend.launch();
        RecyclerView cards = main.currentFragment.requireView().findViewById(R.id.course_list);
        assertEquals(2, cards.getAdapter().getItemCount());
        Route.laidOut(cards, 4000);
        assertEquals("NEET Biology", ((TextView) cards.getChildAt(0).findViewById(R.id.title)).getText().toString());
        cards.getChildAt(0).performClick();
        FolderCourseDetailActivity detail = BackendRule.next(main, FolderCourseDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.pricing_plans);
        Route.laidOut(list, 800);

        View first = list.getChildAt(0);
        assertEquals("₹ 499", text(first, R.id.price));
        assertEquals("for 6 months", text(first, R.id.validity));
        TextView mrp = first.findViewById(R.id.mrp);
        assertEquals("₹ 999", mrp.getText().toString());
        // A nonzero result means the MRP is drawn with a strike-through.
        assertNotEquals(0, mrp.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(0xFFFFFFFF, ((ColorDrawable) first.getBackground()).getColor());

        View second = list.getChildAt(1);
        assertEquals("for 1 year", text(second, R.id.validity));
        // The second plan shows no MRP at all.
        assertEquals(View.GONE, second.findViewById(R.id.mrp).getVisibility());
        // Row 1 takes the other colour of the alternation.
        assertEquals(0xFFF2F2F2, ((ColorDrawable) second.getBackground()).getColor());

        second.performClick();
        // The request names course 1 and carries the second plan's amount, not the first plan's.
        assertEquals("1", BillingService.getRequests().get(0).itemId);
        assertEquals(79900, BillingService.getRequests().get(0).amount);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
