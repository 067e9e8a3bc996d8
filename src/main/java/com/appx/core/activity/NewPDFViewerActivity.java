package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.PdfLoadCallback;
import app.pdf.FileDownloader;
import app.ui.binding.NewPdfViewerBinding;

/** Downloads a PDF and shows it page by page, with download, options and save buttons as its save flag allows. */
public class NewPDFViewerActivity extends AppCompatActivity {
    public NewPdfViewerBinding binding;
    public String saveFlag;
    public boolean isDownloaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewPdfViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getIntent().getStringExtra("title"));
        saveFlag = getIntent().getStringExtra("save_flag");
        FileDownloader.download(this, getIntent().getStringExtra("url"), new PdfLoadCallback(this));
    }
}
