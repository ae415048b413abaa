// Stand-in for Play Services' TaskApiCall and its builder.
package c.c.b.d.f.m.l;

public final class o<R> {
    public final n<R> call;

    o(n<R> call) {
        this.call = call;
    }

    public static final class a_2<R> {
        public n<R> a;
        /** The method key. */
        public int d;

        public o<R> a() {
            c.c.b.a.a.k.j.b(a != null, "execute parameter required");
            return new o<>(a);
        }
    }
}
