// Stand-in for Play Services' RegistrationMethods.Builder.
package c.c.b.d.f.m.l;

public final class m<L> {
    public n<Void> a;
    public n<Boolean> b;
    public Runnable c_4;
    public i<L> d;
    public boolean e;
    public int f;
}
