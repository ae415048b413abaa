// Stand-in for Play Services' failure entry: calls an OnFailureListener on its executor.
package c.c.b.d.n;

import java.util.concurrent.Executor;

public final class x<T> implements e0<T> {
    private final Executor a;
    private volatile e_2 c;

    public x(Executor executor, e_2 listener) {
        a = executor;
        c = listener;
    }

    @Override
    public void a(h0<T> task) {
        if (task.e != null) {
            a.execute(() -> {
                e_2 listener = c;
                if (listener != null) {
                    listener.a(task.e);
                }
            });
        }
    }

    @Override
    public void b() {
        c = null;
    }
}
