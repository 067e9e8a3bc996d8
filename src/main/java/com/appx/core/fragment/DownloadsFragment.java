/*
 * Fetches the lesson list from the backend and adds a row with a download button for each lesson.
 * A tap downloads the lesson's zip, and the DownloadManager then extracts it into a folder named
 * after the lesson under the app's private "lessons" directory. The fragment itself is the
 * ResultCallback: each extraction result updates the status line and rebuilds the list of folders
 * on disk. The update button appears only for a non-empty configured link; it downloads an APK and
 * passes it to the installer through a content Uri.
 */
package com.appx.core.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient;
import com.ngtdvu.eakyxd.R;

import app.adapter.ContentRowAdapter;
import app.download.ApkDownloadTask;
import app.download.DownloadManager;
import app.download.ResultCallback;
import app.listeners.FileDownloadListener;
import app.pdf.FileDownloader;
import app.ui.binding.DownloadButtonBinding;
import model.DownloadResult;
import settings.AppSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The downloads section: each lesson with its download button (its zip is fetched and unzipped, and the section says
 * whether it unzipped), the lessons on the device (one plays from there), and the app's update when the configuration
 * links one (handed to the installer once downloaded).
 */
public class DownloadsFragment extends Fragment implements ResultCallback {
    /**
     * A single manager for the fragment's lifetime, reused for every lesson download.
     */
    public final DownloadManager downloadManager = new DownloadManager();
    /**
     * Set in onViewCreated before anything reads it; download, showDownloaded and the taps on
     * downloaded rows all resolve files against it.
     */
    public File lessonsDir;

    public DownloadsFragment() {
        super(R.layout.fragment_downloads);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        lessonsDir = new File(requireContext().getFilesDir(), "lessons");
        // Shows what is already on disk before the network list arrives.
        showDownloaded();
        // The reply comes back later; isAdded drops it if the fragment has been detached in the
        // meantime, since requireContext would throw then.
        BackendClient.list("lessons", null, 0, 0, ContentModel.class, lessons -> {
            if (!isAdded()) {
                return;
            }
            ViewGroup rows = view.findViewById(R.id.lessons);
            for (ContentModel lesson : lessons) {
                // attachToRoot is false, so the row gets the parent's layout params but is added
                // only once, by the addView below.
                View row = LayoutInflater.from(requireContext()).inflate(R.layout.layout_download_button, rows, false);
                DownloadButtonBinding button = new DownloadButtonBinding(row);
                button.setText(lesson.getTitle());
                // Each lambda captures its own lesson, so a tap downloads the lesson of that row.
                button.button.setOnClickListener(tapped -> download(lesson));
                rows.addView(row);
            }
        });
        String update = AppSettings.getAppUpdateLink();
        View updateButton = view.findViewById(R.id.app_update);
        // An empty link hides the button. updateDownloaded later expects the file as update.apk in
        // the app's external files directory.
        updateButton.setVisibility(update.isEmpty() ? View.GONE : View.VISIBLE);
        updateButton.setOnClickListener(tapped -> new ApkDownloadTask(requireContext(), this::updateDownloaded, "update").download(update));
    }

    /** The saved APK goes to the installer through the app's FileProvider; a failed download says so. */
    private void updateDownloaded(boolean success) {
        showStatus(getString(success ? R.string.app_update_downloaded : R.string.app_update_failed));
        if (success) {
            // The authority is the package name plus ".fileprovider" and must match the app's
            // declared provider. The read-permission flag lets the installer open the content Uri,
            // which a plain file Uri could not be shared as.
            Uri apk = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider",
                    new File(requireContext().getExternalFilesDir(null), "update.apk"));
            startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(apk, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        }
    }

    public void download(ContentModel lesson) {
        // The folder is named by the lesson title, so two lessons with the same title share one
        // folder, and that title is what showDownloaded reads back.
        File target = new File(lessonsDir, lesson.getTitle());
        FileDownloader.download(requireContext(), lesson.getUrl(), new FileDownloadListener() {
            @Override
            public void onSuccess(String url, File zip) {
                // The DownloadResult carries the title and the target folder, so onResult can
                // report which lesson finished.
                downloadManager.startDownload(zip, target, DownloadsFragment.this, new DownloadResult(lesson.getTitle(), target), requireContext());
            }

            @Override
            public void onFailure(Exception exception) {
                // A failed fetch only sets the status line; no extraction is started.
                showStatus(getString(R.string.lesson_not_downloaded, lesson.getTitle()));
            }

            @Override
            public void onProgress(int downloaded, int total) {
            }
        });
    }

    @Override
    public void onResult(DownloadResult result, boolean success) {
        // The status line and the downloaded list are refreshed on every result, success or
        // failure.
        showStatus(getString(success ? R.string.lesson_downloaded : R.string.lesson_not_downloaded, result.title));
        showDownloaded();
    }

    private void showStatus(String status) {
        ((TextView) requireView().findViewById(R.id.download_status)).setText(status);
    }

    private void showDownloaded() {
        List<ContentModel> downloaded = new ArrayList<>();
        // File.list returns null when the directory does not exist yet, as before the first
        // extraction, or cannot be read; that case counts as no lessons.
        String[] names = lessonsDir.list();
        for (String name : names == null ? new String[0] : names) {
            // Rows are rebuilt from folder names alone, so only the title is set, and a tap opens
            // VideoDownloadActivity with that folder's path.
            ContentModel lesson = new ContentModel();
            lesson.setTitle(name);
            downloaded.add(lesson);
        }
        ((RecyclerView) requireView().findViewById(R.id.downloaded)).setAdapter(new ContentRowAdapter(downloaded, lesson -> startActivity(
                new Intent(requireContext(), VideoDownloadActivity.class).putExtra("path", new File(lessonsDir, lesson.getTitle()).getPath()))));
    }
}
