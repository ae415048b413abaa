// Stand-in for the ad service's AdRequest: the app sets nothing on it.
package com.google.android.gms.ads;

public final class AdRequest {

    public AdRequest(a_2 builder) {
    }

    public static final class a_2 {
    }
}
