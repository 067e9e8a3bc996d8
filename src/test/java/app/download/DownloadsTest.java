package app.download;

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

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.ui.binding.DownloadButtonBinding;
import app.ui.binding.DownloadControlsBinding;
import backend.BackendRule;
import backend.CourseRoute;
import fi.iki.elonen.NanoHTTPD;

/** The downloads bar item: a lesson's download, the lessons on the device, the app's update. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    @Rule
    public BackendRule backend = new BackendRule();
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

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
    public void lessonUnzipsAfterTheNoSpaceRetryAndPlaysFromTheLoopbackServer() throws Exception {
        File zip = temp.newFile("lesson.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("index.m3u8"));
            out.write("#EXTM3U".getBytes(StandardCharsets.UTF_8));
        }
        backend.server.records("lessons").get(0).addProperty("url", zip.toURI().toString());
        DownloadsFragment downloads = open();
        File target = new File(downloads.lessonsDir, "Cell basics");
        ShadowStatFs.registerStats(target, 10, 0, 0);
        View lesson = ((ViewGroup) downloads.requireView().findViewById(R.id.lessons)).getChildAt(0);
        assertEquals("Cell basics", ((DownloadButtonBinding) lesson.getTag(R.id.dataBinding)).progressText.getText().toString());
        lesson.findViewById(R.id.btn_download).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog noSpace = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Not Enough Space", shadowOf(noSpace).getTitle().toString());
        ShadowStatFs.registerStats(target, 1000, 1000, 1000);
        noSpace.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> status(downloads).equals("Cell basics downloaded"));

        CourseRoute.row(downloads.requireView().findViewById(R.id.downloaded), 0).performClick();
        VideoDownloadActivity player = BackendRule.next(downloads.requireActivity(), VideoDownloadActivity.class);
        assertEquals(View.GONE, ((DownloadControlsBinding) player.binding.downloadControls).statusLayout.getVisibility());
        assertNotEquals(8080, player.server.getListeningPort());
        assertEquals("#EXTM3U", new String(new URL(player.playingUrl).openStream().readAllBytes(), StandardCharsets.UTF_8));
        player.finish();
        player.server.stop();
    }

    @Test
    public void appUpdateLinkDownloadsTheApkWithItsProgressDialogAndHandsItToTheInstaller() throws Exception {
        NanoHTTPD apkServer = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                return newFixedLengthResponse(Response.Status.OK, "application/octet-stream", new ByteArrayInputStream("APK".getBytes()), 3);
            }
        };
        apkServer.start();
        try {
            backend.config("APP_UPDATE_LINK", "http://127.0.0.1:" + apkServer.getListeningPort() + "/app.apk");
            DownloadsFragment downloads = open();
            downloads.requireView().findViewById(R.id.app_update).performClick();
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            await(() -> status(downloads).equals("Update downloaded"));
            Intent installer = shadowOf(downloads.requireActivity()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, installer.getAction());
            assertEquals("application/vnd.android.package-archive", installer.getType());
            assertEquals("com.ngtdvu.eakyxd.fileprovider", installer.getData().getAuthority());
            assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            assertEquals("APK", new String(downloads.requireContext().getContentResolver().openInputStream(installer.getData()).readAllBytes()));
        } finally {
            apkServer.stop();
        }
    }
}
