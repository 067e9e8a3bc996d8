/*
 * Runs TaskRunnable with a target object and a kind number, one pair at a time, and checks the
 * effect each pair must have on its target. The effects checked are player release, manifest
 * loading, browser launch, an installation id, finishing an activity, a thrown crash, an update
 * run, listener fan-out and a state check. Most targets are plain instances; the scanner instead
 * needs the real activity built at the start.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.appx.core.activity.MainActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.androidbrowserhelper.trusted.LauncherActivity;
import com.google.firebase.installations.FirebaseInstallations;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendRule;
import events.ListenerGroup;
import listeners.PlayerListener;
import monitor.StateMonitor;
import player.PlayerBridge;
import scheduling.ScheduledUpdater;
import youtubeplayer.YouTubePlayer;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Calls run directly, so each step completes on the test thread before its assertions.
     */
    private static void run(Object target, int type) {
        new TaskRunnable(target, type).run();
    }

    @Test
    public void playerAndLibrarySteps() {
        Activity context = Robolectric.buildActivity(MainActivity.class).setup().get();
        DefaultAnalyticsCollector analytics = new DefaultAnalyticsCollector();
        List<AnalyticsListener.EventTime> released = new ArrayList<>();
        analytics.addListener(new AnalyticsListener() {
            @Override
            public void onPlayerReleased(EventTime eventTime) {
                released.add(eventTime);
            }
        });
        // Kind 18 must report the release to each listener once and then leave the collector with
        // no listeners.
        run(analytics, 18);
        assertEquals(1, released.size());
        assertEquals(0, analytics.listeners.size());

        DashMediaSource dash = new DashMediaSource();
        run(dash, 19);
        assertEquals(1, dash.manifestLoads);
        LauncherActivity launcher = new LauncherActivity();
        run(launcher, 20);
        assertTrue(launcher.browserWasLaunched);
        FirebaseInstallations installations = new FirebaseInstallations();
        run(installations, 22);
        assertNotNull(installations.getId());
        run(new com.journeyapps.barcodescanner.ScanCaptureManager(context), 23);
        assertTrue(context.isFinishing());

        // An AssertionError is not a RuntimeException, so it escapes the catch if kind 21 returns
        // normally; the thrown crash must carry the target string as its message.
        try {
            run("Crash requested", 21);
            throw new AssertionError("kind 21 must throw");
        } catch (RuntimeException expected) {
            assertEquals("Crash requested", expected.getMessage());
        }

        ScheduledUpdater updater = new ScheduledUpdater();
        // The updater is marked as scheduled first, so the test shows that kind 24 clears the flag
        // while running one update.
        updater.isScheduled = true;
        run(new ScheduledUpdater.UpdateTask(updater), 24);
        assertFalse(updater.isScheduled);
        assertEquals(1, updater.updates);

        YouTubePlayer youTubePlayer = new YouTubePlayer() {
        };
        List<YouTubePlayer> ready = new ArrayList<>();
        run(new PlayerBridge(new PlayerBridge.Owner() {
            @Override
            public YouTubePlayer getInstance() {
                return youTubePlayer;
            }

            @Override
            public java.util.Collection<PlayerListener> getListeners() {
                // Two listeners that each add the player, so notifying both yields the player
                // twice.
                return Arrays.asList(ready::add, ready::add);
            }
        }), 25);
        assertEquals(Arrays.asList(youTubePlayer, youTubePlayer), ready);

        ListenerGroup group = new ListenerGroup();
        int[] events = new int[1];
        @SuppressWarnings("unchecked")
        List<ListenerGroup.Listener> listeners = (List<ListenerGroup.Listener>) group.listeners;
        listeners.add(() -> events[0]++);
        listeners.add(() -> events[0]++);
        run(group, 26);
        assertEquals(2, events[0]);

        // The flag function is the identity, and the monitor's handler is on the main looper. That
        // looper is idled before the flags are read, so anything posted to the handler has run.
        StateMonitor monitor = new StateMonitor(flag -> flag, new Handler(Looper.getMainLooper()));
        run(monitor, 99);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(monitor.withFlag);
        assertFalse(monitor.withoutFlag);
    }
}
