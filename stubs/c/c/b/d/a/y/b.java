// Stand-in for the ad service's InterstitialAdLoadCallback.
package c.c.b.d.a.y;

public abstract class b {

    public void onAdLoaded(a_2 ad) {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
