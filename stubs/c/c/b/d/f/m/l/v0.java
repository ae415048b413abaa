// Stand-in for Play Services' listener registration call: runs the register method into its source.
package c.c.b.d.f.m.l;

import c.c.b.d.f.m.c_2;
import c.c.b.d.n.j;

public final class v0 {
    private final k0 methods;
    private final j<Void> source;

    public v0(k0 methods, j<Void> source) {
        this.methods = methods;
        this.source = source;
    }

    void run(c_2 client) {
        methods.register.registerListener(client, source);
    }
}
