package app.doubts;

import java.util.function.Predicate;

/**
 * Predicate whose test depends on kind. The and, negate and or methods behave the same for every
 * kind and use the interface defaults.
 */
public final class PredicateWrapper implements Predicate {
    // 0: equality with a string, otherwise: a wrapped function
    public final int kind;
    public final Object target;

    public PredicateWrapper(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // j$.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override // j$.util.function.Predicate
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
            default:
                return Predicate.super.negate();
        }
    }

    @Override // j$.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // j$.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Target must be a non-null String. A null argument yields false, and a non-String
                // argument throws ClassCastException.
                return ((String) this.target).equals((String) obj);
            default:
                bc.l_2 tmp0 = (bc.l_2) this.target;
                s5.g_2.i(tmp0, "$tmp0");
                // Any kind other than 0 needs a bc.l_2 target whose invoke returns a non-null
                // Boolean for the argument.
                return ((Boolean) tmp0.invoke(obj)).booleanValue();
        }
    }
}
