// Stand-in for Play Services' internal immutable list.
package c.c.b.d.i.g;

import java.util.Collections;
import java.util.List;

public final class a0 {

    /** The empty list. */
    public static <E> List<E> l() {
        return Collections.emptyList();
    }
}
