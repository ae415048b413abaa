// Stand-in for Play Services' SuccessContinuation.
package c.c.b.d.n;

public interface h<T, R> {

    i<R> then(T result);
}
