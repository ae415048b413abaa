// Stand-in for Play Services' unregister method made from a RegistrationMethods.Builder.
package c.c.b.d.f.m.l;

import c.c.b.d.f.m.c_2;
import c.c.b.d.n.j;

public final class n0 extends p {
    private final m<?> b;

    public n0(m<?> builder, i.a_2<?> key) {
        super(key);
        b = builder;
    }

    @Override
    void b(c_2 client, j<Boolean> source) {
        b.b.a(client, source);
    }
}
