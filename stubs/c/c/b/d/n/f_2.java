// Stand-in for Play Services' OnSuccessListener.
package c.c.b.d.n;

public interface f_2<T> {

    void a(T result);
}
