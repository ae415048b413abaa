// Stand-in for Play Services' UnregisterListenerMethod: the key of the listener it removes. The
// fused client's removeLocationUpdates runs the unregister call itself.
package c.c.b.d.f.m.l;

public abstract class p {
    public final i.a_2<?> a;

    p(i.a_2<?> key) {
        a = key;
    }
}
