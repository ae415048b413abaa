// Stand-in for Play Services' success entry: calls an OnSuccessListener on its executor.
package c.c.b.d.n;

import java.util.concurrent.Executor;

/**
 * Passes a successful task's result to the listener on the executor, unless cancelled first.
 */
public final class z<T> implements e0<T> {
    private final Executor executor;
    private volatile f_2<? super T> listener;

    public z(Executor executor, f_2<? super T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(h0<T> task) {
        if (task.error == null) {
            executor.execute(() -> {
                f_2<? super T> listener = this.listener;
                if (listener != null) {
                    listener.a(task.result);
                }
            });
        }
    }

    @Override
    public void cancel() {
        listener = null;
    }
}
