// Stand-in for Play Services' register method made from a RegistrationMethods.Builder.
package c.c.b.d.f.m.l;

import c.c.b.d.f.m.c_2;
import c.c.b.d.n.j;

public final class m0 extends l {
    private final m<?> c;

    public m0(m<?> builder, i<?> holder, Object[] features, boolean autoResolve, int methodKey) {
        super(holder, methodKey);
        c = builder;
    }

    @Override
    void b(c_2 client, j<Void> source) {
        c.a.a(client, source);
    }
}
