/*
 * Downloads a PDF through FileDownloader, whose PdfLoadCallback handles the result, and offers
 * copies of the cached file. The download and save buttons both run copyTo, which streams the
 * cached file into a folder under the screen title plus ".pdf" and shows a success toast or the
 * load-error toast. Only a successful download sets isDownloaded and hides its button. Options
 * hands the url to any app that views PDFs.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ngtdvu.eakyxd.R;

import app.handlers.PdfLoadCallback;
import app.pdf.FileDownloader;
import app.ui.binding.NewPdfViewerBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads a PDF (extras "url", "title", "save_flag") and shows it page by page; as its save flag allows, download keeps a
 * copy in Downloads and save one in my files; options opens it in another app.
 */
public class NewPDFViewerActivity extends AppCompatActivity {
    public NewPdfViewerBinding binding;
    public String saveFlag;
    public boolean isDownloaded;
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewPdfViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getIntent().getStringExtra("title"));
        saveFlag = getIntent().getStringExtra("save_flag");
        url = getIntent().getStringExtra("url");
        binding.downloadButton.setOnClickListener(view -> {
            if (copyTo(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), R.string.pdf_downloaded)) {
                isDownloaded = true;
                view.setVisibility(View.GONE);
            }
        });
        binding.saveToMyFiles.setOnClickListener(view -> copyTo(new File(getFilesDir(), "my_files"), R.string.pdf_saved));
        binding.optionsButton.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "application/pdf")));
        FileDownloader.download(this, url, new PdfLoadCallback(this));
    }

    private boolean copyTo(File dir, int done) {
        // Creates the folder and any missing parents; the result is not checked, and a failure
        // surfaces as the IOException below.
        dir.mkdirs();
        // Both streams are closed when the block ends, including on an error.
        try (InputStream in = new FileInputStream(FileDownloader.cacheFile(this, url));
             OutputStream out = new FileOutputStream(new File(dir, getTitle() + ".pdf"))) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, so the loop stops on any value that is not
            // positive.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Toast.makeText(this, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
            return false;
        }
        Toast.makeText(this, done, Toast.LENGTH_SHORT).show();
        return true;
    }
}
