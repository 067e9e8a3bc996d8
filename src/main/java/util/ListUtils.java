package util;

/** Emptiness checks. */
public class ListUtils {

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
