package app.listeners;

import android.view.View;

import com.dorraro.inside_outside_accurate_temperatureapp.digitalmeter.activities.MainActivity;

/**
 * The banner's listener: shows the banner container when an ad loads and hides it when none does.
 */
public class AdLoadListener extends c.c.b.d.a.c {
    private final MainActivity mainActivity;

    public AdLoadListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdLoaded() {
        mainActivity.bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        mainActivity.bannerContainer.setVisibility(View.GONE);
    }
}
