// Stand-in for AndroidX ContextCompat: hands on to the platform permission check.
package b.i.f;

import android.content.Context;

public final class a_2 {

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
