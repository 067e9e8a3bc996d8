/*
 * Tests the app's push handling by building its messaging service with a messaging-event intent
 * whose extras are the push fields, then reading what reaches the notification manager shadow, the
 * stored list in app preferences and the intents the notifications carry. deliver turns
 * alternating name and value arguments into extras, and target recovers the intent behind a posted
 * notification. opens combines both to launch that intent's screen, leaving the intent and screen
 * in last and screen for later checks. BackendRule signs users in and serves config.
 */
package notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;


import com.appx.core.activity.*;
import com.appx.core.receiver.DismissNotificationReceiver;
import com.appx.core.service.MessagingService;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRule;
import backend.Route;
import backend.Taps;
import com.ngtdvu.eakyxd.R;
import utils.AppUtils;

/** Push messages made here reach the app's messaging service and come out as notifications. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * The fields are built per test instance. prefs is the preferences file the checks read NAME,
     * NOTIFICATION_LIST, unread counts and flags from.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private final ShadowNotificationManager notifications = shadowOf(manager);
    private final SharedPreferences prefs = AppUtils.getAppPreferences(app);

    @After
    public void tearDown() {
        // Glide.tearDown resets the image loader's singleton between tests.
        Glide.tearDown();
    }

    private void deliver(String... data) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Arguments go in pairs, key then value. An odd count throws on the missing value.
        for (int i = 0; i < data.length; i += 2) intent.putExtra(data[i], data[i + 1]);
        // create then startCommand hands the intent to the service the way the system would start
        // it.
        Robolectric.buildService(MessagingService.class, intent).create().startCommand(0, 1);
    }

    private String text(Notification n, String key) {
        // String.valueOf turns a missing extra into the text "null" rather than throwing.
        return String.valueOf(n.extras.getCharSequence(key));
    }

    private Intent target(int id) {
        // The shadow gives back the intent the notification's PendingIntent was built from.
        return shadowOf(notifications.getNotification(id).contentIntent).getSavedIntent();
    }

    @Test
    public void notificationsBarItemListsTheStoredOnesNewestFirstAndARowOpensWhatItsPushOpens() {
        backend.signIn("5", "Asha");
        // Two pushes are stored before home is launched, and the bar lists the later one, Offer,
        // first.
        deliver("notification_id", "21", "title", "New post", "notification_title", "Feed", "body", "b", "itemtype", "18", "itemid", "1");
        deliver("notification_id", "22", "title", "Offer", "notification_title", "Store", "body", "b", "itemtype", "11", "itemid", "42");
        // BOTTOM_NAVIGATION puts the notifications tab in the bar for this launch.
        backend.config("BOTTOM_NAVIGATION", "home,notifications");
        MainActivity main = backend.launch();
        Taps.bar(main, R.id.navigation_notifications);
        RecyclerView rows = main.currentFragment.requireView().findViewById(R.id.rows);
        assertEquals("Offer", ((TextView) Route.row(rows, 0)).getText().toString());
        assertEquals("New post", ((TextView) Route.row(rows, 1)).getText().toString());
        // Tapping the older row, with itemtype 18 and itemid 1, opens FeedActivity with id 1, as
        // the push itself would.
        Route.row(rows, 1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("id"));
    }

    @Test
    public void storedOnceAndShownOnce() {
        deliver("notification_id", "7", "title", "First", "notification_title", "First", "body", "one");
        // The same notification_id 7 arrives again. The second push is neither shown nor stored,
        // so the first title stays.
        deliver("notification_id", "7", "title", "Again", "notification_title", "Again", "body", "two");
        assertEquals(1, notifications.size());
        assertEquals("First", text(notifications.getNotification(7), Notification.EXTRA_TITLE));
        String saved = prefs.getString("NOTIFICATION_LIST", "");
        // The stored list is JSON text, so substring checks find the id and the titles.
        assertTrue(saved.contains("\"id\":7") && saved.contains("First") && !saved.contains("Again"));
    }

    @Test
    public void titleBodyNameAndTitleFallback() {
        prefs.edit().putString("NAME", "Asha").apply();
        // {name} is replaced with the stored NAME in all three fields. notification_title wins for
        // the shown title, while title is the text the stored list holds.
        deliver("notification_id", "1", "title", "Hi {name}", "notification_title", "For {name}", "body", "Hello {name}");
        Notification n = notifications.getNotification(1);
        assertEquals("For Asha", text(n, Notification.EXTRA_TITLE));
        assertEquals("Hello Asha", text(n, Notification.EXTRA_TEXT));
        assertTrue(prefs.getString("NOTIFICATION_LIST", "").contains("Hi Asha"));

        prefs.edit().remove("NAME").apply();
        // With no NAME the placeholder becomes empty. An empty notification_title falls back to
        // title for itemtype 0, but to a fixed app title for itemtype 1.
        deliver("notification_id", "2", "title", "Plain {name}", "itemtype", "0", "notification_title", "", "body", "b");
        assertEquals("Plain ", text(notifications.getNotification(2), Notification.EXTRA_TITLE));
        deliver("notification_id", "3", "title", "Course", "itemtype", "1", "notification_title", "", "body", "b");
        assertEquals("BRIGHTPATH LEARNING", text(notifications.getNotification(3), Notification.EXTRA_TITLE));
        // An empty body means nothing is posted.
        deliver("notification_id", "4", "notification_title", "t", "body", "");
        assertNull(notifications.getNotification(4));
    }

    @Test
    public void ongoingWithDismissActionAndDismissAfter() throws Exception {
        deliver("notification_id", "5", "notification_title", "Live", "body", "now", "ongoing", "1", "dismiss_after", "30");
        Notification n = notifications.getNotification(5);
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // dismiss_after is in seconds, so 30 becomes a 30000 ms timeout.
        assertEquals(30000, n.getTimeoutAfter());
        assertEquals("Dismiss", n.actions[0].title);
        Intent dismiss = shadowOf(n.actions[0].actionIntent).getSavedIntent();
        assertEquals(DismissNotificationReceiver.class.getName(), dismiss.getComponent().getClassName());
        // Sending the action reaches the dismiss receiver, which cancels notification 5 once the
        // main looper runs.
        n.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(notifications.getNotification(5));
    }

    @Test
    public void buyAndCallActions() {
        deliver("notification_id", "6", "notification_title", "Offer", "body", "b", "itemtype", "11", "itemid", "42",
                "show_buy", "1", "phone_number", "12345");
        Notification n = notifications.getNotification(6);
        assertEquals("Buy Now", n.actions[0].title);
        // Buy Now reuses the content intent, so it opens the same item screen as tapping the
        // notification.
        assertEquals(n.contentIntent, n.actions[0].actionIntent);
        assertEquals("Call", n.actions[1].title);
        Intent call = shadowOf(n.actions[1].actionIntent).getSavedIntent();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:12345", call.getDataString());
        deliver("notification_id", "8", "notification_title", "Plain", "body", "b");
        // Without show_buy or phone_number there are no actions, so the array is null rather than
        // empty.
        assertNull(notifications.getNotification(8).actions);
    }

    @Test
    public void channelAndUnreadCount() {
        deliver("notification_id", "9", "notification_title", "One", "body", "b");
        deliver("notification_id", "10", "notification_title", "Two", "body", "b");
        // A push without notification_id is posted as id 0.
        deliver("notification_title", "No id", "body", "b");
        NotificationChannel channel = manager.getNotificationChannel("our_onlinestudy");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals("our_onlinestudy", notifications.getNotification(10).getChannelId());
        // Each notification carries the unread count at the time it was posted, 1 then 2. The
        // id-less push also shows 2 and leaves the stored count at 2, so only the two pushes with
        // ids were counted.
        assertEquals(1, notifications.getNotification(9).number);
        assertEquals(2, notifications.getNotification(10).number);
        assertEquals(2, notifications.getNotification(0).number);
        assertEquals(2, prefs.getInt("unreadNotification", 0));
    }

    /**
     * last and screen hold the most recent opens call's intent and launched screen for the checks
     * that follow it.
     */
    private Intent last;
    private Activity screen;

    private Class<?> opens(String itemType, String... more) throws Exception {
        // Ids start at 100 plus the number of posted notifications, so each call gets a new id.
        // With nothing posted yet, the first id is 100.
        int id = 100 + notifications.size();
        // Arrays.copyOf pads the eight fixed entries with nulls to make room, and arraycopy fills
        // that room with the extra pairs.
        String[] data = Arrays.copyOf(new String[]{"notification_id", String.valueOf(id), "notification_title", "t",
                "body", "b", "itemtype", itemType}, 8 + more.length);
        System.arraycopy(more, 0, data, 8, more.length);
        deliver(data);
        last = target(id);
        // An intent with no component, such as an implicit view intent, launches no screen and
        // yields null.
        if (last.getComponent() == null) return null;
        // getActivityInfo throws NameNotFoundException if the screen is not declared in the
        // manifest, which fails the test.
        app.getPackageManager().getActivityInfo(last.getComponent(), 0);
        Class<? extends Activity> type = Class.forName(last.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the screen through create, start and resume with the push's intent.
        screen = Robolectric.buildActivity(type, last).setup().get();
        return type;
    }

    @Test
    public void signedInUsersPushOpensTheScreenOfItsItemType() throws Exception {
        // Before backend.launch, itemtype 13 lands on SplashActivity. After launch, the same type
        // reaches DoubtActivity.
        assertEquals(SplashActivity.class, opens("13", "courseId", "12"));
        backend.launch();
        assertEquals(SliderCourseActivity.class, opens("1", "itemid", "5"));
        assertEquals(SliderTestSeriesActivity.class, opens("2"));
        assertEquals(YoutubePlayer2Activity.class, opens("3"));
        assertEquals(WebViewActivity.class, opens("4", "url", "https://video.example/v"));
        assertEquals(FolderNewCourseDetailActivity.class, opens("7"));
        assertEquals(StoreActivity.class, opens("8", "tile_type", "STORE"));
        assertEquals(TimeTableVideoActivity.class, opens("10"));
        assertEquals(StoreActivity.class, opens("11"));
        assertEquals(PDFNotesDynamicActivity.class, opens("12"));
        assertEquals(DoubtActivity.class, opens("13", "courseId", "12", "is_folder_wise", "1"));
        // is_folder_wise 1 sets isFolder. After settle, the doubt list shows the two doubts the
        // server returns.
        assertTrue(last.getBooleanExtra("isFolder", false));
        backend.settle();
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.doubt_recycler)).getAdapter().getItemCount());
        assertEquals(AdminUserChatActivity.class, opens("15"));
        assertEquals(FolderCourseChatActivity.class, opens("16", "roomId", "r1"));
        assertEquals(TestSubjectiveActivity.class, opens("17"));
        assertEquals(FeedActivity.class, opens("18"));
        assertEquals(TestSeriesActivity.class, opens("25"));
        // Opening itemtype 25 also turns TEST_PASS_FLOW_ON on in preferences.
        assertTrue(prefs.getBoolean("TEST_PASS_FLOW_ON", false));
        assertEquals(SplashActivity.class, opens("5"));

        // These two config values and a relaunch change where itemtypes 7 and 25 lead.
        backend.config("EXPLORE_COURSE", "1");
        backend.config("TEST_SERIES", "0");
        backend.launch();
        assertEquals(FolderCourseExploreActivity.class, opens("7"));
        assertEquals(TestPassActivity.class, opens("25"));
        // Once a package with this name is installed, itemtype 4 produces an implicit view intent
        // instead of WebViewActivity, so opens returns null and last holds the view action.
        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        shadowOf(app.getPackageManager()).installPackage(youtube);
        assertNull(opens("4", "url", "https://video.example/v"));
        assertEquals(Intent.ACTION_VIEW, last.getAction());
    }

    @Test
    public void topicMessageShownOnlyForStoredSlugOrAppCategory() {
        // FIREBASE_SLUGS holds the stored slugs as a JSON array.
        prefs.edit().putString("FIREBASE_SLUGS", "[\"batch-a\"]").apply();
        deliver("notification_id", "20", "notification_title", "t", "body", "b", "topic_url", "/topics/batch-a");
        deliver("notification_id", "21", "notification_title", "t", "body", "b", "topic_url", "/topics/batch-b");
        deliver("notification_id", "22", "notification_title", "t", "body", "b", "topic_url", "/topics/appcategory-9");
        assertNotNull(notifications.getNotification(20));
        // batch-b is not among the stored slugs, so it is dropped and kept out of the stored list.
        // appcategory- topics are shown anyway.
        assertNull(notifications.getNotification(21));
        assertNotNull(notifications.getNotification(22));
        assertFalse(prefs.getString("NOTIFICATION_LIST", "").contains("\"id\":21"));
    }

    @Test
    public void imagePostedWithPictureOnceLoaded() throws Exception {
        File png = new File(app.getCacheDir(), "offer.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8x8 PNG in the cache dir is given to the push by its file path.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        deliver("notification_id", "30", "notification_title", "t", "body", "b", "image", png.getAbsolutePath());
        // The image loads off the main thread, so the loop sleeps and drains the main looper up to
        // 200 times, about two seconds, until the notification appears.
        for (int i = 0; i < 200 && notifications.getNotification(30) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Notification n = notifications.getNotification(30);
        // A loaded image becomes both the big picture and the large icon.
        assertNotNull(n.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertNotNull(n.getLargeIcon());
    }

    @Test
    public void imagePostedWithoutPictureWhenItFailsToLoad() throws Exception {
        // A file that does not exist still ends in a posted notification once the load fails, with
        // the plain body and no picture, so the same wait loop is used.
        deliver("notification_id", "31", "notification_title", "t", "body", "b", "image", "/missing.png");
        for (int i = 0; i < 200 && notifications.getNotification(31) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Notification n = notifications.getNotification(31);
        assertNull(n.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertEquals("b", text(n, Notification.EXTRA_TEXT));
    }
}
