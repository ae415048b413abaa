// Stand-in for Play Services' register method made from a RegistrationMethods.Builder.
package c.c.b.d.f.m.l;

import c.c.b.d.f.m.c_2;
import c.c.b.d.n.j;

public final class m0 extends l {
    private final m<?> builder;

    public m0(m<?> builder, i<?> holder, Object[] features, boolean autoResolve, int methodKey) {
        super(holder, methodKey);
        this.builder = builder;
    }

    @Override
    void registerListener(c_2 client, j<Void> source) {
        builder.a.accept(client, source);
    }
}
