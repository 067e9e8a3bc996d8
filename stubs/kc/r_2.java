// Stands in for kotlin.text.StringsKt (removeSuffix) under its shrunk name; hands on to the Kotlin stdlib.
package kc;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    public static String A0(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }
}
