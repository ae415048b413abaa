// Stand-in for Retrofit's Call: hands on to retrofit2.Call and delivers its callback on the main
// looper, as Retrofit does on Android.
package h;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class d_2<T> {
    /** The call adapter that lets a Retrofit interface return d_2. */
    public static final CallAdapter.Factory a = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != d_2.class) {
                return null;
            }
            Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, d_2<Object>>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public d_2<Object> adapt(Call<Object> call) {
                    return new d_2<>(call);
                }
            };
        }
    };
    private final Call<T> call;

    private d_2(Call<T> call) {
        this.call = call;
    }

    /** Enqueues the call. */
    public void d0(f_2<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                main.post(() -> callback.a(d_2.this, new c0<>(response)));
            }

            @Override
            public void onFailure(Call<T> call, Throwable error) {
                main.post(() -> callback.b(d_2.this, error));
            }
        });
    }
}
