package com.google.firebase.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.MainActivity;
import com.ngtdvu.eakyxd.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import app.doubts.CustomDoubtsFragment;
import backend.BackendRule;
import app.doubts.DashboardFragment;
import app.doubts.FeedFragment;
import app.doubts.ProfileFragment;
import app.doubts.TimetableFragment;
import settings.AppFlags;

@RunWith(RobolectricTestRunner.class)
public class BottomNavigationTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void clearFlags() {
        AppFlags.blockScreenCapture = false;
    }

    private static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(com.razorpay.R.id.content);
    }

    @Test
    public void barItemsOpenTheirSectionsInTheContainer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigation.setSelectedItemId(R.id.navigation_my_courses);
        main.bottomNavigation.setSelectedItemId(R.id.navigation_home);
        assertTrue(shown(main) instanceof DashboardFragment);

        main.bottomNavigation.setSelectedItemId(R.id.navigation_feed);
        Fragment feed = shown(main);
        assertTrue(feed instanceof FeedFragment);
        assertEquals("FeedFragment", feed.getTag());
        assertEquals(R.id.navigation_feed, main.bottomNavigation.getSelectedItemId());

        main.bottomNavigation.setSelectedItemId(R.id.navigation_profile);
        Fragment profile = shown(main);
        assertTrue(profile instanceof ProfileFragment);
        assertEquals(com.razorpay.R.id.content, profile.requireArguments().getInt("container"));
    }

    @Test
    public void otherItemsOpenActivitiesSetTheSecureFlagOrAreRefused() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = main.bottomNavigation.getMenu();
        menu.clear();
        menu.add(0, R.id.navigation_timetable, 0, "Timetable");
        menu.add(0, R.id.navigation_chat, 0, "Chat");
        menu.add(0, R.id.navigation_discuss, 0, "Discuss");

        main.bottomNavigation.setSelectedItemId(R.id.navigation_timetable);
        assertTrue(shown(main) instanceof TimetableFragment);
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);

        AppFlags.blockScreenCapture = true;
        main.bottomNavigation.setSelectedItemId(R.id.navigation_discuss);
        assertTrue(shown(main) instanceof CustomDoubtsFragment);
        main.bottomNavigation.setSelectedItemId(R.id.navigation_timetable);
        assertNotEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);

        main.bottomNavigation.setSelectedItemId(R.id.navigation_chat);
        assertEquals(AdminUserChatActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        assertFalse(new a_2(main, 0).onNavigationItemSelected(new RoboMenuItem(R.id.content)));
    }
}
