// Stand-in for Play Services' FusedLocationProviderClient.
package c.c.b.d.j;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class a_2 extends c.c.b.d.f.m.c_2 {
    /** The unregister call of each callback with updates running, over all clients; main thread only. */
    static final Map<b_2, k> registered = new HashMap<>();

    public a_2(Context context) {
        super(context);
    }

    /** Stops the callback's updates, after any registration already queued. */
    public void removeLocationUpdates(b_2 callback) {
        h.r_2.post(() -> {
            k unregisterCall = registered.remove(callback);
            if (unregisterCall != null) {
                unregisterCall.accept(this, new c.c.b.d.n.j<>());
            }
        });
    }
}
