// Stand-in for Play Services' TaskExecutors: a is the main-thread executor.
package c.c.b.d.n;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
