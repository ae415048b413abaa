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
    private final k unregisterCall;
    private final i<b_2> holder;
    private final t request;

    public j(a_2 client, k unregisterCall, i<b_2> holder, t request) {
        this.unregisterCall = unregisterCall;
        this.holder = holder;
        this.request = request;
    }

    /** The platform provider for a request's priority. */
    static String provider(LocationRequest request) {
        return request.priority == 100 ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void accept(c.c.b.d.f.m.c_2 client, c.c.b.d.n.j<Void> source) {
        unregisterCall.platformListener = location -> holder.notifyListener(callback -> callback.a(location));
        // A callback registered again replaces its earlier registration.
        k earlier = a_2.registered.put(holder.getListener(), unregisterCall);
        if (earlier != null) {
            earlier.accept(client, new c.c.b.d.n.j<>());
        }
        client.context.getSystemService(LocationManager.class).requestLocationUpdates(provider(request.locationRequest),
                request.locationRequest.d, 0f, unregisterCall.platformListener, Looper.getMainLooper());
        source.setResult(null);
    }
}
