// Stand-in for Play Services' UnregisterListenerMethod.
package c.c.b.d.f.m.l;

import c.c.b.d.f.m.c_2;
import c.c.b.d.n.j;

public abstract class p {
    public final i.a_2<?> a;

    p(i.a_2<?> key) {
        a = key;
    }

    abstract void unregisterListener(c_2 client, j<Boolean> source);
}
