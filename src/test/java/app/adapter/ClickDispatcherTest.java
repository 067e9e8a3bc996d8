package app.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.DiscountRequestModel;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.doubts.FeedFragment;
import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private MainActivity main;

    private <T extends Fragment> T show(T fragment) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().replace(com.razorpay.R.id.content, fragment).commitNow();
        backend.settle();
        return fragment;
    }

    @Test
    public void savedDiscountRequestIsSent() {
        FeedFragment feed = show(new FeedFragment());
        View view = feed.requireView();
        new ClickDispatcher(feed, 20).onClick(view);
        backend.settle();
        assertEquals(0, backend.server.records("discount_requests").size());

        feed.sharedPreferences.edit().putString("DISCOUNT_REQUEST_MODEL",
                new Gson().toJson(new DiscountRequestModel("7", "course", null))).commit();
        new ClickDispatcher(feed, 20).onClick(view);
        backend.settle();
        assertEquals("7", backend.server.records("discount_requests").get(0).get("itemId").getAsString());
    }
}
