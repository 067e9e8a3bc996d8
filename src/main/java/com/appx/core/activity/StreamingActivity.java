/*
 * Collects the playable sources from the intent into two lists kept in step: names for the
 * MaterialSpinner and StreamQualityModel entries. A saved record is used as a fallback only when
 * the intent gives none. It then attaches a VideoFragment and plays the first source. The
 * full-screen button picks its handler from isFullScreen, and exitFullScreen restores portrait
 * orientation, the toolbar, the controls and the button's icon.
 */
package com.appx.core.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.QualityModel;
import com.appx.core.model.StreamQualityModel;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.google.firebase.components.ComponentCallbackHub;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ngtdvu.eakyxd.R;
import com.ngtdvu.eakyxd.databinding.ActivityStreamingBinding;

import app.doubts.VideoFragment;
import app.handlers.ActionClickListener;
import app.handlers.ClickDispatcher;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a class (extras "route", "url", "url2", "media_id", "qualities"; with none, the record an audio row or a doubt saved
 * under SELECTED_RECORD_VIDEO) in the quality chosen; the full-screen button switches the player's mode.
 */
public class StreamingActivity extends AppCompatActivity {
    public ActivityStreamingBinding binding;
    public View toolbar;
    public ImageView fullscreenButton;
    public boolean isFullScreen;
    public boolean wasFullScreen;
    /**
     * Only addQuality fills qualityNames and streamQualities, so spinner position i names entry i.
     */
    public final List<String> qualityNames = new ArrayList<>();
    public final List<StreamQualityModel> streamQualities = new ArrayList<>();
    public String playingUrl;
    public String route;
    public VideoFragment videoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStreamingBinding.setContentView(this);
        toolbar = findViewById(R.id.toolbar);
        fullscreenButton = findViewById(R.id.fullscreen_button);
        fullscreenButton.setOnClickListener(view -> {
            if (isFullScreen) {
                // A new handler is built on each click, and the ImageView it is given is a fresh
                // one, not fullscreenButton.
                new ActionClickListener(this, new ImageView(this), 13).onClick(view);
            } else {
                new ClickDispatcher(this, new ImageView(this), 11).onClick(view);
            }
        });
        route = getIntent().getStringExtra("route");
        // This order sets both the spinner order and the default source. With only "url2" set, the
        // list is just "High Quality", and that url plays first.
        addQuality("Low Quality", getIntent().getStringExtra("url"));
        addQuality("High Quality", getIntent().getStringExtra("url2"));
        addQuality("Media", getIntent().getStringExtra("media_id"));
        // The cast is unchecked. A missing extra gives null, which the check below skips.
        List<QualityModel> qualities = (List<QualityModel>) getIntent().getSerializableExtra("qualities");
        if (qualities != null) {
            for (QualityModel quality : qualities) {
                addQuality(quality.getQuality(), quality.getPath());
            }
        }
        String played = AppUtils.getAppPreferences(this).getString(CustomDoubtsViewModel.SELECTED_RECORD_KEY, null);
        // The saved record is used only when no extra gave a source. Its JSON is parsed with Gson
        // into an AllRecordModel, and a null file link adds nothing.
        if (streamQualities.isEmpty() && played != null) {
            addQuality("Record", new Gson().fromJson(played, AllRecordModel.class).getFileLink());
        }
        MaterialSpinner spinner = findViewById(R.id.quality_spinner);
        spinner.setItems(qualityNames);
        spinner.setOnItemSelectedListener(new ComponentCallbackHub(this, 0));
        videoFragment = new VideoFragment();
        // commitNow attaches the fragment immediately, so it exists before playUrl below calls
        // play on it; a plain commit would run later.
        getSupportFragmentManager().beginTransaction().add(R.id.player_container, videoFragment).commitNow();
        // With no source at all, nothing plays and the spinner stays empty.
        if (!streamQualities.isEmpty()) {
            playUrl(streamQualities.get(0).getUrl(), false);
        }
    }

    private void addQuality(String name, String url) {
        // Null urls are skipped for both lists together, which keeps the two lists the same
        // length.
        if (url != null) {
            qualityNames.add(name);
            streamQualities.add(new StreamQualityModel(name, url));
        }
    }

    public ActionBar getActionBarHelper() {
        // getSupportActionBar returns null when the theme gives no action bar.
        return getSupportActionBar();
    }

    public void exitFullScreen() {
        isFullScreen = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        toolbar.setVisibility(View.VISIBLE);
        binding.controls.setVisibility(View.VISIBLE);
        fullscreenButton.setImageResource(R.drawable.ic_fullscreen);
    }

    public void playUrl(String url, boolean switched) {
        playingUrl = url;
        videoFragment.play(url);
    }
}
