// Stand-in for Play Services' Status: only its resolution is used.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    /** The resolution that the user can start, or null. */
    public final PendingIntent f;

    public Status(PendingIntent resolution) {
        f = resolution;
    }

    /** Whether there is a resolution. */
    public boolean b() {
        return f != null;
    }
}
