// Stand-in for Play Services' LocationSettingsRequest.
package c.c.b.d.j;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class d_2 {
    final List<LocationRequest> requests;

    /**
     * Drops alwaysShow and needBle, which the real request keeps.
     */
    public d_2(List<LocationRequest> requests, boolean alwaysShow, boolean needBle) {
        this.requests = requests;
    }
}
