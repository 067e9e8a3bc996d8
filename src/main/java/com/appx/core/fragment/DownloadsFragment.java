package com.appx.core.fragment;

import androidx.fragment.app.Fragment;

import com.ngtdvu.eakyxd.R;

/** The downloads section of the home screen. */
public class DownloadsFragment extends Fragment {
    public DownloadsFragment() {
        super(R.layout.fragment_downloads);
    }
}
