// Stand-in for the ad service's banner view: there is no ad service here. It takes its ad size, and
// a load answers later on the main looper: a placeholder when the device is online, else error 2
// (network).
package c.c.b.d.a;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

public class k extends TextView {
    private g_2 adSize;
    private String adUnitId;
    private c adListener;

    public k(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /** Whether the device reports a network, without which no ad loads. */
    public static boolean isOnline(Context context) {
        return context.getSystemService(ConnectivityManager.class).getActiveNetwork() != null;
    }

    public void setAdSize(g_2 size) {
        adSize = size;
    }

    public void setAdUnitId(String unitId) {
        adUnitId = unitId;
    }

    public void setAdListener(c listener) {
        adListener = listener;
    }

    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean online = isOnline(getContext());
            if (online) {
                setText("Ad " + adUnitId);
                setBackgroundColor(Color.rgb(255, 236, 179));
            }
            if (adListener != null) {
                if (online) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(2);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        super.onMeasure(MeasureSpec.makeMeasureSpec((int) (adSize.width * density), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((int) (adSize.height * density), MeasureSpec.EXACTLY));
    }
}
