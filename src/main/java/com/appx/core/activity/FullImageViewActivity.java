/*
 * Shows one image full screen by adding an ImageViewerFragment to the content view, with the
 * intent's "image" extra as its "url" argument.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import fragments.ImageViewerFragment;

/** One image (extra "image") shown full size by ImageViewerFragment. */
public class FullImageViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a first start: after recreation the fragment manager restores the viewer, and
        // adding it again would stack a second one.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putString("url", getIntent().getStringExtra("image"));
            ImageViewerFragment viewer = new ImageViewerFragment();
            viewer.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, viewer).commitNow();
        }
    }
}
