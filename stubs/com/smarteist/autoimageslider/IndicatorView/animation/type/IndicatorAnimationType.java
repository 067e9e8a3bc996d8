// Stands in for AutoImageSlider's IndicatorAnimationType (not served): the page indicator's animations.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
