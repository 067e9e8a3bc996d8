// Stands in for the shrunk string-builder helper that the compiler emitted for string templates.
package a0;

public final class f {
    private f() {
    }

    public static StringBuilder q(String start) {
        return new StringBuilder(start);
    }
}
