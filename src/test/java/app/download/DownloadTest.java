package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import app.link.AppLinkStatus;
import fi.iki.elonen.NanoHTTPD;
import model.DownloadResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    private static File zip(File dir, String... namesAndTexts) throws Exception {
        File zip = new File(dir, "lesson.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return zip;
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void unzipSkipsEscapingEntriesKeepsFilesAndRewritesPlaylists() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File work = Files.createTempDirectory("dl").toFile();
        File target = new File(work, "out");
        target.mkdirs();
        Files.write(new File(target, "a.ts").toPath(), "old".getBytes());
        Files.write(new File(target, "index.m3u8").toPath(), "old".getBytes());
        File zip = zip(work, "../escape.txt", "x", "a.ts", "new", "index.m3u8", "new", "sub/b.ts", "b");

        new DownloadManager().unzip(zip, target, activity);

        assertFalse(new File(work, "escape.txt").exists());
        assertEquals("old", read(new File(target, "a.ts")));
        assertEquals("new", read(new File(target, "index.m3u8")));
        assertEquals("b", read(new File(target, "sub/b.ts")));
    }

    @Test
    public void startDownloadUnzipsAndCallsBackOnTheMainThread() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File work = Files.createTempDirectory("dl").toFile();
        File target = new File(work, "out");
        ShadowStatFs.registerStats(target, 1000, 1000, 1000);
        DownloadResult result = new DownloadResult();
        List<Object> got = new ArrayList<>();
        List<Boolean> onMain = new ArrayList<>();
        DownloadManager manager = new DownloadManager();

        manager.startDownload(zip(work, "a.ts", "data"), target, r -> {
            got.add(r);
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
        }, result, activity);
        manager.executor.shutdown();
        assertTrue(manager.executor.awaitTermination(5, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();

        assertEquals("data", read(new File(target, "a.ts")));
        assertEquals(1, got.size());
        assertSame(result, got.get(0));
        assertTrue(onMain.get(0));
    }

    @Test
    public void notEnoughSpaceShowsDialogWhoseRetryChecksAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File work = Files.createTempDirectory("dl").toFile();
        File target = new File(work, "out");
        ShadowStatFs.registerStats(target, 10, 0, 0);
        DownloadManager manager = new DownloadManager();

        manager.startDownload(zip(work, "a.ts", "data"), target, r -> { }, new DownloadResult(), activity);

        assertEquals("No Enough space for downloading", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Not Enough Space", org.robolectric.Shadows.shadowOf(dialog).getTitle().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Still not enough space. Please free up more space.", ShadowToast.getTextOfLatestToast());
        assertTrue(manager.activeTasks.isEmpty());
    }

    @Test
    public void hlsServerServesFilesWithTypeAndHeadersAnd404ForMissing() throws Exception {
        File dir = Files.createTempDirectory("hls").toFile();
        File playlist = new File(dir, "index.m3u8");
        Files.write(playlist.toPath(), "#EXTM3U".getBytes());
        HlsFileServer server = new HlsFileServer();
        server.start();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8080" + playlist.getAbsolutePath()).openConnection();
            assertEquals(200, c.getResponseCode());
            assertEquals("application/vnd.apple.mpegurl", c.getHeaderField("Content-Type"));
            assertEquals("*", c.getHeaderField("Access-Control-Allow-Origin"));
            assertEquals("no-cache", c.getHeaderField("Cache-Control"));
            assertEquals("#EXTM3U", new String(c.getInputStream().readAllBytes()));
            HttpURLConnection missing = (HttpURLConnection) new URL("http://127.0.0.1:8080" + dir.getAbsolutePath() + "/none.ts").openConnection();
            assertEquals(404, missing.getResponseCode());
        } finally {
            server.stop();
        }
    }

    @Test
    public void apkDownloadWritesTheFileAndReportsToItsListener() throws Exception {
        NanoHTTPD apkServer = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                if (!session.getUri().equals("/app.apk"))
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "no");
                return newFixedLengthResponse(Response.Status.OK, "application/octet-stream", new ByteArrayInputStream("APK".getBytes()), 3);
            }
        };
        apkServer.start();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            String base = "http://127.0.0.1:" + apkServer.getListeningPort();
            List<Boolean> results = new ArrayList<>();
            for (String path : new String[] {"/app.apk", "/missing.apk"}) {
                ApkDownloadTask task = new ApkDownloadTask(activity, results::add, "update");
                task.download(base + path);
                assertTrue(task.progressDialog.isShowing());
                task.get(30, TimeUnit.SECONDS);
                ShadowLooper.idleMainLooper();
                assertFalse(task.progressDialog.isShowing());
            }
            assertEquals(List.of(true, false), results);
            assertEquals("APK", read(new File(activity.getExternalFilesDir(null), "update.apk")));
        } finally {
            apkServer.stop();
        }
    }

    @Test
    public void appLinkStatusLabel() {
        assertEquals("Applink(https://x/y)", new AppLinkStatus("https://x/y", true).toString());
        assertEquals("Unclassified", new AppLinkStatus(null, false).toString());
    }
}
