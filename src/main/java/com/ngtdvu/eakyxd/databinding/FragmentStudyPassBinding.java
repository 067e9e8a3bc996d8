/*
 * Inflates fragment_study_pass and resolves its slider, its stacked list and its card slider
 * section once by id; the card slider view is handed on to CardSliderLayoutBinding.bind.
 */
package com.ngtdvu.eakyxd.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ngtdvu.eakyxd.R;
import com.smarteist.autoimageslider.SliderView;

import cards.CardSliderLayoutBinding;

/** Binding of fragment_study_pass: the sliders above the list of study-pass teachers. */
public final class FragmentStudyPassBinding {
    public final NestedScrollView root;
    public final NestedScrollView nestedScroll;
    public final View normalSlider;
    public final SliderView slider;
    public final CardSliderLayoutBinding cardSliderLayout;
    public final RecyclerView stackedRecycler;

    private FragmentStudyPassBinding(NestedScrollView root) {
        this.root = root;
        // The layout's root is the scroll view itself, so root and nestedScroll are the same
        // object.
        this.nestedScroll = root;
        this.normalSlider = root.findViewById(R.id.normal_slider);
        this.slider = root.findViewById(R.id.slider);
        this.cardSliderLayout = CardSliderLayoutBinding.bind(root.findViewById(R.id.card_slider_layout));
        this.stackedRecycler = root.findViewById(R.id.stacked_recycler);
    }

    public static FragmentStudyPassBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so no parent layout parameters apply and the
        // caller must attach the view. The cast needs the layout's top element to be a
        // NestedScrollView; otherwise it throws ClassCastException.
        return new FragmentStudyPassBinding((NestedScrollView) inflater.inflate(R.layout.fragment_study_pass, null, false));
    }

    public View getRoot() {
        return root;
    }
}
