/*
 * Static wrappers that pass each call straight to kotlin.jvm.internal.Intrinsics, so Java code
 * makes the same null and equality checks as compiled Kotlin and throws the same exceptions.
 */
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/** The null and equality checks that compiled Kotlin code makes, handed on to Kotlin's own Intrinsics. */
public class KotlinUtils {

    /**
     * Null-safe: two nulls are equal, one null is unequal, and otherwise first.equals(second)
     * decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Forwards to the same Intrinsics.checkNotNullParameter as checkNotNullParameter, so both
     * names behave alike.
     */
    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedProperty(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
