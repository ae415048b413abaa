// Stand-in for Play Services' lifecycle callback: cancels an activity's task listeners when it stops.
package c.c.b.d.n;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class g0 implements Application.ActivityLifecycleCallbacks {
    private static final Map<Activity, g0> callbacks = new WeakHashMap<>();
    private final List<e0<?>> entries = new ArrayList<>();

    public static synchronized g0 j(Activity activity) {
        g0 callback = callbacks.get(activity);
        if (callback == null) {
            callback = new g0();
            callbacks.put(activity, callback);
            // Hooks this one activity through the platform's lifecycle callbacks, where the real
            // library attaches a hidden fragment.
            activity.registerActivityLifecycleCallbacks(callback);
        }
        return callback;
    }

    public void k(e0<?> entry) {
        entries.add(entry);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (e0<?> entry : entries) {
            entry.cancel();
        }
        entries.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
