// Stand-in for the fused location unregister call: removes the platform updates and clears the holder.
package c.c.b.d.j;

import android.location.LocationListener;
import android.location.LocationManager;

import c.c.b.d.f.m.l.i;
import c.c.b.d.f.m.l.n;

public final class k implements n<Boolean> {
    /** The platform listener, set by the register call. */
    LocationListener a;
    private final i<b_2> b;

    public k(a_2 client, i<b_2> holder) {
        b = holder;
    }

    @Override
    public void a(c.c.b.d.f.m.c_2 client, c.c.b.d.n.j<Boolean> source) {
        if (a != null) {
            client.a.getSystemService(LocationManager.class).removeUpdates(a);
        }
        b.b();
        source.b(a != null);
    }
}
