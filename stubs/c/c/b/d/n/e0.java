// Stand-in for Play Services' task listener entry: runs once the task is complete.
package c.c.b.d.n;

public interface e0<T> {

    void onComplete(h0<T> task);

    /** Cancels the entry, so that it calls nothing. */
    default void cancel() {
    }
}
