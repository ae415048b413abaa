// Stand-in for the ad service's AdListener.
package c.c.b.d.a;

public abstract class c {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
