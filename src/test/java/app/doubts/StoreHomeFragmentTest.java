package app.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.model.BasicConfigurationModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.ProductDataItem;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapter.ProductAdapter;
import backend.BackendRule;
import settings.AppSettings;

/** The store home screen inside StoreActivity, against the backend stand-in and its data file. */
@RunWith(RobolectricTestRunner.class)
public class StoreHomeFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private StoreActivity store;

    private StoreHomeFragment openStore(boolean cardSlider, boolean testimonials) {
        BasicConfigurationModel basic = new BasicConfigurationModel();
        basic.setCARD_SLIDER(cardSlider ? "1" : "0");
        basic.setSHOW_TESTIMONIALS(testimonials ? "1" : "0");
        AppSettings.INSTANCE.setConfiguration(new ConfigurationModel(basic));
        store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (StoreHomeFragment) store.getSupportFragmentManager().findFragmentById(R.id.store_container);
    }

    private static List<String> shownTexts(View view, List<String> texts) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    shownTexts(((ViewGroup) view).getChildAt(i), texts);
                }
            }
        }
        return texts;
    }

    @Test
    public void cardSliderAndTestimonialsWhenSwitchedOn() {
        StoreHomeFragment fragment = openStore(true, true);
        assertEquals(View.GONE, fragment.binding.slider.getVisibility());
        assertEquals(3, fragment.binding.cardSliderLayout.cardSlider.getAdapter().getItemCount());
        List<String> texts = shownTexts(fragment.binding.getRoot(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("New batch starts Monday"));
        assertTrue(texts.contains("The notes helped me clear the exam."));
        assertEquals(2, fragment.binding.testimonialsLayout.testimonialSlider.getAdapter().getItemCount());
    }

    @Test
    public void plainSliderAndNoTestimonialsByDefault() {
        StoreHomeFragment fragment = openStore(false, false);
        assertEquals(View.GONE, fragment.binding.cardSliderLayout.getRoot().getVisibility());
        assertEquals(3, fragment.binding.slider.getSliderAdapter().getCount());
        List<String> texts = shownTexts(fragment.binding.getRoot(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("New batch starts Monday"));
        assertEquals(View.GONE, fragment.binding.testimonialsLayout.getRoot().getVisibility());
    }

    @Test
    public void gridShowsFirstPageThenAppendsNextPageAtItsEnd() {
        StoreHomeFragment fragment = openStore(false, false);
        ProductAdapter adapter = fragment.productAdapter;
        assertEquals(ids(1, 10), ids(adapter.items));
        assertTrue(shownTexts(fragment.binding.allProductsRecycler, new ArrayList<>()).contains("Physics Notes"));

        JsonObject newest = new JsonObject();
        newest.addProperty("id", "15");
        backend.server.records("products").add(0, newest); // shifts the next page back: its first product repeats
        RecyclerView grid = fragment.binding.allProductsRecycler;
        grid.scrollBy(0, 10000);
        assertEquals(11, adapter.getItemCount());
        assertNull(adapter.items.get(10));
        assertEquals(ProductAdapter.VIEW_TYPE_LOADING, adapter.getItemViewType(10));

        backend.settle();
        assertEquals(ids(1, 14), ids(adapter.items));
        assertEquals(View.VISIBLE, grid.getVisibility());
    }

    @Test
    public void emptyFirstPageHidesGrid() {
        backend.server.replace("products", Collections.emptyList());
        StoreHomeFragment fragment = openStore(false, false);
        assertEquals(View.GONE, fragment.binding.allProductsRecycler.getVisibility());
    }

    @Test
    public void closeHostActivityAndOpenMainScreen() {
        StoreHomeFragment inStore = openStore(false, false);
        inStore.closeHostActivity();
        assertTrue(store.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StoreHomeFragment inMain = new StoreHomeFragment();
        main.getSupportFragmentManager().beginTransaction().add(com.razorpay.R.id.content, inMain).commitNow();
        main.bottomNavigation.setSelectedItemId(R.id.navigation_feed);
        inMain.openMainScreen();
        assertEquals(R.id.navigation_home, main.bottomNavigation.getSelectedItemId());
    }

    private static List<String> ids(int from, int to) {
        List<String> ids = new ArrayList<>();
        for (int id = from; id <= to; id++) {
            ids.add(String.valueOf(id));
        }
        return ids;
    }

    private static List<String> ids(List<ProductDataItem> products) {
        List<String> ids = new ArrayList<>();
        for (ProductDataItem product : products) {
            ids.add(product == null ? null : product.getId());
        }
        return ids;
    }
}
