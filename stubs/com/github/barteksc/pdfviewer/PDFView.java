// Stands in for AndroidPdfViewer's PDFView (not served): a plain RelativeLayout that holds the page shown and moves the pages it holds (a ViewPager child) there.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public class PDFView extends RelativeLayout {
    private int currentPage;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The document shown, once loaded. */
    public Uri documentUri;

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public class Configurator {
        private final Uri uri;

        Configurator(Uri uri) {
            this.uri = uri;
        }

        public void load() {
            documentUri = uri;
        }
    }

    public void jumpTo(int page) {
        currentPage = page;
        if (getChildAt(0) instanceof ViewPager) {
            ((ViewPager) getChildAt(0)).setCurrentItem(page);
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
