// Stands in for kotlinx.coroutines.DebugStringsKt (classSimpleName, hexAddress); kotlinx-coroutines is not on the class path.
package kotlinx.coroutines;

public final class DebugStringsKt {
    private DebugStringsKt() {
    }

    public static String getClassSimpleName(Object value) {
        return value.getClass().getSimpleName();
    }

    public static String getHexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
