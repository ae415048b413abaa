// Stand-in for Play Services' ResolvableApiException: a failure that the user can resolve.
package c.c.b.d.f.m;

import com.google.android.gms.common.api.Status;

public class h_2 extends Exception {
    public final Status c;

    public h_2(Status status) {
        super("Resolution required");
        c = status;
    }
}
