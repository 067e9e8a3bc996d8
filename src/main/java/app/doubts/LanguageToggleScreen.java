package app.doubts;

/** The language switch of the profile screen: switching the language restarts the screen under it. */
public class LanguageToggleScreen extends LanguageSwitchFragment {
    public LanguageToggleScreen() {
        super(24);
    }
}
