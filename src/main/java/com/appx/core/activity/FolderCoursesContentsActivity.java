/*
 * Builds a chapter screen from three lists, each fetched by course and chapter id and filled when
 * its callback returns: recorded videos through VideoViewModel, tests through VideoQuizViewModel,
 * and PDFs through CourseViewModel. Tapping a test opens a dialog whose result button goes to
 * PlayRecordClickListener; tapping a PDF opens the PDF viewer. The activity is also the video
 * adapter's playback listener: it stores the current video and starts playback for a media id.
 */
package com.appx.core.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoViewModel;
import com.ngtdvu.eakyxd.R;

import app.adapter.ContentRowAdapter;
import app.adapter.RecordedVideoAdapter;
import app.adapter.RowAdapter;
import app.handlers.BaseActivity;
import app.handlers.PlayRecordClickListener;

/**
 * A chapter's contents (extras "course_id", "chapter_id", "is_purchased"): its recorded videos (locked until the course is
 * bought), its tests, whose result opens from a dialog, and its PDFs.
 */
public class FolderCoursesContentsActivity extends BaseActivity implements RecordedVideoAdapter.PlaybackListener {
    public VideoQuizViewModel videoQuizViewModel;
    public RecordedVideoAdapter adapter;
    public AllRecordModel currentVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_courses_contents);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        // Each test attempt posted to the view model shows its score in a long toast while this
        // activity is at least started.
        videoQuizViewModel.testAttempt.observe(this, attempt -> Toast.makeText(this, getString(R.string.test_score, attempt.getScore()),
                Toast.LENGTH_LONG).show());
        // The adapter gets the inverse of "is_purchased", so when the extra is missing the course
        // counts as not bought and the videos are locked.
        adapter = new RecordedVideoAdapter(this, this, !getIntent().getBooleanExtra("is_purchased", false));
        ((RecyclerView) findViewById(R.id.recorded_videos)).setAdapter(adapter);
        String courseId = getIntent().getStringExtra("course_id");
        String chapterId = getIntent().getStringExtra("chapter_id");
        // The chapter's videos go straight to adapter::setVideos when they arrive.
        new ViewModelProvider(this).get(VideoViewModel.class).getChapterVideos(courseId, chapterId, adapter::setVideos);
        videoQuizViewModel.getTests("chapterId", chapterId, tests -> ((RecyclerView) findViewById(R.id.tests))
                .setAdapter(new RowAdapter<TestTitleModel>(tests) {
                    @Override
                    protected String label(TestTitleModel test) {
                        return test.getTitle();
                    }

                    @Override
                    protected View.OnClickListener clickListener(TestTitleModel test) {
                        return row -> showTestDialog(test);
                    }
                }));
        new ViewModelProvider(this).get(CourseViewModel.class).getPdfs(courseId, chapterId, pdfs -> ((RecyclerView) findViewById(R.id.pdfs))
                .setAdapter(new ContentRowAdapter(pdfs, pdf -> startActivity(new Intent(this, PdfViewerActivity.class)
                        .putExtra("url", pdf.getUrl()).putExtra("title", pdf.getTitle()).putExtra("save_flag", "1").putExtra("pdf_mode", "1")))));
    }

    /**
     * The button is created in code, given the view_result id, and set as the dialog's only
     * content view.
     */
    public void showTestDialog(TestTitleModel test) {
        Button viewResult = new Button(this);
        viewResult.setId(R.id.view_result);
        viewResult.setText(R.string.view_result);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(test.getTitle()).setView(viewResult).create();
        // The dialog is created before this listener, so the listener can be handed the dialog
        // along with the test.
        viewResult.setOnClickListener(new PlayRecordClickListener(test, this, false, dialog, 0));
        dialog.show();
    }

    @Override
    public boolean isScreenCaptureActive() {
        // Screen capture counts as active whenever more than one display exists; a single display
        // gives false.
        return ((DisplayManager) getSystemService(DISPLAY_SERVICE)).getDisplays().length > 1;
    }

    @Override
    public void setCurrentVideo(AllRecordModel video) {
        currentVideo = video;
    }

    @Override
    public void playMediaId(String mediaId, RecordedVideoAdapter adapter) {
        // The intent comes from the adapter's stream call with "media" and its selected video; the
        // media id is added to it as "media_id".
        startActivity(adapter.stream("media", adapter.selectedVideo).putExtra("media_id", mediaId));
    }
}
