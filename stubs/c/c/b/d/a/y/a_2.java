// Stand-in for the ad service's InterstitialAd: there is no ad service here. A load answers later on
// the main looper, as the banner's does; show puts a plain placeholder over the activity and logs it.
package c.c.b.d.a.y;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import c.c.b.d.a.k;
import com.google.android.gms.ads.AdRequest;

public final class a_2 {
    private final String adUnitId;

    private a_2(String unitId) {
        adUnitId = unitId;
    }

    public static void a(Context context, String unitId, AdRequest request, b callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (k.isOnline(context)) {
                callback.onAdLoaded(new a_2(unitId));
            } else {
                callback.onAdFailedToLoad(2);
            }
        });
    }

    public void show(Activity activity) {
        Log.i("Ads", "Interstitial " + adUnitId + " shown");
        new AlertDialog.Builder(activity).setMessage("Ad " + adUnitId).setPositiveButton("Close", null).show();
    }
}
