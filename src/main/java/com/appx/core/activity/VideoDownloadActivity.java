package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.ngtdvu.eakyxd.R;

import app.download.HlsFileServer;
import app.ui.binding.DownloadControlsBinding;

import java.io.File;
import java.io.IOException;

/** Plays a downloaded class (extra "path", its unzipped folder) through the local HLS server; the controls show once it is ready. */
public class VideoDownloadActivity extends AppCompatActivity {
    public Binding binding;
    public HlsFileServer server;
    public ExoPlayer player;
    public String playingUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_download);
        binding = new Binding(new DownloadControlsBinding(findViewById(R.id.download_controls)));
        // The folder given by the "path" extra is the server's root.
        server = new HlsFileServer(new File(getIntent().getStringExtra("path")));
        try {
            server.start();
        } catch (IOException e) {
            // If the server cannot start, creation ends with an unchecked exception rather than
            // going on without a port.
            throw new IllegalStateException(e);
        }
        // The URL is built from the loopback address, the port the server is listening on, and the
        // raw URI path of index.m3u8 inside the folder: a folder /data/x gives /data/x/index.m3u8.
        // The raw path keeps escapes such as %20 for a space.
        playingUrl = "http://127.0.0.1:" + server.getListeningPort() + new File(getIntent().getStringExtra("path"), "index.m3u8").toURI().getRawPath();
        player = new ExoPlayer.Builder(this).build();
        player.setPlayWhenReady(true);
        new u0.ScreenCallbackHub(this, 0).onLoadComplete();
    }

    @Override
    protected void onDestroy() {
        // The server is stopped before the superclass teardown, so its port is released when the
        // screen goes away.
        server.stop();
        super.onDestroy();
    }

    public static final class Binding {
        public final Object downloadControls;

        Binding(DownloadControlsBinding downloadControls) {
            this.downloadControls = downloadControls;
        }
    }
}
