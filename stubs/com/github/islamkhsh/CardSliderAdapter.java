// Stands in for the CardSlider library's CardSliderAdapter (not served): the adapter of a CardSliderViewPager.
package com.github.islamkhsh;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CardSliderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
