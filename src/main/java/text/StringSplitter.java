/*
 * Scans the text left to right, cutting wherever a delimiter matches and keeping the empty pieces
 * between adjacent matches.
 */
package text;

import java.util.ArrayList;
import java.util.List;

/** Splits text on any of several delimiters, keeping empty parts (as Kotlin's split does). */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static List<String> split(String text, String[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        int i = 0;
        while (i <= text.length()) {
            String found = null;
            for (String delimiter : delimiters) {
                // Empty delimiters are skipped, since one would match at every index. The first
                // match in array order wins, so with ",", ",," the single comma cuts.
                if (!delimiter.isEmpty() && text.startsWith(delimiter, i)) {
                    found = delimiter;
                    break;
                }
            }
            if (found != null) {
                parts.add(text.substring(start, i));
                i += found.length();
                start = i;
            } else {
                i++;
            }
        }
        // The tail is always added: "a,b," split on "," gives "a", "b", "".
        parts.add(text.substring(start));
        return parts;
    }
}
