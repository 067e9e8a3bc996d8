package com.appx.core.fragment;

import androidx.fragment.app.Fragment;

import com.ngtdvu.eakyxd.R;

/** The zone section of the home screen. */
public class ZoneFragment extends Fragment {
    public ZoneFragment() {
        super(R.layout.fragment_zone);
    }
}
