// Stand-in for Play Services' Task implementation: a result or an error, and a queue of listeners
// that run once each when the task is complete.
package c.c.b.d.n;

import java.util.ArrayDeque;

public final class h0<T> extends i<T> {
    public final a<T> b = new a<>();
    boolean c;
    T d;
    Exception e;

    void a(T result, Exception error) {
        d = result;
        e = error;
        c = true;
        p();
    }

    /** Runs the queued listeners if the task is complete. */
    public void p() {
        if (c) {
            b.b(this);
        }
    }

    @Override
    public <R> i<R> k(h<T, R> continuation) {
        j<R> next = new j<>();
        b.a(task -> {
            if (task.e != null) {
                next.c(task.e);
                return;
            }
            h0<R> then = (h0<R>) continuation.a(task.d);
            then.b.a(done -> next.a.a(done.d, done.e));
            then.p();
        });
        p();
        return next.a;
    }

    /** The listener queue. */
    public static final class a<T> {
        private final ArrayDeque<e0<T>> a = new ArrayDeque<>();

        public void a(e0<T> entry) {
            a.add(entry);
        }

        void b(h0<T> task) {
            for (e0<T> entry; (entry = a.poll()) != null; ) {
                entry.a(task);
            }
        }
    }
}
