package app.pdf;

import android.content.Context;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

/** The pages of a downloaded PDF file. */
public class PdfPageAdapter extends PDFPagerAdapter {

    public PdfPageAdapter(Context context, String filePath) {
        super(context, filePath);
    }
}
