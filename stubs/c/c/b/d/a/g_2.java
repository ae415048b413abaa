// Stand-in for the ad service's AdSize: an adaptive banner size in dp.
package c.c.b.d.a;

import android.content.Context;

public final class g_2 {
    public final int width;
    public final int height;

    private g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The adaptive banner for a width: a sixth of it high, between 50 and 90 dp. */
    public static g_2 a(Context context, int widthDp) {
        return new g_2(widthDp, Math.min(90, Math.max(50, widthDp / 6)));
    }
}
