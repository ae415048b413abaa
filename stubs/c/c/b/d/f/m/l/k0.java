// Stand-in for Play Services' RegistrationMethods: the register and unregister methods of a listener.
package c.c.b.d.f.m.l;

public final class k0 {
    final l register;

    public k0(l register, p unregister, Runnable onConnectionSuspended) {
        this.register = register;
    }
}
