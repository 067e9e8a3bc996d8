package cards;

import android.view.View;

import com.github.islamkhsh.CardSliderViewPager;
import com.ngtdvu.eakyxd.R;

/** Holder of an included card-slider layout: its root and the cardSlider pager inside it. */
public class CardSliderLayoutBinding {
    public final View root;
    public final CardSliderViewPager cardSlider;

    public CardSliderLayoutBinding(View root) {
        this.root = root;
        this.cardSlider = root.findViewById(R.id.cardSlider);
    }

    public static CardSliderLayoutBinding bind(View view) {
        return new CardSliderLayoutBinding(view);
    }

    /** The same holder over the card slider of the not-yet-bought courses. */
    public static CardSliderLayoutBinding bindCourseLayout(View view) {
        return new CardSliderLayoutBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
