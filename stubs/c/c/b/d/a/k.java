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
    private g_2 a;
    private String b;
    private c c;

    public k(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /** Whether the device reports a network, without which no ad loads. */
    public static boolean b(Context context) {
        return context.getSystemService(ConnectivityManager.class).getActiveNetwork() != null;
    }

    public void setAdSize(g_2 size) {
        a = size;
    }

    public void setAdUnitId(String unitId) {
        b = unitId;
    }

    public void setAdListener(c listener) {
        c = listener;
    }

    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean online = b(getContext());
            if (online) {
                setText("Ad " + b);
                setBackgroundColor(Color.rgb(255, 236, 179));
            }
            if (c != null) {
                if (online) {
                    c.onAdLoaded();
                } else {
                    c.onAdFailedToLoad(2);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        super.onMeasure(MeasureSpec.makeMeasureSpec((int) (a.a * density), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((int) (a.b * density), MeasureSpec.EXACTLY));
    }
}
