// Stand-in for Play Services' TaskCompletionSource.
package c.c.b.d.n;

public final class j<T> {
    public final h0<T> task = new h0<>();

    /**
     * Unlike the real source, a second result throws nothing and overwrites the first.
     */
    public void setResult(T result) {
        task.finish(result, null);
    }

    public void setException(Exception error) {
        task.finish(null, error);
    }
}
