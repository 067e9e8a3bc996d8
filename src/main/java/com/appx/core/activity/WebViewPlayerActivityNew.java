package com.appx.core.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ngtdvu.eakyxd.R;
import com.ngtdvu.eakyxd.databinding.ActivityWebPlayerBinding;

/** Plays a class in a web player (extra "url"); the full-screen button switches the player's mode. */
public class WebViewPlayerActivityNew extends AppCompatActivity {
    public ActivityWebPlayerBinding binding;
    public boolean isFullScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebPlayerBinding.setContentView(this);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            binding.webPlayer.webView.loadUrl(url);
        }
    }

    public void exitFullScreen() {
        isFullScreen = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.playerContainer.setVisibility(View.VISIBLE);
        binding.toolbarInclude.root.setVisibility(View.VISIBLE);
        binding.fullscreenButton.setImageResource(R.drawable.ic_fullscreen);
        binding.videoContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, (int) (250 * getResources().getDisplayMetrics().density)));
        binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.white));
    }
}
