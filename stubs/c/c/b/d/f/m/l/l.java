// Stand-in for Play Services' RegisterListenerMethod.
package c.c.b.d.f.m.l;

import c.c.b.d.f.m.c_2;
import c.c.b.d.n.j;

public abstract class l {
    public final i<?> a;
    /** The method key. */
    public final int d;

    l(i<?> holder, int methodKey) {
        a = holder;
        d = methodKey;
    }

    abstract void registerListener(c_2 client, j<Void> source);
}
