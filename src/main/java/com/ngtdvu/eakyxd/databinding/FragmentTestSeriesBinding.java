/*
 * Inflates fragment_test_series and finds its search field and clear image once by id. Both are
 * kept as plain View, so callers must cast them before making text or image calls.
 */
package com.ngtdvu.eakyxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ngtdvu.eakyxd.R;

/** The views of the test series screen: the search box, its clear button and the list. */
public final class FragmentTestSeriesBinding {
    public final View root;
    public final View searchEditText;
    public final View clearSearchImage;

    private FragmentTestSeriesBinding(View root) {
        this.root = root;
        this.searchEditText = root.findViewById(R.id.search_edit_text);
        this.clearSearchImage = root.findViewById(R.id.clear_search_image);
    }

    public static FragmentTestSeriesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only lends layout parameters; the caller adds root to the hierarchy.
        return new FragmentTestSeriesBinding(inflater.inflate(R.layout.fragment_test_series, parent, false));
    }

    public View getRoot() {
        return root;
    }
}
