package com.appx.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.ngtdvu.eakyxd.databinding.ActivityTestOmrMainBinding;

/** The OMR answer sheet of a test, with its question paper. */
public class TestOmrMainActivity extends AppCompatActivity {
    public ActivityTestOmrMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        binding = new ActivityTestOmrMainBinding(root, new ProgressBar(this));
        root.addView(binding.whatsapp);
        setContentView(root);
    }
}
