// Stand-in for the fused location unregister call: removes the platform updates and clears the holder.
package c.c.b.d.j;

import android.location.LocationListener;
import android.location.LocationManager;

import c.c.b.d.f.m.l.i;
import c.c.b.d.f.m.l.n;

public final class k implements n<Boolean> {
    /** The platform listener, set by the register call. */
    LocationListener platformListener;
    private final i<b_2> holder;

    public k(a_2 client, i<b_2> holder) {
        this.holder = holder;
    }

    @Override
    public void accept(c.c.b.d.f.m.c_2 client, c.c.b.d.n.j<Boolean> source) {
        if (platformListener != null) {
            client.context.getSystemService(LocationManager.class).removeUpdates(platformListener);
        }
        holder.clear();
        source.setResult(platformListener != null);
    }
}
