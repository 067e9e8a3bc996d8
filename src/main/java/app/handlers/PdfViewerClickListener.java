/*
 * Handles the buttons of PdfViewerActivity, with the variant number picking the action. Variant 0
 * opens NewPDFViewerActivity with the current url, title and save flag as extras, variant 2
 * retries the load, and variant 1 or any other value closes the viewer.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.NewPDFViewerActivity;
import com.appx.core.activity.PdfViewerActivity;

import java.util.Objects;

public final class PdfViewerClickListener implements View.OnClickListener {
    public final int variant;
    public final PdfViewerActivity activity;

    public PdfViewerClickListener(PdfViewerActivity pdfViewerActivity, int variant) {
        this.variant = variant;
        this.activity = pdfViewerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                PdfViewerActivity pdfViewerActivity = this.activity;
                Objects.requireNonNull(pdfViewerActivity);
                // The extra keys "url", "title" and "save_flag" must match what the receiving
                // activity reads; the current viewer is not finished, so it stays on the back
                // stack behind the new one.
                Intent intent = new Intent(pdfViewerActivity, NewPDFViewerActivity.class);
                intent.putExtra("url", pdfViewerActivity.url);
                intent.putExtra("title", pdfViewerActivity.title);
                intent.putExtra("save_flag", pdfViewerActivity.saveFlag);
                pdfViewerActivity.startActivity(intent);
                return;
            case 1:
                PdfViewerActivity pdfViewerActivity2 = this.activity;
                pdfViewerActivity2.closeViewer();
                return;
            case 2:
                PdfViewerActivity pdfViewerActivity3 = this.activity;
                // loadFailed is cleared before loadPdf, so the retry starts from a non-failed
                // state with the same url and title.
                pdfViewerActivity3.loadFailed = false;
                pdfViewerActivity3.loadPdf(pdfViewerActivity3.url, pdfViewerActivity3.title);
                return;
            default:
                PdfViewerActivity pdfViewerActivity4 = this.activity;
                pdfViewerActivity4.closeViewer();
                return;
        }
    }
}
