/*
 * Holds the views and nested holders of one screen in public final fields, so callers reach each
 * widget through a field instead of a lookup. The constructor is the only code. It copies each
 * argument into the field of the same name and checks nothing, so a null argument becomes a null
 * field. Because every field is final, the references are fixed once the object is built, and a
 * screen whose views are recreated needs a new instance.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import cards.CardSliderLayoutBinding;
import tabs.TabHolder;
import themes.ThemeHolder;

/**
 * Nothing in this class reads or changes the views; it only groups references. It has no bind or
 * inflate factory, so whoever creates it must supply every view already found.
 */
public final class HomeScreenBinding {
    public final LinearLayout contentLayout;
    public final RecyclerView topRecycler;
    /**
     * topCardSlider and bottomCardSlider share a type, so swapping them in a constructor call
     * still compiles and silently binds the wrong slider.
     */
    public final CardSliderLayoutBinding topCardSlider;
    public final FrameLayout frameContainer;
    public final LinearLayout firstSectionLayout;
    public final RecyclerView firstSectionRecycler;
    public final LinearLayout secondSectionLayout;
    public final RecyclerView secondSectionRecycler;
    public final TextView sectionTitle;
    public final LinearLayout thirdSectionLayout;
    public final RecyclerView thirdSectionRecycler;
    public final LinearLayout fourthSectionLayout;
    public final RecyclerView fourthSectionRecycler;
    public final TextView headingText;
    public final LinearLayout infoLayout;
    public final TextView infoText;
    public final ImageView infoImage;
    public final BannerAdapter banner;
    public final RelativeLayout topBarLayout;
    public final CardView firstCard;
    public final LinearLayout fifthSectionLayout;
    public final RecyclerView fifthSectionRecycler;
    public final ThemeHolder theme;
    public final CardView secondCard;
    public final TextView firstCaption;
    public final TextView secondCaption;
    public final SliderView slider;
    public final LinearLayout sliderLayout;
    /**
     * The SocialLinksBinding from this package records in its layoutVariant which layout it came
     * from, and its getters cast views according to that variant, so check the variant before
     * calling them.
     */
    public final SocialLinksBinding socialLinks;
    public final TabHolder tabs;
    public final HeaderHolder header;
    public final RecyclerView bottomRecycler;
    public final CardSliderLayoutBinding bottomCardSlider;
    public final TextView bottomText;

    // The first layout argument is the root view and is not stored.
    public HomeScreenBinding(LinearLayout rootLayout, LinearLayout contentLayout, RecyclerView topRecycler,
            CardSliderLayoutBinding topCardSlider, FrameLayout frameContainer, LinearLayout firstSectionLayout,
            RecyclerView firstSectionRecycler, LinearLayout secondSectionLayout, RecyclerView secondSectionRecycler,
            TextView sectionTitle, LinearLayout thirdSectionLayout, RecyclerView thirdSectionRecycler,
            LinearLayout fourthSectionLayout, RecyclerView fourthSectionRecycler, TextView headingText,
            LinearLayout infoLayout, TextView infoText, ImageView infoImage, BannerAdapter banner,
            RelativeLayout topBarLayout, CardView firstCard, LinearLayout fifthSectionLayout,
            RecyclerView fifthSectionRecycler, ThemeHolder theme, CardView secondCard, TextView firstCaption,
            TextView secondCaption, SliderView slider, LinearLayout sliderLayout, SocialLinksBinding socialLinks,
            TabHolder tabs, HeaderHolder header, RecyclerView bottomRecycler,
            CardSliderLayoutBinding bottomCardSlider, TextView bottomText) {
        // Arguments are matched by position only. Seven RecyclerView, nine LinearLayout (counting
        // the unused root) and six TextView parameters sit among the others, so a reordered call
        // can compile and put a view in the wrong field.
        this.contentLayout = contentLayout;
        this.topRecycler = topRecycler;
        this.topCardSlider = topCardSlider;
        this.frameContainer = frameContainer;
        this.firstSectionLayout = firstSectionLayout;
        this.firstSectionRecycler = firstSectionRecycler;
        this.secondSectionLayout = secondSectionLayout;
        this.secondSectionRecycler = secondSectionRecycler;
        this.sectionTitle = sectionTitle;
        this.thirdSectionLayout = thirdSectionLayout;
        this.thirdSectionRecycler = thirdSectionRecycler;
        this.fourthSectionLayout = fourthSectionLayout;
        this.fourthSectionRecycler = fourthSectionRecycler;
        this.headingText = headingText;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.infoImage = infoImage;
        this.banner = banner;
        this.topBarLayout = topBarLayout;
        this.firstCard = firstCard;
        this.fifthSectionLayout = fifthSectionLayout;
        this.fifthSectionRecycler = fifthSectionRecycler;
        this.theme = theme;
        this.secondCard = secondCard;
        this.firstCaption = firstCaption;
        this.secondCaption = secondCaption;
        this.slider = slider;
        this.sliderLayout = sliderLayout;
        this.socialLinks = socialLinks;
        this.tabs = tabs;
        this.header = header;
        this.bottomRecycler = bottomRecycler;
        this.bottomCardSlider = bottomCardSlider;
        this.bottomText = bottomText;
    }
}
