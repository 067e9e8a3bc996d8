package app.doubts;

import mc.f0;

public final class j_2 extends g_2 {
    public final Runnable c;

    public j_2(Runnable runnable, long time, h_2 taskContext) {
        super(time, taskContext);
        this.c = runnable;
    }

    @Override
    public final void run() {
        try {
            this.c.run();
        } finally {
            // The finally block calls b.a() even when the wrapped runnable throws, so it follows
            // every run.
            b.a();
        }
    }

    @Override
    public final String toString() {
        StringBuilder q = a0.f.q("Task[");
        q.append(f0.x(this.c));
        q.append('@');
        q.append(f0.z(this.c));
        q.append(", ");
        q.append(this.a);
        q.append(", ");
        q.append(this.b);
        q.append(']');
        return q.toString();
    }
}
