// Stands in for kotlin.jvm.functions.Function1 under its shrunk name.
package bc;

public interface l_2<P, R> {
    R invoke(P p);
}
