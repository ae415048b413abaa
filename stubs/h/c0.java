// Stand-in for Retrofit's Response: hands on to retrofit2.Response.
package h;

import retrofit2.Response;

public final class c0<T> {
    private final Response<T> response;
    /** The body. */
    public final T b;

    c0(Response<T> response) {
        this.response = response;
        b = response.body();
    }

    /** Whether the call succeeded. */
    public boolean a() {
        return response.isSuccessful();
    }
}
