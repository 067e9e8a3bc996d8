package cards;

public final class CardSliderLayoutBinding {
}
