package app.doubts;

import mc.z_2;

public final class l_2 extends z_2 {
    public static final l_2 a = new l_2();

    @Override
    public final void dispatch(tb.f context, Runnable r) {
        // Both dispatch paths hand work to c_2.b's a with k_2.h; only dispatchYield passes true.
        c_2.b.a.c(r, k_2.h, false);
    }

    @Override
    public final void dispatchYield(tb.f context, Runnable r) {
        c_2.b.a.c(r, k_2.h, true);
    }

    @Override
    public final z_2 limitedParallelism(int i) {
        h3.a_2.f(i);
        return i >= k_2.d ? this : super.limitedParallelism(i);
    }
}
