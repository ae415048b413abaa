// Stand-in for the ad service's AdView.
package c.c.b.d.a;

import android.content.Context;

public final class i extends k {

    public i(Context context) {
        super(context);
    }
}
