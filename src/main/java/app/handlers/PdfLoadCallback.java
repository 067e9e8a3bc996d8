/*
 * Reacts to the outcome of a PDF file download for NewPDFViewerActivity. On success it attaches a
 * page adapter for the local file to the vertical pager and hides the placeholder and progress
 * bar. It then shows the options button and sets the download and save-to-my-files buttons from
 * the activity's save flag and isDownloaded state. On failure it only shows a short toast, and
 * progress reports are ignored.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.NewPDFViewerActivity;
import com.ngtdvu.eakyxd.R;

import intrinsics.KotlinUtils;
import app.listeners.FileDownloadListener;
import logging.AppLog;
import app.pdf.PdfPageAdapter;
import app.ui.binding.NewPdfViewerBinding;
import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import java.io.File;
import java.util.Objects;

public final class PdfLoadCallback implements FileDownloadListener {
    public final NewPDFViewerActivity activity;

    public PdfLoadCallback(NewPDFViewerActivity newPDFViewerActivity) {
        this.activity = newPDFViewerActivity;
    }

    @Override
    public final void onSuccess(String str, File file) {
        NewPDFViewerActivity newPDFViewerActivity = this.activity;
        AppLog.debug(file.getPath());
        Objects.requireNonNull(newPDFViewerActivity);
        PdfPageAdapter adapter = new PdfPageAdapter(newPDFViewerActivity, file.getPath());
        // binding is read again from the activity before every view access; if it is null, the
        // helper is given the property name, and should it return, throw null still ends the
        // method with a NullPointerException before any view is touched.
        NewPdfViewerBinding binding = newPDFViewerActivity.binding;
        if (binding == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((VerticalPdfViewPager) binding.pdfViewPager).setAdapter(adapter);
        binding = newPDFViewerActivity.binding;
        if (binding == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.placeholderImage.setVisibility(View.GONE);
        binding = newPDFViewerActivity.binding;
        if (binding == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.progressBar.setVisibility(View.GONE);
        // saveFlag gets the same guard, so a null flag stops the method after the pager,
        // placeholder and progress bar are already updated, and the buttons keep their earlier
        // visibility.
        String saveFlag = newPDFViewerActivity.saveFlag;
        if (saveFlag == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("saveFlag");
            throw null;
        }
        // The download button is shown for save flags "1" and "0" unless isDownloaded is set
        boolean downloadAllowed = KotlinUtils.areEqual("1", saveFlag);
        if (!downloadAllowed) {
            saveFlag = newPDFViewerActivity.saveFlag;
            if (saveFlag == null) {
                KotlinUtils.throwUninitializedPropertyAccessException("saveFlag");
                throw null;
            }
            downloadAllowed = KotlinUtils.areEqual("0", saveFlag);
        }
        // Worked cases: flag "1" with isDownloaded false shows the button, flag "0" with
        // isDownloaded true hides it, and flag "2" hides it whatever isDownloaded is.
        if (downloadAllowed && !newPDFViewerActivity.isDownloaded) {
            binding = newPDFViewerActivity.binding;
            if (binding == null) {
                KotlinUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.downloadButton.setVisibility(View.VISIBLE);
        } else {
            binding = newPDFViewerActivity.binding;
            if (binding == null) {
                KotlinUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.downloadButton.setVisibility(View.GONE);
        }
        binding = newPDFViewerActivity.binding;
        if (binding == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The options button is shown on every successful load, whatever the flag.
        binding.optionsButton.setVisibility(View.VISIBLE);
        saveFlag = newPDFViewerActivity.saveFlag;
        if (saveFlag == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("saveFlag");
            throw null;
        }
        binding = newPDFViewerActivity.binding;
        if (binding == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only flag "1" shows save-to-my-files, so a "0" flag can offer the download button while
        // hiding this one.
        if (KotlinUtils.areEqual("1", saveFlag)) {
            binding.saveToMyFiles.setVisibility(View.VISIBLE);
        } else {
            binding.saveToMyFiles.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        NewPDFViewerActivity newPDFViewerActivity = this.activity;
        // Nothing else changes on failure; the progress bar and placeholder keep their current
        // visibility.
        Toast.makeText(newPDFViewerActivity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }

    /**
     * Progress callbacks are ignored; only success and failure change the screen.
     */
    @Override
    public final void onProgress(int progress, int total) {
    }
}
