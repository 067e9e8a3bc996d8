/*
 * Drives the store screens under Robolectric against the fake backend held by the BackendRule
 * rule, which supplies launch, server records, config switches and settle. The tests call settle
 * after each step that sends a request, before asserting on what came back. Activities started by
 * a click are picked up with BackendRule.next and driven in turn, so each test follows one path
 * from the store's home fragment through to billing. BillingService keeps static state, so it is
 * reset before every test; that makes index 0 of getRequests() the first payment this test asked
 * for. The store field is set by openStore or by the pop-up test and is the activity later screens
 * are started from.
 */
package app.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CartActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.model.PurchaseType;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import adapter.ProductAdapter;
import app.doubts.PincodeFragment;
import app.doubts.StoreHomeFragment;
import backend.BackendRule;
import backend.Route;
import billing.BillingService;

/** The store, from home's store button or home's pop-up (type flag 8), and its cart and checkout. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * Owns the fake server and the app launch for one test; its record lists can be edited before
     * or during a test to change what the next request returns.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Set by openStore and by the pop-up test; BackendRule.next reads the next activity started
     * from it.
     */
    private StoreActivity store;

    /**
     * BillingService is static and would otherwise carry requests and paid marks from one test
     * into the next.
     */
    @Before
    public void resetBilling() {
        BillingService.reset();
    }

    /**
     * Order matters here: the activity is opened from home, then the backend answers its requests,
     * then the main looper runs for 100 ms so work posted with a short delay also runs. Only after
     * that is the fragment read from R.id.content, which is why it is not null.
     */
    private StoreHomeFragment openStore() {
        store = Route.fromHome(backend.launch(), R.id.store, StoreActivity.class);
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (StoreHomeFragment) store.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Depth-first search for a view whose text equals the given text; it returns the first match
     * in child order, or null when nothing in the tree matches.
     */
    private static View withText(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches the
        // same as a plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof check sits in the loop condition, so a leaf view that is not a group
        // skips the loop and falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aProductGoesInTheCartWhoseCouponLowersTheOrderWhichOnlyAPaidCheckoutEmpties() {
        StoreHomeFragment home = openStore();
        // The grid is laid out before rows are read, because a RecyclerView has no child views
        // until layout runs; the first product's buy button then opens the cart.
        Route.laidOut(home.binding.allProductsRecycler, 200).getChildAt(0).findViewById(R.id.buy).performClick();
        NewCartActivity cart = BackendRule.next(store, NewCartActivity.class);
        backend.settle();
        assertEquals("Physics Notes ₹99", Route.text(Route.row(cart.findViewById(R.id.cart_items), 0)));
        cart.findViewById(R.id.apply_coupon).performClick();
        // An empty coupon field gives only the coupon_alert toast, and no settle is needed because
        // no request goes out.
        assertEquals(cart.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());
        cart.cartSummaryBinding.couponEditText.setText("NOPE");
        cart.findViewById(R.id.apply_coupon).performClick();
        backend.settle();
        // A rejected code shows the server's message and leaves the total unchanged at ₹99.00.
        assertEquals("Invalid coupon", ShadowToast.getTextOfLatestToast());
        assertEquals("₹99.00", ((TextView) cart.findViewById(R.id.total)).getText().toString());
        // Tapping the first offered discount is what lowers the total: ₹99.00 becomes ₹49.00 after
        // the server replies.
        Route.row(cart.findViewById(R.id.discounts), 0).performClick();
        backend.settle();
        assertEquals("₹49.00", ((TextView) cart.findViewById(R.id.total)).getText().toString());

        // Proceed opens a bottom dialog; its positive button finishes the cart and starts the
        // order screen, so the cart must not stay open.
        cart.findViewById(R.id.proceed).performClick();
        cart.bottomDialog.findViewById(android.R.id.button1).performClick();
        assertTrue(cart.isFinishing());
        BookOrderDetailActivity order = BackendRule.next(cart, BookOrderDetailActivity.class);
        Button place = order.findViewById(R.id.proceed);
        // The discounted total carries through to the order button's label.
        assertEquals("Place order for ₹49.00", place.getText().toString());
        place.performClick();
        backend.settle();
        CartActivity checkout = BackendRule.next(order, CartActivity.class);
        // Pressing the payment dialog's positive button reveals the payment layout. Pay then
        // closes the dialog and sends one billing request for ₹49.00 as 4900, since amounts are in
        // hundredths of the rupee.
        checkout.paymentDialog.findViewById(android.R.id.button1).performClick();
        assertEquals(View.VISIBLE, checkout.paymentBinding.paymentLayout.getVisibility());
        checkout.paymentBinding.payButton.performClick();
        assertFalse(checkout.paymentDialog.isShowing());
        assertEquals(4900, BillingService.getRequests().get(0).amount);
        // The request alone does not mark the order paid; that happens only once billing reports
        // it.
        assertFalse(checkout.viewModel.paid);
        JsonObject stored = backend.server.records("orders").get(0);
        // The billing item id is the id the server stored for the order, and the item type is the
        // store purchase key.
        assertEquals(stored.get("id").getAsString(), BillingService.getRequests().get(0).itemId);
        assertEquals(PurchaseType.Store.getKey(), BillingService.getRequests().get(0).itemType);
        assertEquals("Physics Notes", stored.getAsJsonArray("items").get(0).getAsJsonObject().get("title").getAsString());

        // The item is still in the cart while the order is unpaid.
        assertEquals(1, NewCartActivity.getCart(checkout).size());
        // Once billing has marked this order id and type as paid, pressing pay again flips
        // viewModel.paid.
        BillingService.markPaid(stored.get("id").getAsString(), PurchaseType.Store.getKey());
        checkout.paymentBinding.payButton.performClick();
        assertTrue(checkout.viewModel.paid);
        // Buying the second product opens a new cart holding only that product at ₹119.00. This
        // shows that the paid checkout emptied the earlier cart.
        Route.row(home.binding.allProductsRecycler, 1).findViewById(R.id.buy).performClick();
        NewCartActivity next = BackendRule.next(store, NewCartActivity.class);
        assertEquals(1, ((RecyclerView) next.findViewById(R.id.cart_items)).getAdapter().getItemCount());
        assertEquals("₹119.00", ((TextView) next.findViewById(R.id.total)).getText().toString());
    }

    @Test
    public void popUpStoreNamesItsProductChecksAPincodeAndOpensItsRequestForm() {
        // The pop-up carries type flag 8 and the id 3; the later form text shows the id is a
        // course id.
        backend.popUp("8", "3", "");
        store = BackendRule.tapPopUp(backend.launch(), StoreActivity.class);
        backend.settle();
        // The store opened from the pop-up is titled after that product.
        assertEquals("Maths Workbook", store.getTitle().toString());
        FragmentManager manager = store.getSupportFragmentManager();
        store.findViewById(R.id.check_pincode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PincodeFragment pincode = (PincodeFragment) manager.findFragmentById(R.id.content);
        // A four-digit code leaves the result text empty after the server round trip; only the
        // six-digit code produces a delivery message.
        pincode.binding.pincodeInput.setText("5600");
        pincode.binding.checkButton.performClick();
        backend.settle();
        assertEquals("", pincode.binding.resultText.getText().toString());
        pincode.binding.pincodeInput.setText("560001");
        pincode.binding.checkButton.performClick();
        backend.settle();
        assertEquals("We deliver to Bengaluru", pincode.binding.resultText.getText().toString());

        // The request form fragment replaces the pincode one in R.id.content, and its open_form
        // button swaps in a view whose root is a TextView naming course 3.
        store.findViewById(R.id.request_form).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        manager.findFragmentById(R.id.content).requireView().findViewById(R.id.open_form).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Request form for course 3", ((TextView) manager.findFragmentById(R.id.content).requireView()).getText().toString());
    }

    @Test
    public void plainSliderPageOfACourseOpensItToBuyWithItsUpsell() {
        // The course price is stored as the string "499.50" before the store opens, so that it can
        // be traced into the billing amount.
        backend.server.records("courses").get(0).addProperty("price", "499.50");
        StoreHomeFragment home = openStore();
        // By default the card slider is hidden and testimonials are shown, the reverse of the
        // switched case further down.
        assertEquals(View.GONE, home.binding.cardSliderLayout.getRoot().getVisibility());
        assertEquals(View.VISIBLE, home.binding.testimonialsLayout.getRoot().getVisibility());
        ((View) withText(home.binding.slider, "New batch starts Monday").getParent()).performClick();
        // The click above went to the parent of the slide's text view, which is the view that
        // handles the tap on a slider page.
        FitAppSliderCourseActivity course = BackendRule.next(store, FitAppSliderCourseActivity.class);
        backend.settle();
        // Buy opens the upsell dialog; its checkbox is ticked and then the positive button is
        // pressed.
        course.findViewById(R.id.buy).performClick();
        course.upSellDialog.findViewById(android.R.id.checkbox).performClick();
        course.upSellDialog.findViewById(android.R.id.button1).performClick();
        // The amount is 499.50 × 100 = 59950, the course price in hundredths, and no upsell item
        // list is left in the shared preferences.
        assertEquals(59950, BillingService.getRequests().get(0).amount);
        assertNull(course.sharedpreferences.getString("COURSE_UPSELL_ITEMS", null));
    }

    @Test
    public void cardSliderWithoutTestimonialsWhenSwitchedSo() {
        // Config must be set before openStore, because the switches are read when the store loads.
        backend.config("CARD_SLIDER", "1");
        backend.config("SHOW_TESTIMONIALS", "0");
        StoreHomeFragment home = openStore();
        assertEquals(View.GONE, home.binding.slider.getVisibility());
        // With the card slider on, the plain slider is gone and the card slider shows three pages.
        assertEquals(3, home.binding.cardSliderLayout.cardSlider.getAdapter().getItemCount());
        assertEquals(View.GONE, home.binding.testimonialsLayout.getRoot().getVisibility());
    }

    @Test
    public void gridAppendsTheNextPageAtItsEnd() {
        // A record with id "15" is built first and added to the front of the server's list only
        // after the first page has loaded.
        JsonObject newest = new JsonObject();
        newest.addProperty("id", "15");
        StoreHomeFragment home = openStore();
        ProductAdapter adapter = home.productAdapter;
        // The first page holds ten products.
        assertEquals(10, adapter.getItemCount());
        backend.server.records("products").add(0, newest);
        RecyclerView grid = home.binding.allProductsRecycler;
        // Scrolling far past the end of the laid-out grid asks for the next page. Until the reply
        // arrives, position 10 holds a loading row.
        Route.laidOut(grid, 200).scrollBy(0, 100000);
        assertEquals(ProductAdapter.VIEW_TYPE_LOADING, adapter.getItemViewType(10));
        backend.settle();
        // After the reply four rows are added after the first ten, and the last has id "14". So
        // the record put at the head of the list does not end up at the end of the grid.
        assertEquals(14, adapter.getItemCount());
        assertEquals("14", adapter.items.get(13).getId());
    }
}
