// Stand-in for Retrofit's Callback.
package h;

public interface f_2<T> {

    void a(d_2<T> call, c0<T> response);

    void b(d_2<T> call, Throwable error);
}
