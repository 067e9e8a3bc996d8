package app.ui.binding;

import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

/** The PDF viewer screen's page view. */
public class PdfViewerBinding {
    public final PDFView pdfView;

    public PdfViewerBinding(View root) {
        pdfView = (PDFView) root;
    }
}
