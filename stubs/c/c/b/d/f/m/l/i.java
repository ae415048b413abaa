// Stand-in for Play Services' ListenerHolder: a listener and the looper that calls to it run on.
package c.c.b.d.f.m.l;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class i<L> {
    private final Handler a;
    private volatile L b;
    /** The key; null once the holder is cleared. */
    public volatile a_2<L> c_4 = new a_2<>();

    public i(Looper looper, L listener, String listenerType) {
        a = new Handler(looper);
        b = listener;
    }

    /** Calls the listener on its looper, unless the holder was cleared meanwhile. */
    public void a(Consumer<L> call) {
        a.post(() -> {
            L listener = b;
            if (listener != null) {
                call.accept(listener);
            }
        });
    }

    /** The listener; null once the holder is cleared. */
    public L c() {
        return b;
    }

    public void b() {
        b = null;
        c_4 = null;
    }

    /** Stand-in for ListenerHolder.ListenerKey. */
    public static final class a_2<L> {
    }
}
