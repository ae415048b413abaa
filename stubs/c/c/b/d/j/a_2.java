// Stand-in for Play Services' FusedLocationProviderClient.
package c.c.b.d.j;

import android.content.Context;

public class a_2 extends c.c.b.d.f.m.c_2 {

    public a_2(Context context) {
        super(context);
    }
}
