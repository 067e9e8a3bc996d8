package app.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.BasicConfigurationModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.StudyPassDataModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.StudyPassTeachersAdapter;
import backend.BackendRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import settings.AppSettings;

/** The study-pass screen in the home screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudyPassFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private MainActivity main;

    /** From the home section's study pass button. */
    private StudyPassFragment open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.settle();
        main.currentFragment.requireView().findViewById(R.id.study_pass).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        backend.settle();
        return (StudyPassFragment) main.currentFragment;
    }

    private static void cardSlider(boolean on) {
        BasicConfigurationModel basic = new BasicConfigurationModel();
        basic.setCARD_SLIDER(on ? "1" : "0");
        AppSettings.INSTANCE.setConfiguration(new ConfigurationModel(basic));
    }

    @Test
    public void plainSliderShowsTheBackendsSliders() {
        cardSlider(false);
        StudyPassFragment fragment = open();
        assertEquals(View.VISIBLE, fragment.binding.normalSlider.getVisibility());
        assertEquals(View.GONE, fragment.binding.cardSliderLayout.getRoot().getVisibility());
        assertEquals(3, fragment.binding.slider.getSliderAdapter().getCount());
    }

    @Test
    public void cardSliderShowsTheBackendsSlidersWhenSwitchedOn() {
        cardSlider(true);
        StudyPassFragment fragment = open();
        assertEquals(View.GONE, fragment.binding.normalSlider.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.cardSliderLayout.getRoot().getVisibility());
        assertEquals(3, fragment.binding.cardSliderLayout.cardSlider.getAdapter().getItemCount());
    }

    @Test
    public void teachersListSkipsTheAppsOwnPassOpensATappedPassAndLoadsTheNextPageAtTheBottom() {
        StudyPassFragment first = open();
        StudyPassTeachersAdapter shown = (StudyPassTeachersAdapter) first.binding.stackedRecycler.getAdapter();
        assertEquals(1, shown.getItemCount());
        assertEquals("Physics with Ravi", shown.items.get(0).getName());
        View row = first.binding.stackedRecycler.findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ExampurStyleCourseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", new Gson().fromJson(main.sharedPrefs.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class).getId());

        List<JsonObject> passes = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            JsonObject pass = new JsonObject();
            pass.addProperty("id", String.valueOf(i));
            pass.addProperty("name", "Teacher " + i);
            pass.addProperty("apiUrl", "http://127.0.0.1/");
            pass.addProperty("picture", "");
            passes.add(pass);
        }
        backend.server.replace("study_passes", passes);
        StudyPassFragment fragment = open();
        StudyPassTeachersAdapter adapter = (StudyPassTeachersAdapter) fragment.binding.stackedRecycler.getAdapter();
        assertEquals(10, adapter.getItemCount());

        scrollToBottom(fragment);
        assertTrue(fragment.getHasLoader());
        backend.settle();
        assertEquals(12, adapter.getItemCount());
        assertEquals("Teacher 12", adapter.items.get(11).getName());

        scrollToBottom(fragment);
        backend.settle();
        assertTrue(fragment.getEmptyStack());
        assertEquals(12, adapter.getItemCount());
    }

    private static void scrollToBottom(StudyPassFragment fragment) {
        shadowOf(Looper.getMainLooper()).idle();
        fragment.binding.nestedScroll.scrollTo(0, 100000);
        ReflectionHelpers.callInstanceMethod(fragment.binding.nestedScroll.getViewTreeObserver(), "dispatchOnScrollChanged");
    }
}
