/*
 * Contains and equals checks that accept null and can ignore case.
 */
package text;

/** Null-safe text checks. */
public class StringUtils {

    public static boolean contains(String text, String part, boolean ignoreCase) {
        if (text == null || part == null) return false;
        // toLowerCase uses the default locale.
        return ignoreCase ? text.toLowerCase().contains(part.toLowerCase()) : text.contains(part);
    }

    public static boolean equals(String text, String other, boolean ignoreCase) {
        // Two nulls count as equal; null against any text does not.
        if (text == null || other == null) return text == other;
        return ignoreCase ? text.equalsIgnoreCase(other) : text.equals(other);
    }
}
