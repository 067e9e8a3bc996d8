package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.DiscountRequestModel;
import com.google.gson.Gson;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.doubts.FeedFragment;
import app.doubts.PincodeFragment;
import app.doubts.RequestFormContentFragment;
import app.doubts.RequestFormFragment;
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

    private static Bundle args(String key, java.io.Serializable value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, value);
        return bundle;
    }

    @Test
    public void pincodeNeedsSixCharactersAfterTrimming() {
        PincodeModelSeed seed = new PincodeModelSeed("560001", "Bengaluru");
        backend.server.replace("pincodes", Collections.singletonList(seed));
        PincodeFragment pincode = show(new PincodeFragment());
        pincode.binding.pincodeInput.setText(" 560001 ");
        pincode.binding.checkButton.performClick();
        backend.settle();
        assertEquals(main.getString(R.string.pincode_delivered, "Bengaluru"), pincode.binding.resultText.getText().toString());

        pincode.binding.pincodeInput.setText("56001");
        pincode.binding.resultText.setText("");
        pincode.binding.checkButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", pincode.binding.resultText.getText().toString());
        assertTrue(com.google.firebase.components.ScreenCallbacksTest.shows(main, "Enter Valid Pincode"));
    }

    static class PincodeModelSeed {
        final String pincode;
        final String city;

        PincodeModelSeed(String pincode, String city) {
            this.pincode = pincode;
            this.city = city;
        }
    }

    @Test
    public void requestFormOpensWithTheCourse() {
        RequestFormFragment form = new RequestFormFragment();
        form.setArguments(args("courseid", "42"));
        show(form).requireView().findViewById(R.id.open_form).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(com.razorpay.R.id.content);
        assertTrue(shown instanceof RequestFormContentFragment);
        assertEquals("42", shown.requireArguments().getString("courseid"));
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
