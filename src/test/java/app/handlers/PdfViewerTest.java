package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.NewPDFViewerActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.ngtdvu.eakyxd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {
    private static final String TWO_PAGES = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[3 0 R 4 0 R]/Count 2>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R>>endobj\n4 0 obj<</Type/Page/Parent 2 0 R>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";

    private final File pdf = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.pdf");

    private Intent intent(Class<?> screen, String saveFlag) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("url", pdf.toURI().toString()).putExtra("title", "Notes").putExtra("save_flag", saveFlag);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void viewerRetriesOpensInNewViewerAndCloses() throws Exception {
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, intent(PdfViewerActivity.class, "1")).setup().get();
        await(() -> viewer.loadFailed);
        View retry = viewer.findViewById(R.id.retry_button);
        assertEquals(View.VISIBLE, retry.getVisibility());

        Files.write(pdf.toPath(), TWO_PAGES.getBytes());
        retry.performClick();
        assertFalse(viewer.loadFailed);
        ViewPager pages = viewer.findViewById(R.id.pdf_pages);
        await(() -> pages.getAdapter() != null);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(View.GONE, retry.getVisibility());

        viewer.findViewById(R.id.open_new_viewer).performClick();
        Intent opened = shadowOf(viewer).getNextStartedActivity();
        assertEquals(NewPDFViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(pdf.toURI().toString(), opened.getStringExtra("url"));
        assertEquals("Notes", opened.getStringExtra("title"));
        assertEquals("1", opened.getStringExtra("save_flag"));

        viewer.findViewById(R.id.close_button).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void newViewerShowsPagesAndButtonsBySaveFlag() throws Exception {
        Files.write(pdf.toPath(), TWO_PAGES.getBytes());
        String[] flags = {"1", "0", "2"};
        int[][] shown = {{View.VISIBLE, View.VISIBLE}, {View.VISIBLE, View.GONE}, {View.GONE, View.GONE}};
        for (int i = 0; i < flags.length; i++) {
            NewPDFViewerActivity viewer = Robolectric.buildActivity(NewPDFViewerActivity.class, intent(NewPDFViewerActivity.class, flags[i])).setup().get();
            await(() -> viewer.binding.placeholderImage.getVisibility() == View.GONE);
            assertEquals(2, ((ViewPager) viewer.binding.pdfViewPager).getAdapter().getCount());
            assertEquals(View.GONE, viewer.binding.progressBar.getVisibility());
            assertEquals(View.VISIBLE, viewer.binding.optionsButton.getVisibility());
            assertEquals(shown[i][0], viewer.binding.downloadButton.getVisibility());
            assertEquals(shown[i][1], viewer.binding.saveToMyFiles.getVisibility());
        }
    }

    @Test
    public void newViewerToastsWhenTheDownloadFails() throws Exception {
        Robolectric.buildActivity(NewPDFViewerActivity.class, intent(NewPDFViewerActivity.class, "1")).setup();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Error loading PDF", ShadowToast.getTextOfLatestToast());
    }
}
