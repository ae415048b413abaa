// Stand-in for Play Services' ListenerHolder: a listener and the looper that calls to it run on.
package c.c.b.d.f.m.l;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class i<L> {
    private final Handler handler;
    private volatile L listener;
    /** The key; null once the holder is cleared. */
    public volatile a_2<L> c_4 = new a_2<>();

    public i(Looper looper, L listener, String listenerType) {
        handler = new Handler(looper);
        this.listener = listener;
    }

    /** Calls the listener on its looper, unless the holder was cleared meanwhile. */
    public void notifyListener(Consumer<L> call) {
        handler.post(() -> {
            L listener = this.listener;
            if (listener != null) {
                call.accept(listener);
            }
        });
    }

    /** The listener; null once the holder is cleared. */
    public L getListener() {
        return listener;
    }

    public void clear() {
        listener = null;
        c_4 = null;
    }

    /** Stand-in for ListenerHolder.ListenerKey. */
    public static final class a_2<L> {
    }
}
