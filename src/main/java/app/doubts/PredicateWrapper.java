/*
 * Adapts either a fixed string or a Kotlin one-argument function to java.util.function.Predicate,
 * with kind choosing which test runs. Only test depends on kind; and, or and negate fall back to
 * the interface defaults for every kind.
 */
package app.doubts;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateWrapper implements Predicate {
    // 0: equality with a string, otherwise: a wrapped function
    public final int kind;
    /**
     * Holds a String when kind is 0 and a Function1 otherwise; test casts it without checking, so
     * a mismatch fails with ClassCastException.
     */
    public final Object target;

    public PredicateWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
            default:
                return Predicate.super.negate();
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0:
                // Casts value to String, so a non-string argument throws; a null value yields
                // false, since equals on a non-null target returns false for null.
                return ((String) this.target).equals((String) value);
            default:
                Function1 function = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Any kind other than 0 needs a Function1 target whose invoke returns a non-null
                // Boolean for the argument.
                return ((Boolean) function.invoke(value)).booleanValue();
        }
    }
}
