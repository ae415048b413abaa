// Stand-in for Play Services' LocationRequest: the priority and the intervals.
package com.google.android.gms.location;

public final class LocationRequest {
    /** Priority: 100 is high accuracy (GPS), the others balanced (network). */
    public int priority;
    public long d;
    public long e;
    public boolean f;

    public LocationRequest(int priority, long interval, long fastestInterval, boolean explicitFastestInterval,
                           long expireAt, int numUpdates, float smallestDisplacement, long maxWaitTime,
                           boolean waitForAccurateLocation) {
        this.priority = priority;
        d = interval;
        e = fastestInterval;
        f = explicitFastestInterval;
    }

    public LocationRequest b(int priority) {
        this.priority = priority;
        return this;
    }
}
