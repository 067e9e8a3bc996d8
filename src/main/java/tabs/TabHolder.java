package tabs;

public final class TabHolder {
}
