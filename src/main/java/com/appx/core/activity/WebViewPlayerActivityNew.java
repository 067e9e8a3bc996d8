/*
 * Builds a video screen. The web player loads the "url" extra, and a list of the video's tests is
 * added under the player, each test opening a dialog with a result button. A view model fetches
 * the tests by the "video_id" extra and reports test attempts, which appear as a score toast. Page
 * loads, full-screen toggling and result viewing are handed to helper objects that receive this
 * activity. isFullScreen picks which toggle helper a tap uses, and exitFullScreen restores the
 * portrait layout and clears that flag.
 */
package com.appx.core.activity;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.google.firebase.components.ComponentCallbackHub;
import com.ngtdvu.eakyxd.R;
import com.ngtdvu.eakyxd.databinding.ActivityWebPlayerBinding;

import app.adapter.RowAdapter;
import app.handlers.ActionClickListener;
import app.handlers.BaseActivity;
import app.handlers.ClickDispatcher;
import app.handlers.PlayRecordClickListener;
import app.handlers.TaskRunnable;

/** Plays a video in a web view (extras "url", "video_id"); the controls show once it is ready and the full-screen button switches the player's mode; the video's tests, listed below, open their results. */
public class WebViewPlayerActivityNew extends BaseActivity {
    /**
     * Obtained from a ViewModelProvider scoped to this activity, so it outlives configuration
     * changes such as the orientation change that exitFullScreen requests.
     */
    public VideoQuizViewModel videoQuizViewModel;
    public boolean isReady;
    public ActivityWebPlayerBinding binding;
    /**
     * Picks the toggle branch in the button listener; exitFullScreen sets it to false, and this
     * class never sets it to true itself.
     */
    public boolean isFullScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        binding = ActivityWebPlayerBinding.setContentView(this);
        binding.webPlayer.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                new ComponentCallbackHub(WebViewPlayerActivityNew.this, 1).onReady();
                new TaskRunnable(WebViewPlayerActivityNew.this, 1).run();
            }
        });
        // Only a non-null url is loaded, so a launch without the extra leaves the player blank
        // while the rest of the screen is still built.
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            binding.webPlayer.webView.loadUrl(url);
        }
        // Each tap builds a fresh ImageView and hands it, with the activity, to a different helper
        // for each state: number 20 while full screen, 15 otherwise.
        binding.fullscreenButton.setOnClickListener(view -> {
            if (isFullScreen) {
                new ActionClickListener(this, new ImageView(this), 20).onClick(view);
            } else {
                new ClickDispatcher(this, new ImageView(this), 15).onClick(view);
            }
        });
        // Each attempt the view model posts fills the test_score format string with its score and
        // shows it as a long toast. Passing this activity as the owner stops updates once the
        // activity is destroyed.
        videoQuizViewModel.testAttempt.observe(this, attempt -> Toast.makeText(this, getString(R.string.test_score, attempt.getScore()),
                Toast.LENGTH_LONG).show());
        // The list is created in code and appended as the last child of playerContainer, so it is
        // shown and hidden together with that container.
        RecyclerView tests = new RecyclerView(this);
        tests.setLayoutManager(new LinearLayoutManager(this));
        ((ViewGroup) binding.playerContainer).addView(tests);
        // The query pairs the key "videoId" with the extra's value. The callback sets an adapter
        // with one row per test, labelled by its title, and a tap on a row opens showTestDialog
        // for that test.
        videoQuizViewModel.getTests("videoId", getIntent().getStringExtra("video_id"), list -> tests.setAdapter(new RowAdapter<TestTitleModel>(list) {
            @Override
            protected String label(TestTitleModel test) {
                return test.getTitle();
            }

            @Override
            protected View.OnClickListener clickListener(TestTitleModel test) {
                return row -> showTestDialog(test);
            }
        }));
    }

    /**
     * Builds a dialog titled with the test that holds a single button; the view_result id lets
     * code holding the view find that button.
     */
    public void showTestDialog(TestTitleModel test) {
        Button viewResult = new Button(this);
        viewResult.setId(R.id.view_result);
        viewResult.setText(R.string.view_result);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(test.getTitle()).setView(viewResult).create();
        // The listener takes the dialog itself, so the dialog is created before the listener is
        // attached and is shown only afterwards.
        viewResult.setOnClickListener(new PlayRecordClickListener(test, this, true, dialog, 1));
        dialog.show();
    }

    /**
     * Undoes full-screen mode: clears the flag, forces portrait, shows the test list and the
     * toolbar again, restores the enter-full-screen icon and the white background.
     */
    public void exitFullScreen() {
        isFullScreen = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.playerContainer.setVisibility(View.VISIBLE);
        binding.toolbarInclude.root.setVisibility(View.VISIBLE);
        binding.fullscreenButton.setImageResource(R.drawable.ic_fullscreen);
        // Width -1 is MATCH_PARENT. The height is 250 dp in pixels: for example, a density of 2.0
        // gives 250 × 2.0 = 500 px, truncated by the int cast.
        binding.videoContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, (int) (250 * getResources().getDisplayMetrics().density)));
        binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.white));
    }
}
