// Stand-in for Play Services' queued API call: a registration, the sign-in generation and the API.
package c.c.b.d.f.m.l;

import c.c.b.d.f.m.c_2;

public final class j0 {
    final v0 registration;
    final c_2 api;

    public j0(v0 call, int generation, c_2 api) {
        registration = call;
        this.api = api;
    }
}
