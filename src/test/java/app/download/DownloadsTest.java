/*
 * Opens the downloads bar item and checks three asynchronous flows from start to finish. In the
 * first, a lesson download hits a no-space dialog, retries, unzips and plays from a local HTTP
 * server. In the second, a truncated lesson zip must report an unzip failure. In the third, an app
 * update shows a progress dialog and ends in an installer intent. Disk space is set per path with
 * ShadowStatFs, and await polls the UI while idling the main looper.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.fragment.DownloadsFragment;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.ui.binding.DownloadButtonBinding;
import app.ui.binding.DownloadControlsBinding;
import backend.BackendRule;
import backend.Route;

/** The downloads bar item: a lesson's download, the lessons on the device, the app's update (files the stand-in serves). */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * Holds the truncated zip; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Polls up to 600 times, sleeping 50 ms and then idling the main looper so results posted from
     * other threads are delivered. That allows about 30 seconds at most, after which the final
     * assert fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Both bar items are configured so the downloads tab exists; settling lets the lesson list
     * load before the fragment is returned.
     */
    private DownloadsFragment open() {
        backend.config("BOTTOM_NAVIGATION", "home,downloads");
        MainActivity main = backend.launch();
        main.findViewById(R.id.navigation_downloads).performClick();
        backend.settle();
        return (DownloadsFragment) main.currentFragment;
    }

    private static String status(DownloadsFragment downloads) {
        return ((TextView) downloads.requireView().findViewById(R.id.download_status)).getText().toString();
    }

    @Test
    public void lessonFromTheStandInUnzipsAfterTheNoSpaceRetryAndPlaysFromTheLoopbackServer() throws Exception {
        DownloadsFragment downloads = open();
        File target = new File(downloads.lessonsDir, "Cell basics");
        // Zero free and zero available blocks at the lesson's target folder make the first
        // download attempt report no space.
        ShadowStatFs.registerStats(target, 10, 0, 0);
        View lesson = ((ViewGroup) downloads.requireView().findViewById(R.id.lessons)).getChildAt(0);
        // The row's binding is kept in its dataBinding tag; before downloading, its progress text
        // shows the lesson name.
        assertEquals("Cell basics", ((DownloadButtonBinding) lesson.getTag(R.id.dataBinding)).progressText.getText().toString());
        lesson.findViewById(R.id.btn_download).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog noSpace = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Not Enough Space", shadowOf(noSpace).getTitle().toString());
        // Registering 1000 available blocks before the positive button is pressed lets the retry
        // pass the space check.
        ShadowStatFs.registerStats(target, 1000, 1000, 1000);
        noSpace.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> status(downloads).equals("Cell basics downloaded"));

        Route.row(downloads.requireView().findViewById(R.id.downloaded), 0).performClick();
        VideoDownloadActivity player = BackendRule.next(downloads.requireActivity(), VideoDownloadActivity.class);
        // A downloaded lesson opens with the download status layout hidden.
        assertEquals(View.GONE, ((DownloadControlsBinding) player.binding.downloadControls).statusLayout.getVisibility());
        // The player's local server must listen on some port other than 8080.
        assertNotEquals(8080, player.server.getListeningPort());
        // The locally served playlist must end with its one segment and the end tag, and that
        // segment, resolved relative to the playlist URL, must be 188 bytes long.
        assertTrue(new String(new URL(player.playingUrl).openStream().readAllBytes(), StandardCharsets.UTF_8).endsWith("seg0.ts\n#EXT-X-ENDLIST\n"));
        assertEquals(188, new URL(new URL(player.playingUrl), "seg0.ts").openStream().readAllBytes().length);
        // Stops the local server after finishing the player so it is no longer listening once the
        // test ends.
        player.finish();
        player.server.stop();
    }

    @Test
    public void lessonWhoseZipIsCutShortIsNotReportedAsDownloaded() throws Exception {
        byte[] zip = Files.readAllBytes(new File("stubs/backend/files/lesson.zip").toPath());
        File cut = folder.newFile("lesson.zip");
        // Keeps only the first 150 bytes, so the archive cannot be fully unzipped.
        Files.write(cut.toPath(), Arrays.copyOf(zip, 150));
        // The lesson record is pointed at the cut file before open(), so the list the fragment
        // loads carries that URL.
        backend.server.records("lessons").get(0).addProperty("url", cut.toURI().toString());
        DownloadsFragment downloads = open();
        // Enough space is registered so the failure comes from unzipping and not from the space
        // check.
        ShadowStatFs.registerStats(new File(downloads.lessonsDir, "Cell basics"), 1000, 1000, 1000);
        ((ViewGroup) downloads.requireView().findViewById(R.id.lessons)).getChildAt(0).findViewById(R.id.btn_download).performClick();
        // Waits for any status at all, so a wrong success message fails the equality check instead
        // of timing out.
        await(() -> !status(downloads).isEmpty());
        assertEquals("Cell basics could not be unzipped", status(downloads));
    }

    @Test
    public void appUpdateLinkDownloadsTheStandInsApkWithItsProgressDialogAndHandsItToTheInstaller() throws Exception {
        DownloadsFragment downloads = open();
        downloads.requireView().findViewById(R.id.app_update).performClick();
        // The progress dialog must already be showing right after the click, before the download
        // finishes.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        await(() -> status(downloads).equals("Update downloaded"));
        Intent installer = shadowOf(downloads.requireActivity()).getNextStartedActivity();
        // The installer must get a VIEW intent for an APK through the app's file provider with
        // read permission granted, and reading that URI must return exactly the served update
        // file.
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("com.ngtdvu.eakyxd.fileprovider", installer.getData().getAuthority());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertArrayEquals(Files.readAllBytes(new File("stubs/backend/files/update.apk").toPath()),
                downloads.requireContext().getContentResolver().openInputStream(installer.getData()).readAllBytes());
    }
}
