package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.DownloadControlsBinding;
import com.ngtdvu.eakyxd.R;

/** Plays a downloaded class; the controls show once it is ready. */
public class VideoDownloadActivity extends AppCompatActivity {
    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_download);
        binding = new Binding(new DownloadControlsBinding(findViewById(R.id.download_controls)));
    }

    public static final class Binding {
        public final Object downloadControls;

        Binding(DownloadControlsBinding downloadControls) {
            this.downloadControls = downloadControls;
        }
    }
}
