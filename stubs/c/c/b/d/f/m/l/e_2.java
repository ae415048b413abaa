// Stand-in for Play Services' GoogleApiManager: runs queued registrations on the main looper.
package c.c.b.d.f.m.l;

import android.os.Handler;
import android.os.Looper;

import c.c.b.d.f.m.c_2;
import c.c.b.d.n.j;

import java.util.concurrent.atomic.AtomicInteger;

public final class e_2 {
    /** The sign-in generation; nothing signs in here, so it stays 0. */
    public final AtomicInteger m = new AtomicInteger();
    /** Message 8 carries a j0, whose registration it runs. */
    public final Handler r_2 = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != 8) {
            return false;
        }
        j0 call = (j0) message.obj;
        call.registration.run(call.api);
        return true;
    });

    /** Ties call telemetry to the source in the real manager; there is no telemetry here. */
    public void g(j<?> source, int methodKey, c_2 api) {
    }
}
