package com.ngtdvu.eakyxd.databinding;

import android.view.ViewGroup;
import android.widget.ProgressBar;

/** The views of the OMR sheet screen: its root and the progress bar shown while the paper loads. */
public final class ActivityTestOmrMainBinding {
    public final ViewGroup rootView;
    public final ProgressBar whatsapp;

    public ActivityTestOmrMainBinding(ViewGroup rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.whatsapp = progressBar;
    }
}
