package listener;

/** Told when the dashboard view model's slider data has arrived. */
public interface SliderListener extends ScreenListener {
    void loadSliders();
}
