// Stand-in for Play Services' Task; h0 implements it.
package c.c.b.d.n;

public abstract class i<T> {

    /** onSuccessTask: once this task succeeds, the task that the continuation returns. */
    public abstract <R> i<R> k(h<T, R> continuation);
}
