/*
 * Holds the PDF screen's page view, its loading overlay with label and progress bar, and three
 * action buttons, each looked up once from an activity.
 */
package com.ngtdvu.eakyxd.databinding;

import android.app.Activity;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.ngtdvu.eakyxd.R;

/** The PDF viewer's page view, loading overlay and action buttons. */
public final class ActivityPdfViewerBinding {
    public final View loadingOverlay;
    public final View loadingLabel;
    public final View progressBar;
    public final View primaryFab;
    public final View secondaryFab;
    public final View extendedFab;
    public final PDFView pdfView;

    /**
     * Each lookup searches the activity's current content, so bind must follow setContentView; an
     * ID missing from that layout leaves its field null.
     */
    private ActivityPdfViewerBinding(Activity activity) {
        loadingOverlay = activity.findViewById(R.id.loading_overlay);
        loadingLabel = activity.findViewById(R.id.loading_label);
        progressBar = activity.findViewById(R.id.progress_bar);
        primaryFab = activity.findViewById(R.id.primary_fab);
        secondaryFab = activity.findViewById(R.id.secondary_fab);
        extendedFab = activity.findViewById(R.id.extended_fab);
        pdfView = activity.findViewById(R.id.pdf_view);
    }

    public static ActivityPdfViewerBinding bind(Activity activity) {
        return new ActivityPdfViewerBinding(activity);
    }
}
