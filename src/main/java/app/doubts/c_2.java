package app.doubts;

import mc.z_2;

/** Task dispatcher */
public final class c_2 extends f {
    public static final c_2 b = new c_2();

    public c_2() {
        super(k_2.c, k_2.d, k_2.e, k_2.a);
    }

    @Override
    public final z_2 limitedParallelism(int i) {
        h3.a_2.f(i);
        // Asking for at least k_2.c threads returns this dispatcher itself; smaller limits go to
        // the restricted view from super.
        return i >= k_2.c ? this : super.limitedParallelism(i);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
