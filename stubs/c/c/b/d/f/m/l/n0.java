// Stand-in for Play Services' unregister method made from a RegistrationMethods.Builder.
package c.c.b.d.f.m.l;

import c.c.b.d.f.m.c_2;
import c.c.b.d.n.j;

public final class n0 extends p {
    private final m<?> builder;

    public n0(m<?> builder, i.a_2<?> key) {
        super(key);
        this.builder = builder;
    }

    @Override
    void unregisterListener(c_2 client, j<Boolean> source) {
        builder.b.accept(client, source);
    }
}
