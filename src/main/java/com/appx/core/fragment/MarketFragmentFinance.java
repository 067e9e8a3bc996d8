package com.appx.core.fragment;

import androidx.fragment.app.Fragment;

import com.ngtdvu.eakyxd.R;

/** The markets section of the home screen. */
public class MarketFragmentFinance extends Fragment {
    public MarketFragmentFinance() {
        super(R.layout.fragment_markets);
    }
}
