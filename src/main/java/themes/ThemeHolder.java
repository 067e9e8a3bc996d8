package themes;

public final class ThemeHolder {
}
