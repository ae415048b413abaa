// Stand-in for Play Services' failure entry: calls an OnFailureListener on its executor.
package c.c.b.d.n;

import java.util.concurrent.Executor;

/**
 * Passes a failed task's error to the listener on the executor, unless cancelled first.
 */
public final class x<T> implements e0<T> {
    private final Executor executor;
    private volatile e_2 listener;

    public x(Executor executor, e_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(h0<T> task) {
        if (task.error != null) {
            executor.execute(() -> {
                e_2 listener = this.listener;
                if (listener != null) {
                    listener.onFailure(task.error);
                }
            });
        }
    }

    @Override
    public void cancel() {
        listener = null;
    }
}
