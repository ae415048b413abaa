// Stand-in for Play Services' internal location request: wraps the LocationRequest.
package c.c.b.d.i.g;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class t {
    public final LocationRequest locationRequest;

    /**
     * Keeps only the request; the real class also stores the other arguments.
     */
    public t(LocationRequest request, List<?> clients, String tag, boolean hideFromAppOps,
             boolean forceCoarseLocation, boolean exemptFromBackgroundThrottle, String moduleId,
             boolean bypass, boolean waitForAccurateLocation, String contextAttributionTag,
             long maxUpdateAgeMillis) {
        locationRequest = request;
    }
}
