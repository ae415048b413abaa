// Stand-in for Play Services' RemoteCall: the work of a call, which completes the source.
package c.c.b.d.f.m.l;

import c.c.b.d.f.m.c_2;
import c.c.b.d.n.j;

public interface n<R> {

    void accept(c_2 client, j<R> source);
}
