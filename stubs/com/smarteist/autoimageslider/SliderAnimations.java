// Stands in for AutoImageSlider's SliderAnimations (not served): the page-turn animations.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
