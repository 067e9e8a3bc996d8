/*
 * Checks DispatchRunnable, which takes a target, an argument and an int code; the code picks which
 * action run() performs on the pair. Each test builds targets from a different library, such as
 * ExoPlayer, Firebase, ZXing, camera, YouTube player and coroutine-style channel types. It then
 * calls run() directly on the test thread and checks the effect straight away or after moving the
 * main looper on. Most tests share only the application context. The audio test writes static
 * fields of DefaultAudioSink, so it sets both of them itself before running.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Looper;

import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstallerInitializer;
import org.robolectric.RuntimeEnvironment;

import barcode.DecodedImage;
import barcode.ScanResult;
import barcode.SourceFrame;
import camera.ActionQueue;
import camera.CameraSession;
import camera.ResultHolder;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.database.ChildEvent;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;
import com.journeyapps.barcodescanner.ScanCaptureManager;
import downloads.EnqueueListener;
import futures.SettableTaskFuture;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import profiles.ProfileInstallRunnable;
import sqlite.SqlExecutor;
import trackers.StateTracker;
import tuples.EnqueuedPair;
import work.TaskHolder;
import youtubelisteners.YouTubeListener;
import youtubeplayer.PlaybackQuality;
import youtubeplayer.PlaybackRate;
import youtubeplayer.PlayerOwner;
import youtubeplayer.PlayerState;
import youtubeplayer.ScrollToBottomRunnable;
import youtubeplayer.YouTubePlayer;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * Robolectric's application; it gives the file, cache and shared preference locations the
     * profile and performance tests check.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void strictModeViolationIsRethrownWhereItRuns() {
        // Violation is abstract, so an empty anonymous subclass is made to get an instance.
        Violation violation = new Violation(null, "fragment reuse") { };
        try {
            // Code 0 with a null target throws the argument itself. assertSame shows it is the
            // same object and not a wrapper, and fail() catches the case where run() returns
            // normally.
            new DispatchRunnable(null, violation, 0).run();
            fail();
        } catch (Violation thrown) {
            assertSame(violation, thrown);
        }
    }

    @Test
    public void profileInstallIsPostedFiveToSixSecondsLater() {
        // The marker file in the app's files directory shows that the profile install has run.
        File marker = new File(context.getFilesDir(), ProfileInstallRunnable.MARKER);
        new DispatchRunnable(new ProfileInstallerInitializer(), context, 1).run();
        // After 4999 ms the marker is still missing, and after 1001 ms more (6000 in all) it
        // exists. So code 1 posts the install on the main looper to run between five and six
        // seconds later.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(4999, TimeUnit.MILLISECONDS);
        assertFalse(marker.exists());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(1001, TimeUnit.MILLISECONDS);
        assertTrue(marker.exists());
    }

    @Test
    public void callbacksAreToldOfQueryStateNetworkTokensAndEnqueue() {
        List<Object> told = new ArrayList<>();
        // Code 2 runs the SQL through SqlExecutor, whose callback records "query".
        new DispatchRunnable(new SqlExecutor(() -> told.add("query")), "SELECT 1", 2).run();
        StateTracker<String> tracker = new StateTracker<>();
        tracker.currentState = "charging";
        trackerlisteners.StateListener<String> listener = told::add;
        // Code 3 gives the tracker's current state to each listener in the list. The same listener
        // appears twice, so "charging" is recorded twice, with no removal of duplicates.
        new DispatchRunnable(Arrays.asList(listener, listener), tracker, 3).run();
        // Code 10 tells the listener the network type the observer was built with, here 2.
        new DispatchRunnable(new NetworkTypeObserver(2), (NetworkTypeObserver.Listener) told::add, 10).run();
        TokenProvider.TokenChangeListener tokens = told::add;
        // Code 16 passes the listener the value of the result's b(), here "app-check". Code 17
        // does the same with an InternalTokenResult, giving "auth".
        new DispatchRunnable(tokens, new AppCheckTokenResult() {
            @Override
            public String b() {
                return "app-check";
            }
        }, 16).run();
        new DispatchRunnable(tokens, new InternalTokenResult("auth"), 17).run();
        EnqueueListener<Object> enqueued = told::add;
        // Code 5 gives the listener the pair's first element. The null target with code -1 below
        // adds nothing, so "ignored" never appears in told.
        new DispatchRunnable(enqueued, new EnqueuedPair<>("request", null), 5).run();
        new DispatchRunnable(null, new EnqueuedPair<>("ignored", null), -1).run();
        assertEquals(Arrays.asList("query", "charging", "charging", 2, "app-check", "auth", "request"), told);
    }

    @Test
    public void deferredWorkStartsIntoTheFutureUnlessCancelled() throws Exception {
        // Code 4 starts the holder's work and completes result with its value, "done". The
        // one-second timeout keeps the test from hanging if result is never set.
        TaskHolder holder = new TaskHolder(() -> CompletableFuture.completedFuture("done"));
        SettableTaskFuture<Object> result = new SettableTaskFuture<>();
        new DispatchRunnable(holder, result, 4).run();
        assertEquals("done", result.get(1, TimeUnit.SECONDS));

        // The supplier throws if called, so the test fails if the work starts. Because the
        // holder's future is already cancelled, code 4 only cancels the target future.
        TaskHolder cancelled = new TaskHolder(() -> {
            throw new AssertionError("work started after cancel");
        });
        cancelled.future.cancel(false);
        SettableTaskFuture<Object> other = new SettableTaskFuture<>();
        new DispatchRunnable(cancelled, other, 4).run();
        assertTrue(other.isCancelled());
    }

    @Test
    public void rendererEventsReachTheirListeners() {
        List<Object> told = new ArrayList<>();
        // The dispatchers are given listeners only, and run() delivers each event to them at once,
        // so told can be checked right after.
        AudioRendererEventListener.EventDispatcher audio = new AudioRendererEventListener.EventDispatcher(
                new AudioRendererEventListener() {
                    @Override
                    public void onAudioDecoderReleased(String decoderName) {
                        told.add(decoderName);
                    }

                    @Override
                    public void onAudioDisabled(DecoderCounters counters) {
                        told.add(counters);
                    }

                    @Override
                    public void onAudioSinkError(Exception error) {
                        told.add(error);
                    }
                });
        VideoRendererEventListener.EventDispatcher video = new VideoRendererEventListener.EventDispatcher(
                new VideoRendererEventListener() {
                    @Override
                    public void onVideoDisabled(DecoderCounters counters) {
                        told.add(counters);
                    }

                    @Override
                    public void onVideoSizeChanged(VideoSize size) {
                        told.add(size);
                    }
                });
        DecoderCounters counters = new DecoderCounters();
        Exception error = new IllegalStateException("sink");
        VideoSize size = new VideoSize(640, 360);
        // Audio codes 6, 7 and 8 map to decoder released, disabled and sink error; video codes 11
        // and 12 map to disabled and size changed. The list shows each argument reached the
        // matching callback in call order.
        new DispatchRunnable(audio, "c2.audio.decoder", 6).run();
        new DispatchRunnable(audio, counters, 7).run();
        new DispatchRunnable(audio, error, 8).run();
        new DispatchRunnable(video, counters, 11).run();
        new DispatchRunnable(video, size, 12).run();
        assertEquals(Arrays.asList("c2.audio.decoder", counters, error, counters, size), told);
    }

    @Test
    public void audioTrackReleaseShutsTheSharedExecutorDownAtZero() {
        ExecutorService releaser = Executors.newSingleThreadExecutor();
        // e0 and f0 are static, so both are set here rather than left from earlier tests. f0
        // starts at 2 and the assertions expect it to drop by one on each code 9 run.
        DefaultAudioSink.e0 = releaser;
        DefaultAudioSink.f0 = 2;
        ConditionVariable first = new ConditionVariable();
        // The first release opens the condition variable but leaves the executor running while f0
        // is still 1.
        new DispatchRunnable(newTrack(), first, 9).run();
        assertTrue(first.isOpen());
        assertEquals(1, DefaultAudioSink.f0);
        assertFalse(releaser.isShutdown());

        AudioTrack track = newTrack();
        // The second release leaves the track uninitialized, brings f0 to 0, shuts the executor
        // down and clears e0.
        new DispatchRunnable(track, new ConditionVariable(), 9).run();
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        assertEquals(0, DefaultAudioSink.f0);
        assertTrue(releaser.isShutdown());
        assertNull(DefaultAudioSink.e0);
    }

    /**
     * A 44100 Hz, stereo, 16-bit streaming track with a 4096-byte buffer, used by each release
     * step.
     */
    private static AudioTrack newTrack() {
        return new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
    }

    @Test
    public void threadCarriesTheSuppliedNameOnlyWhileTheRunnableRuns() {
        String before = Thread.currentThread().getName();
        String[] during = new String[1];
        // Code 13 renames the current thread to the supplier's value while the runnable runs, and
        // restores the old name afterwards.
        new DispatchRunnable((com.google.common.base.Supplier<String>) () -> "worker-7",
                (Runnable) () -> during[0] = Thread.currentThread().getName(), 13).run();
        assertEquals("worker-7", during[0]);
        assertEquals(before, Thread.currentThread().getName());
    }

    @Test
    public void appCheckLoadsTheStoredTokenAndFinishes() {
        DefaultFirebaseAppCheck appCheck = new DefaultFirebaseAppCheck();
        appCheck.storedToken = "stored";
        TaskCompletionSource<Void> loaded = new TaskCompletionSource<>();
        // Code 14 copies storedToken into cachedToken and completes the task, all within run().
        new DispatchRunnable(appCheck, loaded, 14).run();
        assertTrue(loaded.getTask().isComplete());
        assertEquals("stored", appCheck.cachedToken);
    }

    @Test
    public void flowSendsDeliverRemovedChildrenAndConfigUpdates() {
        List<Object> collected = new ArrayList<>();
        // ProducerScope is taken as a lambda, so each value sent is appended to collected.
        channels.ProducerScope<Object> scope = collected::add;
        DataSnapshot snapshot = new DataSnapshot("lesson-3", "Algebra");
        ConfigUpdate update = new ConfigUpdate() { };
        // Code 15 wraps the snapshot in ChildEvent.Removed, while code 21 sends the ConfigUpdate
        // unchanged. assertSame shows neither object was copied.
        new DispatchRunnable(scope, snapshot, 15).run();
        new DispatchRunnable(scope, update, 21).run();
        assertEquals(2, collected.size());
        assertSame(snapshot, ((ChildEvent.Removed) collected.get(0)).snapshot);
        assertSame(update, collected.get(1));
    }

    @Test
    public void performanceCacheAndGaugesAreFilled() {
        DeviceCacheManager cache = new DeviceCacheManager();
        // Code 18 with a null context leaves a unset. With the real context, a write through a can
        // be read back from the "FirebasePerfSharedPrefs" preferences.
        new DispatchRunnable(cache, (Context) null, 18).run();
        assertNull(cache.a);
        new DispatchRunnable(cache, context, 18).run();
        cache.a.edit().putString("k", "v").commit();
        assertEquals("v", context.getSharedPreferences("FirebasePerfSharedPrefs", 0).getString("k", null));

        CpuGaugeCollector cpu = new CpuGaugeCollector();
        MemoryGaugeCollector memory = new MemoryGaugeCollector();
        // Codes 19 and 20 each add one reading for the given Timer. The memory reading reports a
        // positive Java heap use.
        new DispatchRunnable(cpu, new Timer(), 19).run();
        new DispatchRunnable(memory, new Timer(), 20).run();
        assertEquals(1, cpu.a.size());
        assertEquals(1, memory.b.size());
        assertTrue(memory.b.peek().usedAppJavaHeapMemoryKb > 0);
    }

    @Test
    public void scanResultGoesBackToTheCallerAsAnIntent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScanCaptureManager captureManager = new ScanCaptureManager(activity);
        // Only with this flag set does the result carry an image path, which is checked at the
        // end.
        captureManager.returnBarcodeImagePath = true;
        Map<ResultMetadataType, Object> metadata = new EnumMap<>(ResultMetadataType.class);
        metadata.put(ResultMetadataType.UPC_EAN_EXTENSION, "51");
        metadata.put(ResultMetadataType.ORIENTATION, 90);
        metadata.put(ResultMetadataType.ERROR_CORRECTION_LEVEL, "M");
        // With two byte segments, the one at index 1, {2, 3}, appears under the _1 extra, so the
        // extras are numbered from zero.
        metadata.put(ResultMetadataType.BYTE_SEGMENTS, Arrays.asList(new byte[] {1}, new byte[] {2, 3}));
        byte[] raw = {7, 8};
        // An 8×8 NV21 frame takes 8 × 8 × 3 / 2 = 96 bytes: a 64-byte luma plane plus 32 bytes of
        // interleaved chroma at quarter resolution. Its rotation is 90.
        SourceFrame frame = new SourceFrame(new SourceFrame.Buffer(new byte[8 * 8 * 3 / 2], 8, 8), ImageFormat.NV21, 90);
        new DispatchRunnable(new ScanCaptureManager.ResultCallback(captureManager),
                new DecodedImage(new ScanResult("4006381333931", raw, BarcodeFormat.EAN_13, metadata), frame), 22).run();

        // Code 22 sets RESULT_OK with the SCAN intent carrying the text, format, raw bytes and
        // each metadata entry as an extra. It then writes the frame as a non-empty image in the
        // cache directory and finishes the activity.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        assertEquals("com.google.zxing.client.android.SCAN", result.getAction());
        assertEquals("4006381333931", result.getStringExtra("SCAN_RESULT"));
        assertEquals("EAN_13", result.getStringExtra("SCAN_RESULT_FORMAT"));
        assertArrayEquals(raw, result.getByteArrayExtra("SCAN_RESULT_BYTES"));
        assertEquals("51", result.getStringExtra("SCAN_RESULT_UPC_EAN_EXTENSION"));
        assertEquals(90, result.getIntExtra("SCAN_RESULT_ORIENTATION", 0));
        assertEquals("M", result.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL"));
        assertArrayEquals(new byte[] {2, 3}, result.getByteArrayExtra("SCAN_RESULT_BYTE_SEGMENTS_1"));
        File image = new File(result.getStringExtra("SCAN_RESULT_IMAGE_PATH"));
        assertEquals(activity.getCacheDir(), image.getParentFile());
        assertTrue(image.length() > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraActionIsQueuedOnlyWhileTheSessionIsOpen() {
        List<Runnable> queued = new ArrayList<>();
        CameraSession session = new CameraSession(new ActionQueue(queued::add));
        ResultHolder closedHolder = new ResultHolder();
        // Code 23 does nothing while the session is closed: nothing is queued and closedHolder
        // stays unset.
        new DispatchRunnable(session, closedHolder, 23).run();
        assertTrue(queued.isEmpty());

        session.open = true;
        ResultHolder holder = new ResultHolder();
        // Once the session is open, one action is queued; running it sets the holder to the
        // session itself.
        new DispatchRunnable(session, holder, 23).run();
        assertEquals(1, queued.size());
        queued.get(0).run();
        assertSame(session, holder.get());
        assertFalse(closedHolder.isSet());
    }

    @Test
    public void youTubeEventsFanOutToEveryListenerInOrder() {
        List<Object> told = new ArrayList<>();
        YouTubePlayer player = new YouTubePlayer() { };
        YouTubeListener listener = new YouTubeListener() {
            @Override
            public void onPlaybackQualityChanged(YouTubePlayer p, PlaybackQuality quality) {
                told.add(p == player ? quality : null);
            }

            @Override
            public void onVideoIdChanged(YouTubePlayer p, String videoId) {
                told.add(p == player ? videoId : null);
            }

            @Override
            public void onPlaybackRateChanged(YouTubePlayer p, PlaybackRate rate) {
                told.add(p == player ? rate : null);
            }

            @Override
            public void onStateChanged(YouTubePlayer p, PlayerState state) {
                told.add(p == player ? state : null);
            }
        };
        // The bridge sends each event to every listener from getListeners, in order, together with
        // getInstance's player. A listener records null if it gets a different player.
        ScrollToBottomRunnable bridge = new ScrollToBottomRunnable(new PlayerOwner() {
            @Override
            public YouTubePlayer getInstance() {
                return player;
            }

            @Override
            public Collection<YouTubeListener> getListeners() {
                return Arrays.asList(listener, listener);
            }
        });
        // Codes 24 to 27 carry quality, video id, rate and state. With the listener listed twice,
        // each value appears twice in a row.
        new DispatchRunnable(bridge, PlaybackQuality.HD720, 24).run();
        new DispatchRunnable(bridge, "dQw4", 25).run();
        new DispatchRunnable(bridge, PlaybackRate.RATE_1_5, 26).run();
        new DispatchRunnable(bridge, PlayerState.PLAYING, 27).run();
        assertEquals(Arrays.asList(PlaybackQuality.HD720, PlaybackQuality.HD720, "dQw4", "dQw4",
                PlaybackRate.RATE_1_5, PlaybackRate.RATE_1_5, PlayerState.PLAYING, PlayerState.PLAYING), told);
    }
}
