// Stand-in for Play Services' success entry: calls an OnSuccessListener on its executor.
package c.c.b.d.n;

import java.util.concurrent.Executor;

public final class z<T> implements e0<T> {
    private final Executor a;
    private volatile f_2<? super T> c;

    public z(Executor executor, f_2<? super T> listener) {
        a = executor;
        c = listener;
    }

    @Override
    public void a(h0<T> task) {
        if (task.e == null) {
            a.execute(() -> {
                f_2<? super T> listener = c;
                if (listener != null) {
                    listener.a(task.d);
                }
            });
        }
    }

    @Override
    public void b() {
        c = null;
    }
}
