package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.Navigation;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.TrendingNewsListActivity;
import com.appx.core.model.ContentModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.TestSeriesModel;
import com.google.gson.Gson;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import app.doubts.DashboardFragment;
import app.doubts.FeedFragment;
import app.doubts.PincodeFragment;
import app.doubts.RequestFormContentFragment;
import app.doubts.RequestFormFragment;
import app.doubts.SettingsFragment;
import app.doubts.TestSeriesDetailFragment;
import app.doubts.TestSeriesFragment;
import app.ui.binding.ItemBinding;
import backend.BackendRule;
import com.appx.core.fragment.MarketFragmentFinance;
import holders.ViewHolderBinding;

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
    public void forwardsClicks() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        AtomicInteger clicks = new AtomicInteger();
        View action = new View(host);
        action.setOnClickListener(v -> clicks.incrementAndGet());
        View row = new View(host);
        new ClickDispatcher(new ItemBinding(row, action), 0).onClick(row);
        new ClickDispatcher(new ViewHolderBinding(row, null, action), 15).onClick(row);
        assertEquals(2, clicks.get());

        ListAdapterHolder list = new ListAdapterHolder();
        list.items.add("Algebra");
        Object[] picked = new Object[1];
        list.listener = item -> picked[0] = item;
        androidx.recyclerview.widget.RecyclerView recycler = new androidx.recyclerview.widget.RecyclerView(host);
        recycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        recycler.setAdapter(list);
        host.setContentView(recycler);
        shadowOf(Looper.getMainLooper()).idle();
        recycler.getChildAt(0).performClick();
        assertEquals("Algebra", picked[0]);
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

    @Test
    public void languageToggleRestartsTheScreen() {
        SettingsFragment settings = show(new SettingsFragment());
        settings.requireView().findViewById(R.id.language_toggle).performClick();
        assertEquals("hi", settings.settingViewModel.getLanguage());
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchAndTrendingNewsOpenTheirScreens() {
        show(new DashboardFragment()).requireView().findViewById(R.id.search).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("showOnlyFolder", false));

        MarketFragmentFinance market = show(new MarketFragmentFinance());
        market.requireView().findViewById(R.id.trending_news).performClick();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        market.trendingNewsList.add(new ContentModel());
        market.requireView().findViewById(R.id.trending_news).performClick();
        assertEquals(TrendingNewsListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void testSeriesIsSharedWithTheRightWording() {
        TestSeriesModel model = new TestSeriesModel();
        model.setTitle("PREVIOUS YEAR PAPERS");
        TestSeriesFragment series = new TestSeriesFragment();
        series.setArguments(args("testSeriesModel", model));
        show(series).requireView().findViewById(R.id.share_test_series).performClick();
        String text = shadowOf(main).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("\"PREVIOUS YEAR PAPERS\" " + main.getString(R.string.prev_paper_from, "MAPLE TUTOR ACADEMY") + "\n"));

        model.setTitle("Weekly Mock");
        TestSeriesDetailFragment detail = new TestSeriesDetailFragment();
        detail.setArguments(args("testSeriesModel", model));
        show(detail).requireView().findViewById(R.id.share_test_series).performClick();
        text = shadowOf(main).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.endsWith(main.getString(R.string.test_series_from, "MAPLE TUTOR ACADEMY") + "\n" + main.getString(R.string.download_the)));
    }

    @Test
    public void navigatesFromTheListToTheContent() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = new NavController(host);
        NavGraph graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        ActivityNavigator activities = nav.getNavigatorProvider().getNavigator(ActivityNavigator.class);
        ActivityNavigator.Destination list = activities.createDestination().setComponentName(host.getComponentName());
        list.setId(R.id.content);
        ActivityNavigator.Destination content = activities.createDestination()
                .setComponentName(new android.content.ComponentName(host, SearchActivity.class));
        content.setId(R.id.section_title);
        graph.addDestination(list);
        graph.addDestination(content);
        graph.setStartDestination(R.id.content);
        graph.putAction(R.id.action_list_fragment_to_content_fragment, new NavAction(R.id.section_title));
        nav.setGraph(graph);
        shadowOf(host).getNextStartedActivity();
        View view = new View(host);
        Navigation.setViewNavController(view, nav);
        new ClickDispatcher(view, 21).onClick(view);
        assertEquals(SearchActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
