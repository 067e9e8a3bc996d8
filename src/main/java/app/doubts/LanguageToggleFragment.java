package app.doubts;

/** The language switch of the side menu: switching the language restarts the screen under it. */
public class LanguageToggleFragment extends LanguageSwitchFragment {
    public LanguageToggleFragment() {
        super(22);
    }
}
