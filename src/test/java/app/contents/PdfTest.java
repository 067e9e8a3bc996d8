/*
 * Checks a chapter's PDF screen from a failed load through a retry, the page jump dialog, and the
 * new viewer's download, save and open buttons. The PDF URL points at a temp file that does not
 * exist yet, so the first load fails; the test then writes a small PDF and retries. Loading
 * finishes asynchronously, so await polls until each expected state is reached.
 */
package app.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.NewPDFViewerActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import backend.BackendRule;
import backend.Route;

/** A chapter's PDF: its pages, the jump to a page, its new viewer's buttons. */
@RunWith(RobolectricTestRunner.class)
public class PdfTest {
    @Rule
    public BackendRule backend = new BackendRule();
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Polls up to 300 times, sleeping 10 ms and running queued main looper tasks each time, so it
     * waits about three seconds at most before the final assertion fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void chapterPdfRetriesShowsNumberedPagesJumpsAndItsNewViewerDownloadsSavesAndOpensIt() throws Exception {
        File pdf = new File(temp.getRoot(), "notes.pdf");
        backend.server.records("pdfs").get(0).addProperty("url", pdf.toURI().toString());
        FolderCoursesContentsActivity chapter = RecordedVideosTest.chapter(backend, 0);
        Route.row(chapter.findViewById(R.id.pdfs), 0).performClick();
        PdfViewerActivity viewer = BackendRule.next(chapter, PdfViewerActivity.class);
        await(() -> viewer.loadFailed);
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            // A minimal PDF text whose page tree declares a count of 3, with three page objects,
            // which is enough for the viewer to build three pages.
            out.write(("%PDF-1.4\n1 0 obj<</Type/Pages/Count 3>>endobj\n2 0 obj<</Type/Page>>endobj\n3 0 obj<</Type/Page>>endobj\n"
                    + "4 0 obj<</Type/Page>>endobj\n%%EOF\n").getBytes());
        }
        viewer.findViewById(R.id.retry_button).performClick();
        ViewPager pages = viewer.findViewById(R.id.pdf_pages);
        await(() -> pages.getAdapter() != null);
        assertEquals(3, pages.getAdapter().getCount());

        assertEquals(View.VISIBLE, viewer.binding.primaryFab.getVisibility());
        viewer.binding.primaryFab.performClick();
        // The jump dialog's content is a list of page numbers; tapping row 2 moves the pager to
        // index 2 and closes the dialog.
        Dialog jump = ShadowDialog.getLatestDialog();
        RecyclerView numbers = (RecyclerView) ((android.view.ViewGroup) jump.findViewById(android.R.id.content)).getChildAt(0);
        Route.row(numbers, 2).performClick();
        assertEquals(2, pages.getCurrentItem());
        assertFalse(jump.isShowing());

        viewer.findViewById(R.id.open_new_viewer).performClick();
        NewPDFViewerActivity newViewer = BackendRule.next(viewer, NewPDFViewerActivity.class);
        // The placeholder hides once the new viewer has loaded the file.
        await(() -> newViewer.binding.placeholderImage.getVisibility() == View.GONE);
        newViewer.binding.downloadButton.performClick();
        // Download stores the file in the app's external downloads directory and then hides its
        // own button.
        assertTrue(new File(newViewer.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Cell notes.pdf").exists());
        assertEquals(View.GONE, newViewer.binding.downloadButton.getVisibility());
        newViewer.binding.saveToMyFiles.performClick();
        // Saving copies the file under my_files in internal storage.
        assertTrue(new File(newViewer.getFilesDir(), "my_files/Cell notes.pdf").exists());
        newViewer.binding.optionsButton.performClick();
        // The options button starts a view intent for the PDF's own file URI.
        Intent open = shadowOf(newViewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(pdf.toURI().toString(), open.getDataString());

        assertEquals(View.VISIBLE, viewer.binding.secondaryFab.getVisibility());
        // The secondary button on the first viewer closes that viewer.
        viewer.binding.secondaryFab.performClick();
        assertTrue(viewer.isFinishing());
    }
}
