// Stand-in for Play Services' Task implementation: a result or an error, and a queue of listeners
// that run once each when the task is complete.
package c.c.b.d.n;

import java.util.ArrayDeque;

public final class h0<T> extends i<T> {
    public final ListenerQueue<T> b = new ListenerQueue<>();
    boolean complete;
    T result;
    Exception error;

    void finish(T result, Exception error) {
        this.result = result;
        this.error = error;
        complete = true;
        p();
    }

    /** Runs the queued listeners if the task is complete. */
    public void p() {
        if (complete) {
            b.runAll(this);
        }
    }

    @Override
    public <R> i<R> k(h<T, R> continuation) {
        j<R> next = new j<>();
        b.a(task -> {
            if (task.error != null) {
                next.setException(task.error);
                return;
            }
            h0<R> then = (h0<R>) continuation.then(task.result);
            then.b.a(done -> next.task.finish(done.result, done.error));
            then.p();
        });
        p();
        return next.task;
    }

    /** The listener queue. */
    public static final class ListenerQueue<T> {
        private final ArrayDeque<e0<T>> entries = new ArrayDeque<>();

        public void a(e0<T> entry) {
            entries.add(entry);
        }

        void runAll(h0<T> task) {
            for (e0<T> entry; (entry = entries.poll()) != null; ) {
                entry.onComplete(task);
            }
        }
    }
}
