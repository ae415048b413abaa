// Stand-in for Play Services' TaskCompletionSource.
package c.c.b.d.n;

public final class j<T> {
    public final h0<T> a = new h0<>();

    public void b(T result) {
        a.a(result, null);
    }

    public void c(Exception error) {
        a.a(null, error);
    }
}
