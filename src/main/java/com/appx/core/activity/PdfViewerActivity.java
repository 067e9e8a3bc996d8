/*
 * Reads the viewer's options from the intent and wires each button to a PdfViewerClickListener
 * with its own selector. It then downloads the PDF through FileDownloader. A finished download
 * fills the pdf_pages ViewPager with a PdfPageAdapter over the local file, and a failed one shows
 * the retry button. The jump dialog reads the page count back from that pager, so it needs the
 * adapter that a completed download sets.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ngtdvu.eakyxd.R;
import com.ngtdvu.eakyxd.databinding.ActivityPdfViewerBinding;

import app.handlers.PdfJumpDialogHolder;
import app.handlers.PdfViewerClickListener;
import app.listeners.FileDownloadListener;
import app.pdf.FileDownloader;
import app.pdf.PdfPageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Shows a PDF by its url as numbered pages, with buttons to jump to a page, open it in the new viewer, close, and retry a failed load. */
public class PdfViewerActivity extends AppCompatActivity {
    public String url;
    public String title;
    public String saveFlag;
    public boolean loadFailed;
    public ActivityPdfViewerBinding binding;
    public String pdfMode;
    public boolean hidePrimaryFab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        binding = ActivityPdfViewerBinding.bind(this);
        pdfMode = getIntent().getStringExtra("pdf_mode");
        hidePrimaryFab = getIntent().getBooleanExtra("hide_primary_fab", false);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        findViewById(R.id.open_new_viewer).setOnClickListener(new PdfViewerClickListener(this, 0));
        findViewById(R.id.close_button).setOnClickListener(new PdfViewerClickListener(this, 1));
        findViewById(R.id.retry_button).setOnClickListener(new PdfViewerClickListener(this, 2));
        binding.secondaryFab.setOnClickListener(new PdfViewerClickListener(this, 3));
        // The jump button is hidden only when "hide_primary_fab" is true; the extra defaults to
        // false, so the button shows.
        binding.primaryFab.setVisibility(hidePrimaryFab ? View.GONE : View.VISIBLE);
        binding.primaryFab.setOnClickListener(view -> showJumpDialog());
        // loadPdf takes the url and title as parameters rather than reading the fields, so it can
        // be called again with other values.
        loadPdf(url, title);
    }

    public void loadPdf(String url, String title) {
        ((TextView) findViewById(R.id.pdf_title)).setText(title);
        // Retry is hidden at the start of every load, and only onFailure shows it again.
        findViewById(R.id.retry_button).setVisibility(View.GONE);
        FileDownloader.download(this, url, new FileDownloadListener() {
            @Override
            public void onSuccess(String url, File file) {
                ((ViewPager) findViewById(R.id.pdf_pages)).setAdapter(new PdfPageAdapter(PdfViewerActivity.this, file.getPath()));
                // A new ScreenCallbackHub with selector 8 is told that loading completed, after
                // the pager has its adapter.
                new u0.ScreenCallbackHub(PdfViewerActivity.this, 8).onLoadComplete();
            }

            @Override
            public void onFailure(Exception exception) {
                loadFailed = true;
                findViewById(R.id.retry_button).setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(int downloaded, int total) {
            }
        });
    }

    /** Lists the page numbers; the one tapped is the page the viewer moves to. */
    public void showJumpDialog() {
        List<String> pages = new ArrayList<>();
        // Pages are numbered from 1 up to the adapter's count, so a 3-page file gives "1", "2",
        // "3". The count is read again on each pass of the loop.
        for (int page = 1; page <= ((ViewPager) findViewById(R.id.pdf_pages)).getAdapter().getCount(); page++) {
            pages.add(String.valueOf(page));
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        Dialog dialog = new Dialog(this);
        // This PdfPageAdapter is the app.adapter list adapter, not the app.pdf pager adapter
        // imported above. PdfJumpDialogHolder is given both this activity and the dialog.
        list.setAdapter(new app.adapter.PdfPageAdapter(pages, new PdfJumpDialogHolder(this, dialog)));
        dialog.setContentView(list);
        dialog.show();
    }

    public void closeViewer() {
        finish();
    }
}
