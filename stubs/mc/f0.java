// Stands in for kotlinx.coroutines.DebugStringsKt (classSimpleName, hexAddress) under its shrunk name.
package mc;

public final class f0 {
    private f0() {
    }

    public static String x(Object value) {
        return value.getClass().getSimpleName();
    }

    public static String z(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
