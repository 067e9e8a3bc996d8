package app.doubts;

/** The settings screen: switching the language restarts the screen under it. */
public class SettingsFragment extends LanguageSwitchFragment {
    public SettingsFragment() {
        super(27);
    }
}
