package text;

/** Starts a StringBuilder with a first piece of text. */
public class StringBuilderHelper {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
