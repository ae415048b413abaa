// Stand-in for Play Services' LocationServices.
package c.c.b.d.j;

import android.content.Context;

public final class c_2 {

    /** The fused location client. */
    public static a_2 a(Context context) {
        return new a_2(context);
    }

    /** The settings client. */
    public static c.c.b.d.f.m.c_2 b(Context context) {
        return new c.c.b.d.f.m.c_2(context);
    }
}
