// Stand-in for Play Services' LocationCallback: receives each location.
package c.c.b.d.j;

import android.location.Location;

public abstract class b_2 {

    public void a(Location location) {
    }
}
