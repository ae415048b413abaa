// Stand-in for the fused location register call: requests updates from the platform
// LocationManager and hands each location to the holder's callback on the holder's looper.
package c.c.b.d.j;

import android.annotation.SuppressLint;
import android.location.LocationManager;
import android.os.Looper;

import c.c.b.d.f.m.l.i;
import c.c.b.d.f.m.l.n;
import c.c.b.d.i.g.t;
import com.google.android.gms.location.LocationRequest;

public final class j implements n<Void> {
    private final k a;
    private final i<b_2> b;
    private final t c;

    public j(a_2 client, k unregisterCall, i<b_2> holder, t request) {
        a = unregisterCall;
        b = holder;
        c = request;
    }

    /** The platform provider for a request's priority. */
    static String a(LocationRequest request) {
        return request.c == 100 ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void a(c.c.b.d.f.m.c_2 client, c.c.b.d.n.j<Void> source) {
        a.a = location -> b.a(callback -> callback.a(location));
        // A callback registered again replaces its earlier registration.
        k earlier = a_2.registered.put(b.c(), a);
        if (earlier != null) {
            earlier.a(client, new c.c.b.d.n.j<>());
        }
        client.a.getSystemService(LocationManager.class)
                .requestLocationUpdates(a(c.a), c.a.d, 0f, a.a, Looper.getMainLooper());
        source.b(null);
    }
}
