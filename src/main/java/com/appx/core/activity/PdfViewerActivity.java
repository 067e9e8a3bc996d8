package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ngtdvu.eakyxd.R;
import com.ngtdvu.eakyxd.databinding.ActivityPdfViewerBinding;

import app.handlers.PdfViewerClickListener;
import app.listeners.FileDownloadListener;
import app.pdf.FileDownloader;
import app.pdf.PdfPageAdapter;

import java.io.File;

/** Shows a PDF by its url, with buttons to open it in the new viewer, close, and retry a failed load. */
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
        loadPdf(url, title);
    }

    public void loadPdf(String url, String title) {
        ((TextView) findViewById(R.id.pdf_title)).setText(title);
        findViewById(R.id.retry_button).setVisibility(View.GONE);
        FileDownloader.download(this, url, new FileDownloadListener() {
            @Override
            public void onSuccess(String url, File file) {
                ((ViewPager) findViewById(R.id.pdf_pages)).setAdapter(new PdfPageAdapter(PdfViewerActivity.this, file.getPath()));
                new u0.b_2(PdfViewerActivity.this, 8).c();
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

    public void closeViewer() {
        finish();
    }
}
