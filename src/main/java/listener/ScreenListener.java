package listener;

/** What every screen that a view model answers offers it. */
public interface ScreenListener {
    void onStatusResult(Boolean success, String message);

    void closeHostActivity();

    void openMainScreen();

    void setLoading(boolean isLoading);

    void onRefreshComplete();
}
