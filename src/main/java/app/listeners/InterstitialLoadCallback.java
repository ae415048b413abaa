/*
 * Keeps the MainActivity it is built for and, as soon as an interstitial load succeeds, shows that
 * ad over the activity.
 */
package app.listeners;

import c.c.b.d.a.y.a_2;
import c.c.b.d.a.y.b;
import com.dorraro.inside_outside_accurate_temperatureapp.digitalmeter.activities.MainActivity;

/**
 * Shows the loaded interstitial over the activity.
 */
public class InterstitialLoadCallback extends b {
    private final MainActivity mainActivity;

    public InterstitialLoadCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdLoaded(a_2 ad) {
        ad.show(mainActivity);
    }
}
