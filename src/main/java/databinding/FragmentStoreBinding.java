/*
 * Holds, as final fields, the views and nested bindings of the store home layout, each one handed
 * in by the caller; the class does no lookup or inflation itself. Nested sections appear as their
 * own binding types, so a caller reaches their inner views through those bindings.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import cards.CardSliderLayoutBinding;
import common.PoweredByBinding;
import layouts.TestimonialsLayoutBinding;

/** Views of the store home layout (fragment_product_nav_layout). */
public final class FragmentStoreBinding {
    public final LinearLayout root;
    public final RecyclerView allProductsRecycler;
    /**
     * This field and unpurchasedCourseLayout have the same type, so the constructor cannot tell
     * them apart by type; only their place in the argument list decides which is which.
     */
    public final CardSliderLayoutBinding cardSliderLayout;
    public final LinearLayout folderFeaturedLayout;
    public final RecyclerView folderFeaturedRecycler;
    public final TextView folderFeaturedTitle;
    public final ImageView image;
    public final InfoLayoutBinding infoLayout;
    public final RelativeLayout languageHolder;
    public final CardView mainTileLayout;
    public final NestedScrollView nestedScroll;
    public final LinearLayout normalFeaturedLayout;
    public final RecyclerView normalFeaturedRecycler;
    public final TextView normalFeaturedTitle;
    /**
     * The footer arrives already wrapped, and its own getRoot gives its LinearLayout.
     */
    public final PoweredByBinding poweredBy;
    public final SliderView slider;
    public final LinearLayout sliderLayout;
    public final TestimonialsLayoutBinding testimonialsLayout;
    public final TestimonialsMainLayoutBinding testimonialsMainLayout;
    public final RecyclerView tilesRecycler;
    public final TextView title;
    public final LinearLayout topGainersCvr;
    public final TextView topGainersTitle;
    public final CardSliderLayoutBinding unpurchasedCourseLayout;
    public final TextView welcomeTitle;

    /**
     * Each argument goes to the field of the same name, with root first and the rest in
     * alphabetical order. Five arguments are TextViews, five are LinearLayouts (root among them)
     * and four are RecyclerViews, so swapping two of the same type still compiles and silently
     * binds the wrong view. A caller must therefore keep this exact order. Nothing here checks for
     * null, so a missing view only shows up when its field is used.
     */
    public FragmentStoreBinding(LinearLayout root, RecyclerView allProductsRecycler, CardSliderLayoutBinding cardSliderLayout,
            LinearLayout folderFeaturedLayout, RecyclerView folderFeaturedRecycler,
            TextView folderFeaturedTitle, ImageView image, InfoLayoutBinding infoLayout,
            RelativeLayout languageHolder, CardView mainTileLayout, NestedScrollView nestedScroll,
            LinearLayout normalFeaturedLayout, RecyclerView normalFeaturedRecycler,
            TextView normalFeaturedTitle, PoweredByBinding poweredBy, SliderView slider,
            LinearLayout sliderLayout, TestimonialsLayoutBinding testimonialsLayout,
            TestimonialsMainLayoutBinding testimonialsMainLayout, RecyclerView tilesRecycler,
            TextView title, LinearLayout topGainersCvr, TextView topGainersTitle,
            CardSliderLayoutBinding unpurchasedCourseLayout, TextView welcomeTitle) {
        this.root = root;
        this.allProductsRecycler = allProductsRecycler;
        this.cardSliderLayout = cardSliderLayout;
        this.folderFeaturedLayout = folderFeaturedLayout;
        this.folderFeaturedRecycler = folderFeaturedRecycler;
        this.folderFeaturedTitle = folderFeaturedTitle;
        this.image = image;
        this.infoLayout = infoLayout;
        this.languageHolder = languageHolder;
        this.mainTileLayout = mainTileLayout;
        this.nestedScroll = nestedScroll;
        this.normalFeaturedLayout = normalFeaturedLayout;
        this.normalFeaturedRecycler = normalFeaturedRecycler;
        this.normalFeaturedTitle = normalFeaturedTitle;
        this.poweredBy = poweredBy;
        this.slider = slider;
        this.sliderLayout = sliderLayout;
        this.testimonialsLayout = testimonialsLayout;
        this.testimonialsMainLayout = testimonialsMainLayout;
        this.tilesRecycler = tilesRecycler;
        this.title = title;
        this.topGainersCvr = topGainersCvr;
        this.topGainersTitle = topGainersTitle;
        this.unpurchasedCourseLayout = unpurchasedCourseLayout;
        this.welcomeTitle = welcomeTitle;
    }

    /**
     * Returns the top LinearLayout, which is passed in as the first argument.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
