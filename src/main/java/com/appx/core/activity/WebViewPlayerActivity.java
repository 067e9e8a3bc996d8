/*
 * Inflates the player layout through its binding, loads the page named by the "url" extra into the
 * embedded web view, and reacts to each finished page load by passing this activity to two helper
 * objects built with the numbers 14 and 0. The binding sits in a public field, so code that is
 * given the activity can reach its views.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.components.ComponentCallbackHub;
import com.ngtdvu.eakyxd.databinding.ActivityWebPlayerBinding;

import app.handlers.TaskRunnable;

/** Plays a class in a web player (extra "url"); the controls show once the player is ready. */
public class WebViewPlayerActivity extends AppCompatActivity {
    public ActivityWebPlayerBinding binding;
    public boolean isReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the client is set and the page loaded, because both go
        // through its web view.
        binding = ActivityWebPlayerBinding.setContentView(this);
        binding.webPlayer.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire for every page load, including later navigations in the
                // same view, so these helpers may run more than once per activity.
                new ComponentCallbackHub(WebViewPlayerActivity.this, 14).onReady();
                new TaskRunnable(WebViewPlayerActivity.this, 0).run();
            }
        });
        binding.webPlayer.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
