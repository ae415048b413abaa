// Stand-in for Play Services' unregister method made from a RegistrationMethods.Builder.
package c.c.b.d.f.m.l;

public final class n0 extends p {

    public n0(m<?> builder, i.a_2<?> key) {
        super(key);
    }
}
