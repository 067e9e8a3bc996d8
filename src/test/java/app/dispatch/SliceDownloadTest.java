/*
 * Checks a parallel slice downloader against an in-process HTTP server on the loopback interface,
 * which serves a 20000-byte patterned body from whatever start offset the Range header names. The
 * first test runs one fresh slice and one partly done slice. It then checks the counts, the bytes
 * handed to the progress listener, the per-slice state file and the delegate reports. The second
 * test checks the failure recorded for a missing path and for a stopped server. Each test gets its
 * own server and temporary folder, so nothing carries over between them.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.tonyodev.fetch2.exception.FetchException;

import downloads.DownloadInfo;
import downloads.FileSlice;
import downloads.HttpDownloader;
import downloads.ProgressListener;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import slicedownload.ParallelSliceDownloader;

@RunWith(RobolectricTestRunner.class)
public class SliceDownloadTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final byte[] content = new byte[20000];
    private HttpServer server;
    private String base;

    @Before
    public void serve() throws Exception {
        for (int i = 0; i < content.length; i++) {
            // Byte i is (byte)(i*31), wrapping modulo 256, so neighbouring offsets differ and a
            // misplaced copy shows up in the array comparisons.
            content[i] = (byte) (i * 31);
        }
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/lesson.mp4", exchange -> {
            // Only the start of "bytes=N-..." is read and the end of the range is ignored, so the
            // reply always runs to the end of content: a request from 13000 gets status 206 and
            // 7000 bytes.
            int from = Integer.parseInt(exchange.getRequestHeaders().getFirst("Range").replaceAll("bytes=(\\d+)-.*", "$1"));
            exchange.sendResponseHeaders(206, content.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content, from, content.length - from);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void slicesResumeFromTheirStoredCountAndHandEveryByteOn() throws Exception {
        ParallelSliceDownloader downloader = new ParallelSliceDownloader(
                new DownloadInfo(9, "lessons", base + "/lesson.mp4"), new HttpDownloader(), temp.getRoot().getPath());
        byte[] received = new byte[content.length];
        downloader.progressListener = new ProgressListener() {
            // Slices may report from different threads, so each thread keeps its own last reported
            // position. onBytes copies at that position without advancing it, so the test relies
            // on a position report before each block.
            private final ThreadLocal<Long> at = new ThreadLocal<>();

            @Override
            public void onPosition(long position) {
                at.set(position);
            }

            @Override
            public void onBytes(byte[] buffer, int length) {
                System.arraycopy(buffer, 0, received, at.get().intValue(), length);
            }
        };
        // With the interval at zero, the test expects a report carrying each slice's final count,
        // checked below as 10000.
        downloader.progressReportingInterval = 0;
        List<Long> reported = new ArrayList<>();
        downloader.delegate = (download, slice, eta) -> {
            // The delegate can be called from several slice threads at once, so additions to the
            // shared list are synchronized.
            synchronized (reported) {
                reported.add(slice.downloaded);
            }
        };
        FileSlice first = new FileSlice(9, 0, 0, 10000, 0);
        // The second slice covers 10000 to 20000 and starts with 3000 already counted, so it
        // should resume at 13000.
        FileSlice second = new FileSlice(9, 1, 10000, 20000, 3000);

        downloader.download(Arrays.asList(first, second));

        assertNull(downloader.failure);
        assertEquals(10000, first.downloaded);
        assertEquals(10000, second.downloaded);
        // 17000 is the number of bytes fetched in this run: 10000 for the first slice plus 20000
        // minus 13000 for the second.
        assertEquals(17000, downloader.totalDownloaded);
        assertArrayEquals(Arrays.copyOfRange(content, 13000, 20000), Arrays.copyOfRange(received, 13000, 20000));
        assertArrayEquals(Arrays.copyOfRange(content, 0, 10000), Arrays.copyOfRange(received, 0, 10000));
        // Offsets 10000 to 12999 were counted before this run and are never handed to the
        // listener, so they keep the array's initial zero.
        assertEquals(0, received[12999]);
        // The second slice of download 9 keeps its count in 9.1.data under the given folder, and
        // the file starts with a long.
        try (DataInputStream stored = new DataInputStream(new FileInputStream(new File(temp.getRoot(), "9.1.data")))) {
            assertEquals(10000, stored.readLong());
        }
        assertTrue(reported.contains(10000L));
    }

    @Test
    public void aMissingOrFailedResponseIsRecordedAndTheSliceStillCompletes() throws Exception {
        ParallelSliceDownloader missing = new ParallelSliceDownloader(
                new DownloadInfo(1, "lessons", base + "/gone.mp4"), new HttpDownloader(), temp.getRoot().getPath());
        missing.download(Arrays.asList(new FileSlice(1, 0, 0, 100, 0)));
        // No context serves /gone.mp4, so the server answers 404 and the downloader records
        // request_not_successful.
        assertEquals("request_not_successful", ((FetchException) missing.failure).getMessage());

        // With the server stopped the connection fails, which the downloader records as
        // empty_response_body.
        server.stop(0);
        ParallelSliceDownloader refused = new ParallelSliceDownloader(
                new DownloadInfo(2, "lessons", base + "/lesson.mp4"), new HttpDownloader(), temp.getRoot().getPath());
        refused.download(Arrays.asList(new FileSlice(2, 0, 0, 100, 0)));
        assertEquals("empty_response_body", ((FetchException) refused.failure).getMessage());
    }
}
