/*
 * Plays a stream by loading its url in the binding's web view. Two quality labels fill a spinner
 * that is added to the player container, and its selection listener is built with code 0. Each
 * finished page load builds a listener with code 8 and calls onReady on it. Playback starts with
 * the "url" extra, and playVideo records the playing url before loading it.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.components.ComponentCallbackHub;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ngtdvu.eakyxd.databinding.ActivityWebPlayerBinding;

import java.util.ArrayList;

/** Plays a live class in a web player, in low (extra "url") or high (extra "url2") quality as chosen in its spinner. */
public class NewStreamingActivity extends AppCompatActivity {
    public ActivityWebPlayerBinding binding;
    public ArrayList<String> videoQualities;
    public String url;
    public String url2;
    public String playingUrl;
    public MaterialSpinner qualitySpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebPlayerBinding.setContentView(this);
        url = getIntent().getStringExtra("url");
        url2 = getIntent().getStringExtra("url2");
        videoQualities = new ArrayList<>();
        // The list order sets the spinner positions: 0 is low quality and 1 is high quality.
        videoQualities.add("Low Quality");
        videoQualities.add("High Quality");
        // onPageFinished fires after every page load, including loads started by later playVideo
        // calls.
        binding.webPlayer.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                new ComponentCallbackHub(NewStreamingActivity.this, 8).onReady();
            }
        });
        qualitySpinner = new MaterialSpinner(this);
        qualitySpinner.setItems(videoQualities);
        qualitySpinner.setOnItemSelectedListener(new u0.ScreenCallbackHub(this, 0));
        ((ViewGroup) binding.playerContainer).addView(qualitySpinner);
        playVideo(url, false);
    }

    public void playVideo(String videoUrl, boolean switched) {
        playingUrl = videoUrl;
        binding.webPlayer.webView.loadUrl(videoUrl);
    }
}
